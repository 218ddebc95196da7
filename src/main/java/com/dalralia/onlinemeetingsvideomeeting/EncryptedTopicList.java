package com.dalralia.onlinemeetingsvideomeeting;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * The encrypted topics of a topics response; {@link #DEFAULT} is the empty list used when a
 * response carries none.
 */
public final class EncryptedTopicList extends AbstractList<Object> {
    public static final EncryptedTopicList DEFAULT = new EncryptedTopicList(Collections.emptyList());

    private final List<Object> topics;

    public EncryptedTopicList(List<Object> topics) {
        this.topics = topics;
    }

    @Override
    public Object get(int index) {
        return topics.get(index);
    }

    @Override
    public int size() {
        return topics.size();
    }
}
