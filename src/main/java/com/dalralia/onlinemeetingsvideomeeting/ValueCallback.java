/*
 * Single-method callback that receives a ValueHolder result.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ValueCallback {
    void onResult(ValueHolder value);
}
