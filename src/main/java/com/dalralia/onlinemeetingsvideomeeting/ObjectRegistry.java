/*
 * Four untyped Object slots that each method casts to the types it needs, so a method works only
 * on an instance whose slots were filled for that use; a wrong slot type throws
 * ClassCastException. getInstance lazily builds one process-wide instance holding four
 * device-state trackers. The action-mode methods treat the slots as a platform callback, a
 * Context, a wrapper list and a menu cache. updatePageAccessibilityActions reads two page commands
 * and a ViewPager2. The Function constructor prepares the concurrent map that getOrCreate fills.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

// Shared holder whose four slots take different roles depending on how it was built.
public final class ObjectRegistry implements RegistryCallback, CancelCallback {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Set once by getInstance and returned on every later call.
     */
    public static ObjectRegistry instance;

    public ObjectRegistry(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Slots become the getOrCreate map, a plain Object, an identity-based set, and the given
     * function.
     */
    public ObjectRegistry(Function function) {
        this.first = new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        this.second = new Object();
        this.third = Collections.newSetFromMap(new IdentityHashMap());
        this.fourth = function;
    }

    /**
     * Only the first call builds the trackers, and it gives them the application context rather
     * than the caller's. Later calls return the same instance and ignore their arguments.
     */
    public static synchronized ObjectRegistry getInstance(Context context, TaskRunner taskRunner) {
        ObjectRegistry result;
        synchronized (ObjectRegistry.class) {
            if (instance == null) {
                ObjectRegistry registry = new ObjectRegistry();
                Context applicationContext = context.getApplicationContext();
                registry.first = new ChargingTracker(applicationContext, taskRunner);
                registry.second = new BatteryLevelTracker(applicationContext, taskRunner);
                registry.third = new ConnectivityTracker(applicationContext, taskRunner);
                registry.fourth = new StorageTracker(applicationContext, taskRunner);
                instance = registry;
            }
            result = instance;
        }
        return result;
    }

    /**
     * Collects the name of each null slot into one message. For example, with first and second
     * null, " platform".concat(" version") yields "Missing required properties: platform version".
     */
    public final OperatingSystemInfo buildOperatingSystem() {
        // Slot types here: first Integer platform, second String version, third String
        // buildVersion, fourth Boolean jailbroken.
        String concatStrings = ((Integer) this.first) == null ? " platform" : "";
        if (((String) this.second) == null) {
            concatStrings = concatStrings.concat(" version");
        }
        if (((String) this.third) == null) {
            concatStrings = MessageFormatter.concatStrings(concatStrings, " buildVersion");
        }
        if (((Boolean) this.fourth) == null) {
            concatStrings = MessageFormatter.concatStrings(concatStrings, " jailbroken");
        }
        if (!concatStrings.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(concatStrings));
        }
        // OperatingSystemInfo takes version before platform, so the first two slots are passed in
        // swapped order.
        return new OperatingSystemInfo((String) this.second, ((Integer) this.first).intValue(), (String) this.third, ((Boolean) this.fourth).booleanValue());
    }

    @Override
    public final void onCancel() {
        // First is the animating view and second its parent. endViewTransition lets the parent
        // drop a child it kept drawing for the animation; the third slot's object is notified
        // afterwards.
        View view = (View) this.first;
        view.clearAnimation();
        ViewGroup viewGroup = (ViewGroup) this.second;
        viewGroup.endViewTransition(view);
        ((androidx.fragment.app.OooO0Oo) this.third).OooO00o();
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString((androidx.fragment.app.OooOo0O) this.fourth);
        }
    }

    public final Object getOrCreate(String key, ValueFactory factory) {
        // computeIfAbsent on ConcurrentHashMap runs the RegisteringFunction atomically and only
        // for an absent key, so concurrent callers share one value per key.
        return ((ConcurrentHashMap) this.first).computeIfAbsent(key, new RegisteringFunction(this, factory));
    }

    public final ActionModeWrapper getActionModeWrapper(CompatActionMode mode) {
        // The scan compares by identity, so each CompatActionMode maps to exactly one wrapper
        // reused across callbacks; the list only grows here.
        ArrayList<ActionModeWrapper> arrayList = (ArrayList) this.third;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = arrayList.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.second, mode);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    public final boolean onActionItemClicked(CompatActionMode mode, MenuItem menuItem) {
        // The platform callback in first receives the wrapped mode and the item wrapped with the
        // Context from second.
        return ((ActionMode.Callback) this.first).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) this.second, (CompatMenuItem) menuItem));
    }

    public final boolean onCreateActionMode(CompatActionMode mode, ItemState itemState) {
        ActionModeWrapper wrapper = getActionModeWrapper(mode);
        // Fourth caches one MenuWrapper per itemState, so repeated creation for the same state
        // hands back the same Menu.
        KeyListenerMap menus = (KeyListenerMap) this.fourth;
        Menu menu = (Menu) menus.get(itemState);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.second, itemState);
            menus.put(itemState, menu);
        }
        return ((ActionMode.Callback) this.first).onCreateActionMode(wrapper, menu);
    }

    public ObjectRegistry() {
    }

    public final void updatePageAccessibilityActions() {
        ViewPager2 viewPager2 = (ViewPager2) this.fourth;
        // All four page actions are removed first so stale actions from an earlier page or adapter
        // never survive; only the applicable ones are added back below.
        ViewAccessibilityHelper.removeActionWithId(android.R.id.accessibilityActionPageLeft, viewPager2);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, viewPager2);
        ViewAccessibilityHelper.removeActionWithId(android.R.id.accessibilityActionPageRight, viewPager2);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, viewPager2);
        ViewAccessibilityHelper.removeActionWithId(android.R.id.accessibilityActionPageUp, viewPager2);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, viewPager2);
        ViewAccessibilityHelper.removeActionWithId(android.R.id.accessibilityActionPageDown, viewPager2);
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, viewPager2);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            // No adapter, an empty adapter, or disabled user input leaves the pager with no page
            // actions.
            if (itemCount != 0) {
                if (viewPager2.isUserInputEnabled()) {
                    int orientation = viewPager2.getOrientation();
                    // Second is the previous-page command and first the next-page command.
                    VideoRequest previousCommand = (VideoRequest) this.second;
                    NextPageCommand nextCommand = (NextPageCommand) this.first;
                    if (orientation == 0) {
                        // In right-to-left layouts the left/right page actions are swapped.
                        boolean z = viewPager2.getLayoutDirection() == 1;
                        int i2 = z ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                        int i3 = z ? android.R.id.accessibilityActionPageRight : android.R.id.accessibilityActionPageLeft;
                        // With 3 items, item 0 gets only next, item 2 only previous, and item 1
                        // both.
                        if (viewPager2.getCurrentItem() < itemCount - 1) {
                            ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(i2, (String) null), null, nextCommand);
                        }
                        if (viewPager2.getCurrentItem() > 0) {
                            ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(i3, (String) null), null, previousCommand);
                            return;
                        }
                        return;
                    }
                    // For vertical orientation, page-down means next and page-up means previous,
                    // with no direction swap.
                    if (viewPager2.getCurrentItem() < itemCount - 1) {
                        ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, (String) null), null, nextCommand);
                    }
                    if (viewPager2.getCurrentItem() > 0) {
                        ViewAccessibilityHelper.replaceAccessibilityAction(viewPager2, new AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, (String) null), null, previousCommand);
                    }
                }
            }
        }
    }
}
