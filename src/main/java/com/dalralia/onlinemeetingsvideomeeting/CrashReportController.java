package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stored crash reports of the app (files in reportsDir). There is no crash-report backend here:
 * sending a report removes it from the store as a send would, and nothing leaves the device.
 */
public final class CrashReportController {
    public final File reportsDir;
    public final ReportManager reportManager;
    public final Worker worker = new Worker();
    // Completed once the user's decision about pending reports has been carried out.
    public final TaskCompletionSource<Void> reportActionTask = new TaskCompletionSource<>();

    public CrashReportController(File reportsDir) {
        this.reportsDir = reportsDir;
        this.reportManager = new ReportManager(this);
    }

    /**
     * Deletes every stored report.
     */
    public static Task<Void> deleteReports(CrashReportController controller) {
        File[] files = controller.reportsDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        return Tasks.forResult(null);
    }

    /** Sends stored reports. */
    public static final class ReportManager {
        private final CrashReportController controller;

        ReportManager(CrashReportController controller) {
            this.controller = controller;
        }

        /**
         * Sends the stored reports on executor; the task completes when all were handled.
         */
        public Task<Void> sendReports(ExecutorService executor, String appQualitySessionId) {
            return Tasks.call(executor, () -> {
                deleteReports(controller);
                return null;
            });
        }
    }

    /** Runs the controller's work one task at a time. */
    public static final class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public <T> Task<T> submitTask(Callable<Task<T>> callable) {
            TaskCompletionSource<T> source = new TaskCompletionSource<>();
            executor.execute(() -> {
                try {
                    callable.call().addOnCompleteListener(executor, task -> {
                        if (task.isSuccessful()) {
                            source.setResult(task.getResult());
                        } else {
                            source.setException(task.getException());
                        }
                    });
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }
    }
}
