package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Last-resort handler for errors that a reactive source cannot deliver to its observer: an
 * installed handler gets them, otherwise they go to the current thread's uncaught handler.
 */
public final class PluginErrorHandler {
    public static volatile java.util.function.Consumer<Throwable> errorHandler;

    private PluginErrorHandler() {
    }

    public static void onError(Throwable error) {
        java.util.function.Consumer<Throwable> handler = errorHandler;
        if (handler != null) {
            handler.accept(error);
            return;
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
        if (uncaught != null) {
            uncaught.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
