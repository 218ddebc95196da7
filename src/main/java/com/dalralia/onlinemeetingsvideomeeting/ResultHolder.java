package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A result stored by key in a {@link MapHolder}; an absent one is reported.
 */
public final class ResultHolder implements java.io.Serializable {
    public Object value;
}
