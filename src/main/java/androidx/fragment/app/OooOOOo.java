package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayDeque;

/**
 * A fragment manager that also remembers which fragment asked for each activity result
 * (OooOooO, oldest first). OooO0OO finds fragments by their internal who; OooOo runs the
 * pending fragment transactions; OoooO saves its state into a bundle.
 */
public class OooOOOo extends FragmentManager {
    public final ArrayDeque<Object> OooOooO = new ArrayDeque<>();
    public final Store OooO0OO = new Store();

    public void OooOo(boolean allowStateLoss) {
        execPendingActions(allowStateLoss);
    }

    /** The manager's saved fragment state in a bundle (under "state"; empty when nothing to save). */
    public Bundle OoooO() {
        Bundle bundle = new Bundle();
        Parcelable state = saveAllState();
        if (state != null) {
            bundle.putParcelable("state", state);
        }
        return bundle;
    }

    /** Looks fragments up by who. */
    public final class Store {
        public Fragment OooO0OO(String who) {
            return findFragmentByWho(who);
        }
    }
}
