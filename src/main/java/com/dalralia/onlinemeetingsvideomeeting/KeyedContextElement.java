package com.dalralia.onlinemeetingsvideomeeting;

public interface KeyedContextElement extends KeyedContext {
}
