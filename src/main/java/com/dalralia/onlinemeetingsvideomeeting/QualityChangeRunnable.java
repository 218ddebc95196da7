package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.widget.TextView;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

import java.lang.reflect.Field;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * Runnable chosen by kind:
 * <ul>
 * <li>16 / 17: the group / one-to-one screen changed the camera quality (first = activity, second
 * = preset); posted only while the camera was on, it starts the camera (stopped beforehand)
 * again at the new preset.</li>
 * <li>19: a subscription was bought (first = Purchase_activity_meet, second = product id); it is
 * stored as IS_PURCHASE_Meet, ads are turned off and the purchase screen gives way to the main
 * screen.</li>
 * <li>25: sets a text on the UI thread (first = TextView, second = text).</li>
 * <li>8: the delegate work of a ConstraintTrackingWorker finished (first = worker, second = the
 * delegate's future): its result becomes the worker's, or a retry when constraints failed
 * meanwhile.</li>
 * <li>-1: the worker of a SequentialExecutor: runs queued tasks until the queue is empty.</li>
 * </ul>
 */
public final class QualityChangeRunnable implements Runnable {
    private static final int QUEUE_WORKER = -1;

    public final Object first;
    public final Object second;
    public final int kind;

    public QualityChangeRunnable(Object first, Object second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public QualityChangeRunnable(int kind, Object first, Object second) {
        this(first, second, kind, false);
    }

    public QualityChangeRunnable(SequentialExecutor executor) {
        this(executor, null, QUEUE_WORKER, false);
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                CallSession.enableWebcam(MeetingHelper.createVideoTrack((String) second, 2,
                        (MultyCallActivity) first, MeetingHelper.videoOptions));
                return;
            case 17:
                CallSession.enableWebcam(MeetingHelper.createCameraVideoTrack((String) second, 2,
                        (OnlyOneCallActivity) first, MeetingHelper.cameraOptions));
                return;
            case 19: {
                Purchase_activity_meet activity = (Purchase_activity_meet) first;
                MeetingHelper2.secondaryInstance.putBooleanPref(activity, "IS_PURCHASE_Meet", true);
                MainApplication.isPurchase = true;
                MainApplication.adsDisabled = true;
                // The main screen is opened anew so it drops its ads.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 25:
                ((TextView) first).setText((String) second);
                return;
            case 8:
                finishConstraintWork();
                return;
            default:
                workOnQueue((SequentialExecutor) first);
        }
    }

    /**
     * The worker's lock, its constraints-unmet flag and its result future (mLock,
     * mAreConstraintsUnmet, mFuture) are package-private in work-runtime, so they are read by
     * reflection.
     */
    private void finishConstraintWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
        try {
            Object lock = workerField(worker, "mLock");
            synchronized (lock) {
                SettableFuture<Object> result = (SettableFuture<Object>) workerField(worker, "mFuture");
                if ((Boolean) workerField(worker, "mAreConstraintsUnmet")) {
                    result.set(ListenableWorker.Result.retry());
                    return;
                }
                try {
                    result.set(((Future<?>) second).get());
                } catch (Exception e) {
                    result.set(ListenableWorker.Result.failure());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object workerField(ConstraintTrackingWorker worker, String name) throws ReflectiveOperationException {
        Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(worker);
    }

    /** States: 1 idle, 2 queuing, 3 queued, 4 running. */
    private static void workOnQueue(SequentialExecutor executor) {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!running) {
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.sequence++;
                        executor.runState = 4;
                        running = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
