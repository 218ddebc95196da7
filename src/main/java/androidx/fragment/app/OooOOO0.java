package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A fragment activity that, when its state is saved, marks every started fragment (and their
 * views) as only created (see SavedStateSaver kind 1). Oooo00o is the lifecycle its fragments
 * follow.
 */
public class OooOOO0 extends FragmentActivity {
    public final LifecycleRegistry Oooo00o = mFragmentLifecycleRegistry;

    /**
     * Moves each fragment of the manager (children first) that is at least STARTED, and its view,
     * down to CREATED; true if any was moved, so callers repeat until nothing changes.
     */
    public static boolean OooOOoo(FragmentManager manager) {
        boolean marked = false;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            if (fragment.getHost() != null) {
                marked |= OooOOoo(fragment.getChildFragmentManager());
            }
            if (fragment.mViewLifecycleOwner != null
                    && fragment.mViewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                fragment.mViewLifecycleOwner.setCurrentState(Lifecycle.State.CREATED);
                marked = true;
            }
            if (fragment.mLifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                fragment.mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                marked = true;
            }
        }
        return marked;
    }
}
