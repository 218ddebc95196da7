/*
 * Callback interface carrying a ContextChain and receiving a result through resumeWith.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Continuation3<T> {
    ContextChain getContext();

    void resumeWith(Object obj);
}
