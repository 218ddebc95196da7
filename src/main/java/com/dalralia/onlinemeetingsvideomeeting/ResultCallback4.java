/*
 * Callback that receives an untyped result on success or a Throwable on failure.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ResultCallback4 {
    void onSuccess(Object result);
    void onFailure(Throwable throwable);
}
