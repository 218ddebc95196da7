package com.dalralia.onlinemeetingsvideomeeting;

public interface KeyedContext extends ContextChain {
    MarkerInterface getKey();
}
