package androidx.fragment.app;

/**
 * The fragment controller of a host activity; OooO00o moves its fragments to the stopped state.
 */
public final class OooOo0O {
    public final FragmentController controller;

    public OooOo0O(FragmentController controller) {
        this.controller = controller;
    }

    public void OooO00o() {
        controller.dispatchStop();
    }

    @Override
    public String toString() {
        return "FragmentStateManager{" + controller + "}";
    }
}
