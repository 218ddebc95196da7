/*
 * Callback that receives a single untyped result object through onResult.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ResultCallback2 {
    void onResult(Object result);
}
