package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Single-method interface; implementers return a DelegateContext from getDelegate.
 */
public interface Provider2 {
    DelegateContext getDelegate();
}
