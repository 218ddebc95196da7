/*
 * Abstract base for request handlers, built as a task with two nulls and zero.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class BaseRequest extends BaseTask implements RequestHandler {
    protected BaseRequest() {
        super(null, null, 0);
    }
}
