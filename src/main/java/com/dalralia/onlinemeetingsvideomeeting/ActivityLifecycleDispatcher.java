/*
 * Routes Application activity lifecycle callbacks to one of several handler groups, chosen by the
 * type fixed at construction. Type 1 feeds the com.facebook app-events tracking: it logs each
 * callback, keeps a foreground-activity count and a started-activity count, starts and stops
 * codeless view indexing with an accelerometer listener, and queues session resume and pause tasks
 * on one executor. Type 0 forwards pause and resume to the static sessionTracker, and type 3
 * records the current activity. Type 4 queues purchase-related tasks. Type 2, when an activity
 * stops while the app process is not foreground, posts a notification that reopens the first
 * screen still alive. Other types attach and detach a shared SessionController. All state lives in
 * static fields, so every instance of a given type reads and writes the same counters and
 * references.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Set to true only when a type-0 resume arrives while sessionTracker is null, which records
     * that a resume was missed; nothing in this class resets it.
     */
    public static boolean firstResume=false;
    /**
     * Receives 2 on every pause and 1 on every resume from type-0 instances. While it is null,
     * pauses are dropped and resumes only raise firstResume.
     */
    public static ListenerHolder sessionTracker;

    /**
     * Shared type-0 instance, so only its pause and resume callbacks do any work.
     */
    public static final ActivityLifecycleDispatcher INSTANCE = new ActivityLifecycleDispatcher(0);

    // Selects which group of lifecycle handlers this instance runs.
    public final int type;

    /**
     * For values outside 0 to 4, only the default branches in onActivityResumed and
     * onActivityStopped do anything. Every other callback returns at once for those types.
     */
    public ActivityLifecycleDispatcher(int type) {
        this.type = type;
    }

    private final void dispatchCreatedLegacy(Activity activity, Bundle savedInstanceState) {
    }

    private final void dispatchCreatedBundle(
            Activity activity,
            Bundle savedInstanceState) {
    }

    private final void dispatchSaveStateLegacy(Activity activity, Bundle outState) {
    }

    private final void dispatchDestroyed(Activity activity) {
    }

    private final void dispatchPaused(Activity activity) {
    }

    private final void dispatchResumed(Activity activity) {
    }

    private final void dispatchStartedLegacy(Activity activity) {
    }

    private final void dispatchStoppedLegacy(Activity activity) {
    }

    private final void dispatchSaveState(Activity activity, Bundle outState) {
    }

    private final void dispatchStarted(Activity activity) {
    }

    private final void dispatchStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only type 1 reacts to creation. Type 0 and all other types fall to the default case and
        // return.
        switch (type) {
            case 1: {
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivityCreated");
                // The creation work is not run on the main thread but handed to the same executor
                // that later receives the resume and pause session tasks.
                com.facebook.appevents.OooO0OO task = new com.facebook.appevents.OooO0OO(7);
                AppEventsLifecycleTracker.singleThreadExecutor.execute(task);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (type) {
            case 1: {
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivityDestroyed");
                CodelessTracker codelessTracker = CodelessTracker.INSTANCE;
                // Two guards are nested. If the CodelessTracker class is flagged, nothing is
                // removed. If only the matcher is flagged, the outer block still runs but skips
                // the removal. A throwable from either level goes to the handler for that level.
                if (!CrashShield.isObjectCrashing(CodelessTracker.class)) {
                    try {
                        // The matcher's map is keyed by activity.hashCode(), so the entry added
                        // for this activity on resume is removed here. A missing key is a no-op
                        // for HashMap.remove.
                        ViewMatcher matcher = ViewMatcher.companion.getInstance();
                        if (!CrashShield.isObjectCrashing(matcher)) {
                            try {
                                ((HashMap) matcher.activityMap).remove(Integer.valueOf(activity.hashCode()));
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(matcher, e);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(CodelessTracker.class, e);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (type) {
            case 0: {
                ListenerHolder sessionTracker = ActivityLifecycleDispatcher.sessionTracker;
                if (sessionTracker != null) {
                    // Paused maps to 2 and resumed to 1. The tracker is read into a local once so
                    // a concurrent reassignment cannot make the null check and the call see
                    // different objects.
                    sessionTracker.onStateChanged(2);
                }
                return;
            }
            case 1: {
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivityPaused");
                AtomicInteger foregroundCount = AppEventsLifecycleTracker.foregroundActivityCount;
                // Clamps the counter at zero so unmatched pauses cannot drive it negative. For
                // example, a pause with the count at 0 gives -1, which is reset to 0.
                if (foregroundCount.decrementAndGet() < 0) {
                    foregroundCount.set(0);
                }
                // Any pending task is cancelled before the new pause task is queued, so only the
                // pause task submitted below remains for this transition.
                AppEventsLifecycleTracker.cancelCurrentTask();
                // The timestamp and name are taken before the codeless teardown, so the pause time
                // reflects when the callback arrived rather than when cleanup finished.
                long currentTime = System.currentTimeMillis();
                String activityName = com.facebook.internal.Oooo0O0.OooOO0o(activity);
                CodelessTracker codelessTracker = CodelessTracker.INSTANCE;
                if (!CrashShield.isObjectCrashing(CodelessTracker.class)) {
                    try {
                        // Codeless teardown happens only while codeless mode is on. This mirrors
                        // the resume branch, which only registers listeners under the same flag.
                        if (CodelessTracker.isCodelessEnabled.get()) {
                            ViewMatcher.companion.getInstance().removeActivity(activity);
                            ViewTreeIndexer indexer = CodelessTracker.viewIndexer;
                            if (indexer != null && !CrashShield.isObjectCrashing(indexer)) {
                                try {
                                    // The timer is cancelled only while the indexer's weakly held
                                    // activity is still reachable. Any Exception from cancel is
                                    // swallowed, so the indexer is kept and pausing continues.
                                    if ((Activity) indexer.activityReference.get() != null) {
                                        try {
                                            Timer timer = indexer.indexingTimer;
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            // Nulling the field means a later null check sees no
                                            // timer, instead of a cancelled one.
                                            indexer.indexingTimer = null;
                                        } catch (Exception e) {
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(indexer, e);
                                }
                            }
                            SensorManager sensorManager = CodelessTracker.sensorManager;
                            if (sensorManager != null) {
                                // Undoes the accelerometer registration made in onActivityResumed,
                                // so the trigger stops receiving sensor events while no screen is
                                // resumed.
                                sensorManager.unregisterListener(CodelessTracker.viewIndexingTrigger);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(CodelessTracker.class, e);
                    }
                }
                // The pause task gets the time and name captured before the cleanup and goes
                // through the same executor field as the resume task.
                SessionPauseTask pauseTask = new SessionPauseTask(currentTime, activityName, 0);
                AppEventsLifecycleTracker.singleThreadExecutor.execute(pauseTask);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        UnitValue unit = null;
        switch (type) {
            case 0: {
                ListenerHolder sessionTracker = ActivityLifecycleDispatcher.sessionTracker;
                if (sessionTracker != null) {
                    sessionTracker.onStateChanged(1);
                    // unit serves only as a marker that the tracker was notified, so firstResume
                    // is raised exactly when the tracker was null.
                    unit = UnitValue.INSTANCE;
                }
                if (unit == null) {
                    firstResume = true;
                }
                return;
            }
            case 1: {
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivityResumed");
                // A weak reference lets the tracker see the resumed screen without stopping it
                // from being garbage-collected after it is destroyed.
                AppEventsLifecycleTracker.currentActivity = new WeakReference<>(activity);
                // The count rises by one for each resume and falls by one for each pause (clamped
                // at zero), so it stays above zero while a tracked screen is resumed.
                AppEventsLifecycleTracker.foregroundActivityCount.incrementAndGet();
                AppEventsLifecycleTracker.cancelCurrentTask();
                // The appear time is stored in the shared field and kept in a local. The resume
                // task below gets the exact value recorded here.
                long appearTime = AppEventsLifecycleTracker.currentActivityAppearTime = System.currentTimeMillis();
                String activityName = com.facebook.internal.Oooo0O0.OooOO0o(activity);
                CodelessTracker codelessTracker = CodelessTracker.INSTANCE;
                if (!CrashShield.isObjectCrashing(CodelessTracker.class)) {
                    try {
                        if (CodelessTracker.isCodelessEnabled.get()) {
                            ViewMatcher.companion.getInstance().addActivity(activity);
                            Context applicationContext = activity.getApplicationContext();
                            String appId = com.facebook.OooOoO0.OooO0O0();
                            com.facebook.internal.OooOo0 appSettings = com.facebook.internal.OooOo.OooO0O0(appId);
                            CodelessTracker tracker = CodelessTracker.INSTANCE;
                            // If settings for the app id are missing or their OooO0oO flag is
                            // false, no sensor listener is registered and no indexer is created
                            // for this activity.
                            if (appSettings == null || !appSettings.OooO0oO) {
                                CrashShield.isObjectCrashing(tracker);
                                CrashShield.isObjectCrashing(tracker);
                            } else {
                                SensorManager sensorManager = (SensorManager) applicationContext.getSystemService(Context.SENSOR_SERVICE);
                                if (sensorManager != null) {
                                    // Stored in a static field so onActivityPaused can unregister
                                    // the trigger from the same manager.
                                    CodelessTracker.sensorManager = sensorManager;
                                    Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                                    // A new indexer bound to this activity replaces any previous
                                    // one on each qualifying resume. The pause branch reads this
                                    // field to cancel its timer.
                                    ViewTreeIndexer indexer = CodelessTracker.viewIndexer = new ViewTreeIndexer(activity);
                                    IndexingTrigger trigger = CodelessTracker.viewIndexingTrigger;
                                    com.facebook.login.OooOO0o onTrigger = new com.facebook.login.OooOO0o(1, appSettings, appId);
                                    if (!CrashShield.isObjectCrashing(trigger)) {
                                        try {
                                            // The trigger's callback is rebuilt each resume from
                                            // the current settings and app id before the listener
                                            // is registered, so the first sensor event already
                                            // sees it.
                                            trigger.listener = onTrigger;
                                        } catch (Throwable e) {
                                            CrashShield.handleThrowable(trigger, e);
                                        }
                                    }
                                    // Registers at SENSOR_DELAY_UI. If the device has no
                                    // accelerometer, getDefaultSensor returns null and
                                    // registration fails, but the indexer is still scheduled
                                    // below.
                                    sensorManager.registerListener(trigger, accelerometer, SensorManager.SENSOR_DELAY_UI);
                                    // This point is reached only when the else branch has
                                    // confirmed the same flag is true, so the indexer is scheduled
                                    // on every registration.
                                    if (appSettings.OooO0oO) {
                                        indexer.schedule();
                                    }
                                    CrashShield.isObjectCrashing(tracker);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(CodelessTracker.class, e);
                    }
                }
                SuggestedEventsTracker suggestedEvents = SuggestedEventsTracker.INSTANCE;
                if (!CrashShield.isObjectCrashing(SuggestedEventsTracker.class)) {
                    // Tracking starts only when suggested events are enabled and at least one rule
                    // event exists. Any Exception is swallowed silently, so only Errors reach the
                    // crash handler.
                    try {
                        if (SuggestedEventsTracker.enabled) {
                            CopyOnWriteArraySet observers = SuggestedEventRules.observers;
                            if (!new HashSet<>(SuggestedEventRules.getEvents()).isEmpty()) {
                                HashMap observerMap = ViewObserverRegistry.observers;
                                ViewObserver.startTracking(activity);
                            }
                        }
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(SuggestedEventsTracker.class, e);
                    }
                }
                ResumeHooks.onActivityResumed(activity);
                String previousName = AppEventsLifecycleTracker.previousActivityName;
                // Detects return from the billing screen. If the previous name contains
                // ProxyBillingActivity and the current name is anything else, a task is queued.
                // For example, previous ProxyBillingActivity and now MainActivity queues it, while
                // ProxyBillingActivity to ProxyBillingActivity does not.
                if (previousName != null && TextHelper.contains(previousName, "ProxyBillingActivity") && !activityName.equals("ProxyBillingActivity")) {
                    com.facebook.appevents.OooO0OO billingTask = new com.facebook.appevents.OooO0OO(6);
                    AppEventsLifecycleTracker.purchaseExecutor.execute(billingTask);
                }
                Context applicationContext = activity.getApplicationContext();
                // The resume task carries the same appear time stored above. previousActivityName
                // is updated only afterwards, so the billing check compares against the screen
                // shown before this one.
                SessionResumeTask resumeTask = new SessionResumeTask(applicationContext, appearTime, activityName);
                AppEventsLifecycleTracker.singleThreadExecutor.execute(resumeTask);
                AppEventsLifecycleTracker.previousActivityName = activityName;
                return;
            }
            // Type 2 ignores resumes, and break simply leaves the switch and ends the method.
            case 2:
                break;
            case 3: {
                // Type 3 sets the current activity on both start and resume, so the tracker also
                // follows screens that are started but not yet resumed.
                CurrentActivityTracker tracker = CurrentActivityTracker.companion.getInstance();
                if (tracker != null) {
                    tracker.setCurrentActivity(activity);
                }
                break;
            }
            case 4:
                try {
                    // Any failure to get the executor or queue the task is swallowed, so the
                    // lifecycle callback never throws.
                    com.facebook.OooOoO0.OooO0OO().execute(new com.facebook.appevents.OooO0OO(10));
                } catch (Exception e) {
                }
                return;
            default:
                // Attaches the shared controller once. The attached flag blocks repeat attaches
                // until a stop in the default branch clears it.
                if (LifecycleFlags.enabled && ControllerHolder.ready && !LifecycleFlags.attached) {
                    ControllerHolder.controller.attach(null, null);
                    LifecycleFlags.attached = true;
                }
                return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (type) {
            case 1: {
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivitySaveInstanceState");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (type) {
            case 1: {
                // Counts started screens before logging. onActivityStopped decrements it after
                // queuing its task, so starts and stops of tracked screens balance.
                AppEventsLifecycleTracker.activityReferences++;
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivityStarted");
                return;
            }
            case 3: {
                CurrentActivityTracker tracker = CurrentActivityTracker.companion.getInstance();
                if (tracker != null) {
                    tracker.setCurrentActivity(activity);
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (type) {
            case 0:
                return;
            case 1: {
                com.facebook.OooO0OO logger = com.facebook.internal.OooOoOO.OooO0OO;
                com.facebook.OooO0OO.OooOo0(com.facebook.Oooo0oo.APP_EVENTS, AppEventsLifecycleTracker.TAG, "onActivityStopped");
                // The queued task is guarded by the crash flag of the class that owns the
                // executor, and a throwable from execute is handed to that class's handler.
                com.facebook.Oooo0 eventQueue = com.facebook.appevents.OooOO0.OooO00o;
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.OooOO0.class)) {
                    try {
                        com.facebook.appevents.OooOO0.OooO0O0.execute(new com.facebook.appevents.OooO0OO(2));
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(com.facebook.appevents.OooOO0.class, e);
                    }
                }
                AppEventsLifecycleTracker.activityReferences--;
                return;
            }
            case 2: {
                ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                boolean foreground = false;
                // The app counts as foreground only if some running process has
                // IMPORTANCE_FOREGROUND and a process name equal to the package name. A null list
                // leaves foreground false, so the notification is still posted.
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                if (runningProcesses != null) {
                    String packageName = activity.getPackageName();
                    for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                && appProcess.processName.equals(packageName)) {
                            foreground = true;
                            break;
                        }
                    }
                }

                // Nothing is posted while the app is still in the foreground. This branch runs
                // only when the stopped activity leaves the app in the background.
                if (!foreground) {
                    RtcStatsAnalyzer.currentActivity = activity;
                    Intent intentout;
                    // The screens are checked in a fixed order, and the first one that is
                    // non-null, not finishing and not destroyed is chosen. Each choice tags the
                    // intent with its own meteingvelue number.
                    if (OnlyOneCallActivity.activeInstance != null && !OnlyOneCallActivity.activeInstance.isFinishing() && !OnlyOneCallActivity.activeInstance.isDestroyed()) {
                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, OnlyOneCallActivity.activeInstance.getClass());
                        intentout.putExtra("meteingvelue", 12);
                        // SINGLE_TOP with REORDER_TO_FRONT brings the existing instance forward
                        // instead of creating another copy of that screen.
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);


                    } else if (MultyCallActivity.instance != null && !MultyCallActivity.instance.isFinishing() && !MultyCallActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, MultyCallActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 13);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (Create_Activity.instance != null && !Create_Activity.instance.isFinishing() && !Create_Activity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, Create_Activity.instance.getClass());
                        intentout.putExtra("meteingvelue", 14);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (ThankYouActivity.instance != null && !ThankYouActivity.instance.isFinishing() && !ThankYouActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, ThankYouActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 15);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (HelpActivity.instance != null && !HelpActivity.instance.isFinishing() && !HelpActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, HelpActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 16);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (JoinActivity.instance != null && !JoinActivity.instance.isFinishing() && !JoinActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, JoinActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 17);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (LanguageActivity.instance != null && !LanguageActivity.instance.isFinishing() && !LanguageActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, LanguageActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 18);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (MainActivity.instance != null && !MainActivity.instance.isFinishing() && !MainActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, MainActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 19);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (Purchase_activity_meet.currentInstance != null && !Purchase_activity_meet.currentInstance.isFinishing() && !Purchase_activity_meet.currentInstance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, Purchase_activity_meet.currentInstance.getClass());
                        intentout.putExtra("meteingvelue", 20);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else if (Share_Cord_Activity.instance != null && !Share_Cord_Activity.instance.isFinishing() && !Share_Cord_Activity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, Share_Cord_Activity.instance.getClass());
                        intentout.putExtra("meteingvelue", 21);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);


                    } else if (UninstallActivity.instance != null && !UninstallActivity.instance.isFinishing() && !UninstallActivity.instance.isDestroyed()) {

                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, UninstallActivity.instance.getClass());
                        intentout.putExtra("meteingvelue", 22);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    } else {
                        // Used only when none of the listed screens is alive, so tapping opens the
                        // splash screen rather than a dead instance.
                        intentout = new Intent(RtcStatsAnalyzer.currentActivity, SplashActivity.class);
                        intentout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // start over in a fresh task
                    }




                    // The cast keeps only the low 32 bits of the millisecond count, so the code
                    // can be negative. For example, 4,294,967,297 becomes 1.
                    int requestCode = (int) System.currentTimeMillis(); // Use a unique identifier for the request code

                    // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
                    // With FLAG_UPDATE_CURRENT, a matching PendingIntent with the same request
                    // code has its extras replaced.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            RtcStatsAnalyzer.currentActivity,
                            requestCode,
                            intentout,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );

                    RemoteViews remoteViews;

                    // The same custom view is used below for the collapsed, expanded and heads-up
                    // layouts, so the notification looks the same in every state.
                    remoteViews = new RemoteViews(RtcStatsAnalyzer.currentActivity.getPackageName(), R.layout.custom_notification);

                    // Set a click listener for the LinearLayout in custom_notification.xml
                    remoteViews.setOnClickPendingIntent(R.id.linuout, pendingIntent);

                    // The builder is created with the literal channel id string shown. The
                    // notification only appears if a channel with that id exists.
                    NotificationBuilder builder = new NotificationBuilder(RtcStatsAnalyzer.currentActivity, "your_notification_channel_id");
                    builder.notification.icon = R.drawable.logo24;
                    // The notification flags 2 and 16 are set through setFlag rather than by
                    // writing the flag field directly, and showWhen is off so no timestamp is
                    // drawn.
                    builder.setFlag(2, false);
                    builder.showWhen = false;
                    builder.setFlag(16, true);
                    builder.contentView = remoteViews;
                    builder.bigContentView = remoteViews;
                    builder.headsUpContentView = remoteViews;
                    builder.priority = 1;
                    builder.category = "msg";

                    // The content intent is the same PendingIntent as the layout's click target,
                    // so a tap anywhere on the notification opens the chosen screen.
                    builder.contentIntent = pendingIntent;

                    builder.setStyle(new NotificationAction(5));


                    Context context = RtcStatsAnalyzer.currentActivity;
                    final SessionTracker manager = new SessionTracker(context);
                    final Notification note = builder.build();
                    BaseBundle extras = note.extras;
                    NotificationManager notificationManager = manager.notificationManager;
                    // With the side-channel extra set, the notification is sent through the
                    // side-channel handler and any copy under id 103 is cancelled locally.
                    // Otherwise it is posted directly.
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        // Side-channel notifications are posted through the side-channel handler instead
                        NotifyTask notifyTask = new NotifyTask(context.getPackageName(), note);
                        // The side-channel manager is created lazily under the shared lock, so
                        // concurrent stops cannot create two managers.
                        synchronized (SessionTracker.LOCK) {
                            if (SessionTracker.sideChannelManager == null) {
                                SessionTracker.sideChannelManager = new SideChannelManager(context.getApplicationContext());
                            }
                            SessionTracker.sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
                        }
                        notificationManager.cancel(null, 103);
                    } else {
                        // Every post uses tag null and id 103, so each new notification replaces
                        // the previous one instead of stacking.
                        notificationManager.notify(null, 103, note);
                    }

                }
                return;
            }
            case 3:
                return;
            case 4:
                try {
                    // Fires only when purchase tracking is enabled (exactly Boolean.TRUE, so null
                    // does not count) and the stopped screen's local class name is the full
                    // billing proxy name. Errors from queuing are swallowed.
                    if (Preconditions2.areEqual(PurchaseTrackingState.enabled, Boolean.TRUE) && Preconditions2.areEqual(activity.getLocalClassName(),
                            "com.android.billingclient.api.ProxyBillingActivity")) {
                        com.facebook.OooOoO0.OooO0OO().execute(new com.facebook.appevents.OooO0OO(9));
                    }
                } catch (Exception e) {
                }
                return;
            default:
                // Detaches only while the controller is active. Clearing attached lets the next
                // resume in the default branch attach the controller again.
                if (LifecycleFlags.enabled && ControllerHolder.ready) {
                    SessionController controller = ControllerHolder.controller;
                    if (controller.active) {
                        controller.bind(null);
                        SessionController current = ControllerHolder.controller;
                        // The current value is cleared and the observer notified only when a value
                        // was actually set, so a stop with nothing bound sends no change event.
                        if (current.current != null) {
                            current.current = null;
                            current.observer.notifyChanged();
                        }
                        LifecycleFlags.attached = false;
                    }
                }
                return;
        }
    }
}
