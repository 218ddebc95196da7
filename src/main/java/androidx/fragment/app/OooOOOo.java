package androidx.fragment.app;

import java.util.ArrayDeque;

/**
 * A fragment manager that also remembers which fragment asked for each activity result
 * (OooOooO, oldest first). OooO0OO finds fragments by their internal who; OooOo runs the
 * pending fragment transactions.
 */
public class OooOOOo extends FragmentManager {
    public final ArrayDeque<Object> OooOooO = new ArrayDeque<>();
    public final Store OooO0OO = new Store();

    public void OooOo(boolean allowStateLoss) {
        execPendingActions(allowStateLoss);
    }

    /** Looks fragments up by who. */
    public final class Store {
        public Fragment OooO0OO(String who) {
            return findFragmentByWho(who);
        }
    }
}
