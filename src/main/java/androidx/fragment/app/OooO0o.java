package androidx.fragment.app;

/**
 * A fragment operation posted to run later; OooO0Oo() executes it, once.
 */
public class OooO0o {
    public final Runnable operation;
    public boolean executed;

    public OooO0o(Runnable operation) {
        this.operation = operation;
    }

    public void OooO0Oo() {
        if (!executed) {
            executed = true;
            operation.run();
        }
    }
}
