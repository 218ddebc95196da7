package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.RejectedExecutionHandler;

/** What an executor does with a task it cannot take. */
public interface RejectHandler extends RejectedExecutionHandler {
}
