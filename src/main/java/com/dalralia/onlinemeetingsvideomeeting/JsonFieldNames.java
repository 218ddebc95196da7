package com.dalralia.onlinemeetingsvideomeeting;

public abstract class JsonFieldNames {

    /**
     * Built once when the class loads and shared by every user.
     */
    public static final TaggedHolder fieldNames = TaggedHolder.of("nm", "r", "hd");
}
