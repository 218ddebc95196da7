package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The app's base activity: keeps its view models across configuration changes, its activity
 * results, the context-available helper and the watcher of the first full draw.
 */
public class ValueHolder extends androidx.core.app.ComponentActivity implements ViewModelStoreOwner {
    public final ContextHelper helper = new ContextHelper();
    public final WindowDrawListener drawListener = new WindowDrawListener(this);
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry();
    public ViewModelStore viewModelStore;

    /** The platform back press (Activity.onBackPressed), bypassing any override. */
    public static void performBackPressed(ValueHolder activity) {
        activity.platformBackPressed();
    }

    private void platformBackPressed() {
        super.onBackPressed();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Holds the context once it is available; cleared when the activity is destroyed. */
    public static final class ContextHelper {
        public Context listener;
    }
}
