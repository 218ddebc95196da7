/*
 * Declares one method, get(), which takes no arguments and returns an Object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface L2 {

    public Object get();
}
