/*
 * Uncaught-exception handler that saves a crash report once if any frame of the exception or its
 * causes passes the reportable-frame check. It then always passes the exception on to the handler
 * it was built with. The report is built from the top-level throwable, not from the cause whose
 * frame matched.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public static final HandlerLock sharedLock;
    public final Thread.UncaughtExceptionHandler previousHandler;
    public static CrashReportHandler installed;

    public CrashReportHandler(Thread.UncaughtExceptionHandler previousHandler) {
        super();
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Throwable last = null;
        Throwable current = e;

        // Walk the cause chain and report once at the first matching frame
        outer:
        while(current != null && current != last) {
            for(StackTraceElement element : current.getStackTrace()) {
                if (LooperUtils.isReportableFrame(element)) {
                    // The original throwable e is used here even when the matching frame came from
                    // a deeper cause.
                    PermissionRequester.handleThrowable(e);
                    ErrorReporter.build(e, ReportType.CrashReport).save();
                    break outer;
                }
            }

            // Remembering the previous throwable ends the walk when getCause() returns the same
            // object, so a self-caused exception does not loop forever.
            last = current;
            current = current.getCause();
        }

        // Runs whether or not a report was saved, and is skipped only when no earlier handler was
        // given.
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(t, e);
        }

    }

    static {
        sharedLock = new HandlerLock();
    }
}
