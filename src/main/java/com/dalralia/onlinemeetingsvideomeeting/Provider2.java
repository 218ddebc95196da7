package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Single-method interface; implementers return a ContextChain from getDelegate.
 */
public interface Provider2 {
    ContextChain getDelegate();
}
