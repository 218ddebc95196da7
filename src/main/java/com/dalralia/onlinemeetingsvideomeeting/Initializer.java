/*
 * Single-method callback that receives an ItemState to act on.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Initializer {
    void initialize(ItemState itemState);
}
