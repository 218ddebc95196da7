/*
 * Runs as a TimerTask whose action picks one of two jobs. For action 0 it reads the current stats
 * from a MonitoringScheduler's collector, scales their timestamps, builds a snapshot against the
 * newest history entry, appends it and publishes it. For any other action it finds the
 * ViewTreeIndexer's activity and, if indexing is enabled, takes a screenshot on the UI thread,
 * describes the root view as a JSON tree and submits that tree for sending. Reads of indexer and
 * IndexingManager state go through CrashGuard, which skips a flagged class and records any
 * Throwable thrown.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import java.lang.ref.Reference;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This timer job is chosen by action: 0 records a monitoring snapshot, and any other value
 * captures the screen for ViewTreeIndexer. The target must be a MonitoringScheduler or a ViewTreeIndexer
 * to match, or the cast throws.
 */
public final class ScreenshotTask extends TimerTask {
    /**
     * Chooses the branch in run: exactly 0 selects the monitoring job, and every other value,
     * negatives included, selects the capture job.
     */
    public final int action;
    /**
     * Is cast in run to MonitoringScheduler or ViewTreeIndexer according to action.
     */
    public final Object target;

    public ScreenshotTask(Object obj, int i) {
        super();
        this.action = i;
        this.target = obj;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                // The collector's state must be a JSONObject holding a StatsProvider under
                // "monitoringObject"; if the key is missing, get throws JSONException, the trace
                // is printed and nothing is recorded.
                MonitoringCollector collector = ((MonitoringScheduler) this.target).collector;
                JSONArray entries;
                try {
                    entries = ((StatsProvider) ((JSONObject) collector.state).get("monitoringObject")).toJsonArray();
                    // With no stats array nothing is recorded and the history is left as it was.
                    if (entries == null) {
                        return;
                    }
                    // non-zero timestamps are divided by 1000
                    for (int i = 0; i < entries.length(); i++) {
                        // optLong yields 0 for an entry without a timestamp, so skipping zero
                        // keeps such entries free of an added key; 5000 becomes 5.
                        long timestamp = entries.getJSONObject(i).optLong("timestamp", 0L);
                        if (timestamp != 0L) {
                            JsonHelper.put(entries.getJSONObject(i), "timestamp", timestamp / 1000L);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                JSONArray history = (JSONArray) collector.history;
                try {
                    // the new snapshot is built against the last recorded one, if any
                    JSONObject snapshot = collector.buildSnapshot(entries,
                            history.length() > 0 ? (JSONObject) history.get(history.length() - 1) : null);
                    // Appending before publishing makes this snapshot the baseline for the next
                    // run even if publish fails.
                    history.put(snapshot);
                    collector.publish(snapshot);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // captures the current screen and its view tree and hands them to the indexer
                ViewTreeIndexer indexer = (ViewTreeIndexer) this.target;
                try {
                    Reference reference = null;
                    // Each read of indexer state is skipped while CrashGuard flags the class, and
                    // a Throwable from the read is reported rather than thrown.
                    if (!CrashGuard.isCrashing(ViewTreeIndexer.class)) {
                        try {
                            reference = indexer.activityReference;
                        } catch (Throwable t) {
                            CrashGuard.report(ViewTreeIndexer.class, t);
                        }
                    }
                    Activity activity = (Activity) reference.get();
                    View rootView = CameraPermissionHelper.getRootView(activity);
                    if (activity == null || rootView == null) {
                        return;
                    }
                    // The simple class name of the activity becomes the "screenname" value in the
                    // tree.
                    String screenName = activity.getClass().getSimpleName();
                    IndexingManager manager = IndexingManager.INSTANCE;
                    // Defaults to false, so a flagged or failing read of the flag ends the capture
                    // with nothing sent.
                    boolean enabled = false;
                    if (!CrashGuard.isCrashing(IndexingManager.class)) {
                        try {
                            enabled = IndexingManager.indexingEnabled.get();
                        } catch (Throwable t) {
                            CrashGuard.report(IndexingManager.class, t);
                        }
                    }
                    if (!enabled) {
                        return;
                    }
                    // The callable runs on the UI thread through the posted handler, and this
                    // thread waits at most one second for its string; on a timeout or any failure
                    // the screenshot stays empty and the tree is still built.
                    FutureTask task = new FutureTask<>(new ScreenshotCallable(rootView));
                    Handler handler = null;
                    if (!CrashGuard.isCrashing(ViewTreeIndexer.class)) {
                        try {
                            handler = indexer.uiThreadHandler;
                        } catch (Throwable t) {
                            CrashGuard.report(ViewTreeIndexer.class, t);
                        }
                    }
                    handler.post(task);
                    String screenshot = "";
                    try {
                        screenshot = (String) task.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        ViewTreeIndexer.logFailure();
                    }
                    JSONObject viewTree = new JSONObject();
                    try {
                        viewTree.put("screenname", screenName);
                        viewTree.put("screenshot", screenshot);
                        JSONArray views = new JSONArray();
                        // The whole hierarchy goes in as one element of the "view" array,
                        // described from the root.
                        views.put(ViewTreeHelper.describeView(rootView));
                        viewTree.put("view", views);
                    } catch (JSONException e) {
                        ViewTreeIndexer.logFailure();
                    }
                    String tree = viewTree.toString();
                    // Sending is skipped if the class became flagged while the capture ran; a
                    // failure from the executor call is reported against this indexer instance,
                    // and one from the outer block against the class.
                    if (CrashGuard.isCrashing(ViewTreeIndexer.class)) {
                        return;
                    }
                    try {
                        if (CrashGuard.isCrashing(indexer)) {
                            return;
                        }
                        try {
                            com.facebook.OooOoO0.OooO0OO().execute(new com.facebook.OooOooo(29, tree, indexer));
                        } catch (Throwable t) {
                            CrashGuard.report(indexer, t);
                        }
                    } catch (Throwable t) {
                        CrashGuard.report(ViewTreeIndexer.class, t);
                    }
                } catch (Exception e) {
                    ViewTreeIndexer.logFailure();
                }
                return;
            }
        }
    }
}
