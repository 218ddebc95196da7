package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Something in the layout dependency graph that is told when a node it depends on resolves.
 */
public interface Item2 {
    void update(Item2 node);
}
