package com.dalralia.onlinemeetingsvideomeeting;

public abstract class SessionKeys {
    /**
     * Built once when the class loads from the five keys listed below.
     */
    public static final TaggedHolder keys = TaggedHolder.quoteJsonStrings("nm",
            "p",
            "s",
            "r",
            "hd"
    );

}
