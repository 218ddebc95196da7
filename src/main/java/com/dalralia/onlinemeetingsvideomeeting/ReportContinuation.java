package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Work queued on the crash-report worker once the user decided about sending reports (send is the
 * decision; owner is the MeetingHelper2 whose extra is the controller). Kind 0: with send true the
 * stored reports are sent, otherwise they are deleted; either way the pending report action ends.
 */
public final class ReportContinuation implements Callable<Task<Void>> {
    public final int kind;
    public final Object owner;
    public final Boolean send;

    public ReportContinuation(int kind, Object owner, Boolean send) {
        this.kind = kind;
        this.owner = owner;
        this.send = send;
    }

    @Override
    public Task<Void> call() {
        CrashReportController controller = (CrashReportController) ((MeetingHelper2) owner).extra;
        if (Boolean.TRUE.equals(send)) {
            controller.reportManager.sendReports(controller.worker.executor, null);
        } else {
            CrashReportController.deleteReports(controller);
        }
        controller.reportActionTask.trySetResult(null);
        return Tasks.forResult(null);
    }
}
