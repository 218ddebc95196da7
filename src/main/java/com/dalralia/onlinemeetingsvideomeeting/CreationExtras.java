package com.dalralia.onlinemeetingsvideomeeting;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory when it creates a model, keyed by the caller's keys.
 * SingletonHolder2 is the shared empty set of extras; CopiedCreationExtras copies another set.
 */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
