package androidx.fragment.app;

/**
 * Completion signal of a fragment's special effect (animation or transition). OooO00o() marks
 * the effect complete and runs the completion action once; later calls do nothing.
 */
public class OooO0Oo {
    public final Runnable onComplete;
    public boolean completed;

    public OooO0Oo(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void OooO00o() {
        if (completed) {
            return;
        }
        completed = true;
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
