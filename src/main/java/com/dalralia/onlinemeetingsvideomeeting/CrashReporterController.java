package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the crash reporter's log, written on its own background worker.
 */
public class CrashReporterController {
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor();
    /** The log lines, oldest first: "time message". */
    public final List<String> logLines = Collections.synchronizedList(new ArrayList<>());
}
