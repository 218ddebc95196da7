/*
 * Bundles many unrelated deferred actions behind one Runnable. Each instance holds an integer kind
 * and an untyped target, and run switches on the kind, casts the target to the type that case
 * expects and acts on it. The cases cover list auto-scrolling, config fetch scheduling, drawer
 * peeking, indicator fade-out, language selection, pending value delivery, review and restore
 * dialogs, meeting-end prompts and splash start-up routing. Kind 2 reposts itself on each
 * animation frame until its scroll stops, and kind 27 wraps another Runnable, delegating both run
 * and toString to it. Any kind outside 0 to 28 falls through to the splash routing case.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Response;

// Runs one of several deferred actions; kind selects the action and target holds its subject.
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public String toString() {
        // Only kind 27 delegates to the wrapped Runnable, so a logged wrapper shows the inner
        // task; every other kind uses Object's default text.
        switch (this.kind) {
            case 27:
                return ((Runnable) this.target).toString();
        }
        return super.toString();
    }

    /**
     * The kind picks the case in run, and obj must be of the type that case casts to; a mismatch
     * only shows up as a ClassCastException when run executes.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds the kind-0 action, which calls handleResponse on the loader when run.
     */
    public DispatchRunnable(ContentLoader contentLoader, Response response) {
        this.kind = 0;
        this.target = contentLoader;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj;
        switch (i) {
            case 0:
                ContentLoader contentLoader = (ContentLoader) this.target;
                contentLoader.handleResponse();
                return;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                if (appStartTrace.OooOoO0 == null) {
                    appStartTrace.Oooo00o = true;
                }
                return;
            case 2:
                ScrollTouchState scrollTouchState = (ScrollTouchState) this.target;
                // The case does its work only while animating is set; clearing that flag stops the
                // loop, because the repost at the end of this case is then skipped.
                if (scrollTouchState.animating) {
                    boolean needsReset = scrollTouchState.needsReset;
                    FlingScroller flingScroller = scrollTouchState.scroller;
                    // On the first frame after a (re)start, the scroller clock is restarted:
                    // stopTime -1 means no stop has been requested yet, and deltaTime starts at
                    // startTime, so the first delta covers almost no time.
                    if (needsReset) {
                        scrollTouchState.needsReset = false;
                        long startTime = flingScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller.stopTime = -1L;
                        flingScroller.deltaTime = startTime;
                        flingScroller.stopValue = 0.5f;
                    }
                    // Stops once a requested stop has fully ramped down (stopTime plus
                    // rampDownDuration has passed) or the state no longer wants to scroll; either
                    // way animating goes false and no further frame is posted.
                    if (flingScroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > flingScroller.stopTime + flingScroller.rampDownDuration
                            || !scrollTouchState.shouldAnimate()) {
                        scrollTouchState.animating = false;
                        return;
                    }
                    // Sends one ACTION_CANCEL (action 3) event to the target view the first time
                    // through after needsCancel is set, then recycles it back to the MotionEvent
                    // pool.
                    if (scrollTouchState.needsCancel) {
                        scrollTouchState.needsCancel = false;
                        long currentTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(currentTime, currentTime, 3, 0, 0, 0);
                        scrollTouchState.targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A zero deltaTime means no start time was ever recorded, so there is no
                    // interval to measure from.
                    if (flingScroller.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long aTime = AnimationUtils.currentAnimationTimeMillis();
                    float s1 = flingScroller.getValueAt(aTime);
                    // The factor 4s(1−s) is 0 at s = 0 and s = 1 and peaks at 1 when s = 0.5; for
                    // s = 0.25 it is 0.75.
                    float velocity = 4.0f * s1 + -4.0f * s1 * s1;
                    long j = aTime - flingScroller.deltaTime;
                    flingScroller.deltaTime = aTime;
                    // Pixels to scroll this frame are the elapsed milliseconds times the factor
                    // times targetVelocity, truncated toward zero. For example, 16 ms with factor
                    // 0.75 and targetVelocity 2 gives 24. deltaTime is advanced first, so the next
                    // frame measures only its own interval.
                    int delta = (int) (j * velocity * flingScroller.targetVelocity);
                    scrollTouchState.listView.scrollListBy(delta);
                    WeakHashMap viewMap = ViewCache.viewMap;
                    // Reposts this same runnable for the next animation frame, which keeps the
                    // scroll going until one of the checks above returns.
                    scrollTouchState.targetView.postOnAnimation(this);
                }
                return;
            case 3:
                ConfigUpdateTask task = (ConfigUpdateTask) this.target;
                if (task.isActive()) {
                    ConfigSnapshot oldConfigSnapshot = task.metadata.getSnapshot();
                    // While the stored backoff end time still lies in the future, nothing is
                    // fetched and the task only reschedules itself through retryLater.
                    if (new Date(task.clock.currentTimeMillis()).before(oldConfigSnapshot.backoffEndTime)) {
                        task.retryLater();
                        return;
                    }
                    Task[] continuationTasks = new Task[1];
                    Task[] taskArr = new Task[2];
                    ListenerTaskSource source = (ListenerTaskSource) task.listenerSource;
                    Task customListenersTask = taskArr[0] = source.customListenersTask();
                    Task realtimeListenersTask = taskArr[1] = source.realtimeListenersTask();
                    // whenAllComplete finishes once both listener tasks finish, whether they
                    // succeed or fail, so TaskContinuation receives both tasks and inspects each
                    // result itself.
                    Task allListeners = Tasks.whenAllComplete(taskArr);
                    ScheduledExecutorService executor = task.executor;
                    Task continuation = continuationTasks[0] = allListeners.continueWithTask(executor, new TaskContinuation(task, customListenersTask, realtimeListenersTask, 0));
                    // A second whenAllComplete waits on the continuation, again regardless of
                    // outcome, before the follow-up step runs on the same executor with the task
                    // and the continuation.
                    Tasks.whenAllComplete(continuationTasks).continueWith(executor, new com.facebook.login.OooOO0o(6, task, continuation));
                    return;
                }
                return;
            case 4:
                // The real ConstraintTrackingWorker (work-runtime) does its own delegate lookup,
                // constraint check and result reporting once started, on its background executor.
                ((ConstraintTrackingWorker) this.target).startWork();
                return;
            case 5:
                ((ThreadLocal) ((ThreadLocalHolder2) this.target).threadLocal).set(Boolean.TRUE);
                return;
            case 6:
                TransitionEndAction transitionEnd = (TransitionEndAction) this.target;
                // The transition is ended before the signal is raised, so anything waiting on the
                // signal finds the view's transition already finished.
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.signal.OooO00o();
                return;
            case 7:
                CallbackListDispatcher.dispatch((ArrayList) this.target, 4);
                return;
            case 8:
                androidx.fragment.app.OooO0oO dialogFragment = (androidx.fragment.app.OooO0oO) this.target;
                // Forwards the dismissal of the stored dialog to the fragment's dismiss listener,
                // which must already be set.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 9:
                DrawerPeek drawerPeek = (DrawerPeek) this.target;
                // The drag helper's edge size is how far the drawer is pulled into view while
                // peeking.
                int peekDistance = drawerPeek.dragHelper.edgeSize;
                boolean isLeft = drawerPeek.gravity == 3;
                DrawerLayout drawerLayout = drawerPeek.drawerLayout;
                int targetLeft;
                if (isLeft) {
                    // For the left drawer, the drawer is placed so that only peekDistance pixels
                    // show: a 300 px drawer with a 20 px edge gets targetLeft −280. With no left
                    // drawer, obj stays null and nothing happens.
                    obj = findDrawerWithGravity(drawerLayout, 3);
                    targetLeft = obj != null ? -((View) obj).getWidth() : 0;
                    targetLeft += peekDistance;
                } else {
                    obj = findDrawerWithGravity(drawerLayout, 5);
                    // For the right drawer, its left edge goes peekDistance pixels inside the
                    // layout's right edge, for example 1080 − 20 = 1060.
                    targetLeft = drawerLayout.getWidth() - peekDistance;
                }
                if (obj != null) {
                    // Slides only if the drawer is less open than the peek position: the left
                    // drawer's left must be below targetLeft, and the right drawer's left must be
                    // above it. A drawer already at or past the peek is left alone.
                    if ((!isLeft || ((View) obj).getLeft() < targetLeft) && (isLeft || ((View) obj).getLeft() > targetLeft)) {
                        // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so a locked drawer never
                        // peeks.
                        if (drawerLayout.getDrawerLockMode((View) obj) == 0) {
                            DrawerLayoutParams layoutParams = (DrawerLayoutParams) ((View) obj).getLayoutParams();
                            drawerPeek.dragHelper.smoothSlideViewTo((View) obj, targetLeft, ((View) obj).getTop());
                            layoutParams.isPeeking = true;
                            drawerLayout.invalidate();
                            // Close the drawer on the opposite side, if any
                            View findDrawerWithGravity = findDrawerWithGravity(drawerLayout, drawerPeek.gravity == 3 ? 5 : 3);
                            if (findDrawerWithGravity != null) {
                                drawerLayout.closeDrawer(findDrawerWithGravity, true);
                            }
                            // The children's touch is cancelled. DrawerLayout keeps its "already
                            // cancelled" flag private, so the cancel is sent on every peek.
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent2 = MotionEvent.obtain(now, now, 3, 0, 0, 0);
                            int count = drawerLayout.getChildCount();
                            for (int i3 = 0; i3 < count; i3++) {
                                drawerLayout.getChildAt(i3).dispatchTouchEvent(cancelEvent2);
                            }
                            cancelEvent2.recycle();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ClearableView clearableView = (ClearableView) this.target;
                // Clearing pendingRunnable first means drawableStateChanged runs with no action
                // recorded as pending.
                clearableView.pendingRunnable = null;
                clearableView.drawableStateChanged();
                return;
            case 11:
                AnimatedIndicator animatedIndicator = (AnimatedIndicator) this.target;
                int i4 = animatedIndicator.animationState;
                ValueAnimator valueAnimator = animatedIndicator.animator;
                // State 1 cancels the running animator before fading out, and state 2 fades out
                // directly. Any other state, including 3 (already fading), does nothing.
                if (i4 != 1) {
                    if (i4 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                animatedIndicator.animationState = 3;
                // Fades from wherever the animator currently stands down to 0 over 500 ms, for
                // example from 0.8 to 0. getAnimatedValue must return a Float, so the animator
                // must already hold float values.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 12:
                ((androidx.fragment.app.OooO0o) this.target).OooO0Oo();
                return;
            case 13:
                ((androidx.fragment.app.OooOOOo) this.target).OooOo(true);
                return;
            case 14:
                ScheduledUpdate scheduledUpdate = (ScheduledUpdate) this.target;
                // scheduled is cleared before update, so update, or anything it calls, can
                // schedule the next run without being blocked by this one.
                scheduledUpdate.scheduled = false;
                scheduledUpdate.update();
                return;
            case 15:
                DelayedClickListener delayedClickListener = (DelayedClickListener) this.target;
                CountryViewHolder countryViewHolder = delayedClickListener.holder;
                LanguageItem item = delayedClickListener.item;
                // The clicked item's language code becomes the activity's current choice before
                // the list is redrawn.
                countryViewHolder.adapter.activity.selectedLanguageCode = item.languageCode;
                item.selected = true;
                LanguageAdapter adapter = countryViewHolder.adapter;
                // Every item whose name differs from the clicked one is deselected, while items
                // sharing its name keep their flag, so selection goes by name, not by position.
                for (int index2 = 0; index2 < adapter.items.size(); index2++) {
                    if (((LanguageItem) adapter.items.get(index2)).name.equals(item.name)) {
                    } else {
                        ((LanguageItem) adapter.items.get(index2)).selected = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // Colours this holder's row from the selected flag of the item at its stored
                // position: blue when selected, grey otherwise.
                if (((LanguageItem) countryViewHolder.adapter.items.get(delayedClickListener.position)).selected) {
                    countryViewHolder.itemLayout.setBackgroundResource(R.drawable.blue_roungbg);
                } else {
                    countryViewHolder.itemLayout.setBackgroundResource(R.drawable.gry_roungbg);
                }
                LanguageAdapter languageAdapter = countryViewHolder.adapter;
                // The done button shows only when the chosen language code is non-empty.
                if (languageAdapter.activity.selectedLanguageCode.isEmpty()) {
                    languageAdapter.activity.doneButton.setVisibility(View.GONE);
                    return;
                } else {
                    languageAdapter.activity.doneButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 16:
                // The pending value is swapped for NOT_SET under dataLock, so a value stored while
                // this runs waits for the next dispatch; setValue is then called outside the lock.
                synchronized (((LazyValue) this.target).dataLock) {
                    obj = ((LazyValue) this.target).pendingData;
                    ((LazyValue) this.target).pendingData = LazyValue.NOT_SET;
                }
                ((LazyValue) this.target).setValue(obj);
                return;
            case 17:
                boolean exiting = MainActivity.exiting;
                MainActivity mainActivity = (MainActivity) this.target;
                // The review manager is created once and reused on later runs.
                if (mainActivity.reviewManager == null) mainActivity.reviewManager = ReviewManagerFactory.create(mainActivity);
                // The review flow request completes asynchronously, and UpdateReviewCallback with
                // tag 3 handles its completion.
                mainActivity.reviewManager.requestReviewFlow().addOnCompleteListener(new UpdateReviewCallback(mainActivity, 3));
                return;
            case 18:
                MainActivity mainActivity3 = ((DrawerMenuClickListener) this.target).activity;
                // Builds a full-width, wrap-height, centred dialog with a transparent window
                // background, which a back press or an outside touch can close.
                mainActivity3.bigAdDialog = new Dialog(mainActivity3, R.style.BottomSheetDialogTheme);
                LayoutInflater layoutInflater = mainActivity3.getLayoutInflater();

                View inflate = layoutInflater.inflate(R.layout.nor_restore, null);
                mainActivity3.unusedView = inflate;

                mainActivity3.bigAdDialog.setContentView(inflate);
                mainActivity3.bigAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                mainActivity3.bigAdDialog.getWindow().setLayout(-1, -2);
                mainActivity3.bigAdDialog.getWindow().setGravity(17);
                mainActivity3.bigAdDialog.setCancelable(true);
                mainActivity3.bigAdDialog.setCanceledOnTouchOutside(true);

                mainActivity3.bottomLayout = (RelativeLayout) mainActivity3.unusedView.findViewById(R.id.progressbar_rel);
                mainActivity3.footerLayout = (LinearLayout) mainActivity3.unusedView.findViewById(R.id.no_purchase);

                ((TextView) mainActivity3.unusedView.findViewById(R.id.ok_btn)).setOnClickListener(new UpdateDialogClickListener(mainActivity3, 1));

                mainActivity3.bigAdDialog.show();

                // After the dialog is shown, an o0Oo0O0O client is created with the builder, the
                // activity and a MultiTaskHandler(25). OooO0Oo is then called on it with a
                // TaggedHolder that holds the activity and the client itself.
                BillingFlowParamsBuilder builder = new BillingFlowParamsBuilder();
                MultiTaskHandler listener = new MultiTaskHandler(25);
                o0Oo0O0O client = new o0Oo0O0O(builder, mainActivity3, listener);

                client.OooO0Oo(new TaggedHolder(mainActivity3, client, 8, false));

                return;
            case 19:
                ((QualityPopupClickListener) this.target).popupWindow.dismiss();
                return;
            case 20:
                ((QualityPopupClickListener) this.target).popupWindow.dismiss();
                return;
            case 21:
                CallDismissListener SilenceRunnable = (CallDismissListener) this.target;
                // Nothing is shown once the activity is destroyed, since a dialog can no longer be
                // attached to its window.
                if (((MultyCallActivity) SilenceRunnable.activity).isDestroyed()) {
                    return;
                }
                // The end-meeting prompt appears only when the participants map is empty.
                if (((HashMap) SilenceRunnable.meetingManager.participants).size() == 0) {
                    MultyCallActivity context = (MultyCallActivity) SilenceRunnable.activity;
                    context.dialogC = new Dialog(context, R.style.BottomSheetDialogTheme);
                    View inflate2 = View.inflate(context, R.layout.pusec_exit2, null);
                    context.dialogC.setContentView(inflate2);
                    context.dialogC.getWindow().setLayout(-1, -2);
                    context.dialogC.getWindow().setGravity(17);
                    // The dialog cannot be cancelled by a back press or an outside touch, so the
                    // endmeting button is the way out of it.
                    context.dialogC.setCancelable(false);
                    context.dialogC.setCanceledOnTouchOutside(false);
                    ((TextView) inflate2.findViewById(R.id.endmeting)).setOnClickListener(new EndMeetingClickListener(context, SilenceRunnable.meetingManager, 1));
                    context.dialogC.show();
                    return;
                }
                return;
            case 22:
                ((QualityOptionClickListener) this.target).popupWindow.dismiss();
                return;
            case 23:
                ((QualityOptionClickListener) this.target).popupWindow.dismiss();
                return;
            case 24:
                // The camera icon changes only while a meeting session exists; the Boolean target
                // picks the on or off icon.
                if (OnlyOneCallActivity.meetingSession != null) {
                    boolean isCameraOn = ((Boolean) this.target).booleanValue();
                    if (isCameraOn) {
                        OnlyOneCallActivity.btnWebcam.setImageResource(R.drawable.ic_camera_on);
                    } else {
                        OnlyOneCallActivity.btnWebcam.setImageResource(R.drawable.ic_camera_off);
                    }
                }
                return;
            case 25:
                CallDismissListener SilenceRunnable2 = (CallDismissListener) this.target;
                if (((OnlyOneCallActivity) SilenceRunnable2.activity).isDestroyed()) {
                    return;
                }
                // Follows the same flow as kind 21, but for the one-to-one call screen, with
                // DialogDismissClickListener on the endmeting button.
                if (((HashMap) SilenceRunnable2.meetingManager.participants).size() == 0) {
                    OnlyOneCallActivity oneCallActivity = (OnlyOneCallActivity) SilenceRunnable2.activity;
                    oneCallActivity.infoDialog = new Dialog(oneCallActivity, R.style.BottomSheetDialogTheme);
                    View inflate3 = View.inflate(oneCallActivity, R.layout.pusec_exit2, null);
                    oneCallActivity.infoDialog.setContentView(inflate3);
                    oneCallActivity.infoDialog.getWindow().setLayout(-1, -2);
                    oneCallActivity.infoDialog.getWindow().setGravity(17);
                    oneCallActivity.infoDialog.setCancelable(false);
                    oneCallActivity.infoDialog.setCanceledOnTouchOutside(false);
                    ((TextView) inflate3.findViewById(R.id.endmeting)).setOnClickListener(new DialogDismissClickListener(oneCallActivity, SilenceRunnable2.meetingManager, 1));
                    oneCallActivity.infoDialog.show();
                    return;
                }
                return;
            case 26:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested for the search field. SearchAutoComplete keeps its
                // pending-request flag private, so the request is made on each run.
                ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                return;
            case 27:
                ((Runnable) this.target).run();
                return;
            case 28:
                OnDismissDispatcher onDismissDispatcherClass = (OnDismissDispatcher) this.target;
                // With a connection, navigation is scheduled after the activity's delayMillis;
                // without one, the no-internet dialog is shown unless the activity is already
                // finishing.
                if (SplashActivity.isNetworkAvailable((SplashActivity) onDismissDispatcherClass.target)) {
                    SplashActivity activity2 = (SplashActivity) onDismissDispatcherClass.target;
                    activity2.scheduleNavigation(activity2.delayMillis);
                } else if (!((SplashActivity) onDismissDispatcherClass.target).isFinishing()) {
                    ((SplashActivity) onDismissDispatcherClass.target).showNoInternetDialog();
                }
                return;
            default:
                // Every kind not handled above lands here, so the target must be a SplashActivity.
                SplashActivity splashActivity = (SplashActivity) this.target;
                if (SplashActivity.isNetworkAvailable(splashActivity)) {
                    // noFlagFour must not be null here. An update prompt takes precedence over
                    // ads and navigation.
                    if (MeetingHelper2.noFlagFour.equals("yes")) {
                        AdController.updateDialogOpen = true;
                        ConfigManager_Meet.openAppUpdateDialog();
                        return;
                    } else if (AdController.adAlreadyShown) {
                        SplashActivity.navigateOnStart(splashActivity);
                        return;
                    } else if (AdController.isAdAvailable()) {
                        // matches takes a regular expression, and "yes" matches only the exact
                        // text yes; noFlagOne must be non-null here.
                        if (MeetingHelper2.noFlagOne.matches("yes")) {
                            // The ad is skipped when skipAppOpen is set or the user has purchased;
                            // otherwise showAdIfAvailable1 shows it with an AdShowCallback.
                            if (MeetingHelper2.skipAppOpen || MainApplication.isPurchase) {
                                SplashActivity.navigateOnStart(splashActivity);
                                return;
                            } else {
                                AdController.showAdIfAvailable1(splashActivity, new AdShowCallback());
                                return;
                            }
                        }
                        // Every other path with a connection navigates directly.
                        SplashActivity.navigateOnStart(splashActivity);
                        return;
                    } else {
                        SplashActivity.navigateOnStart(splashActivity);
                        return;
                    }
                } else if (splashActivity.isFinishing()) {
                    return;
                } else {
                    splashActivity.showNoInternetDialog();
                    return;
                }
        }
    }

    /**
     * The drawer child whose absolute horizontal gravity is the given one (3 left, 5 right), or
     * null. DrawerLayout's own lookup of this kind is package-private.
     */
    private static View findDrawerWithGravity(DrawerLayout drawerLayout, int gravity) {
        // Relative gravity is resolved against the layout direction and reduced to its horizontal
        // bits, so in a right-to-left layout a child declared with start gravity matches 5.
        int wanted = Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, drawerLayout.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                // The first matching child in child order wins.
                return child;
            }
        }
        return null;
    }
}
