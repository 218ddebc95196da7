/*
 * Single-method contract for releasing what an object holds.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Disposable {
    void dispose();
}
