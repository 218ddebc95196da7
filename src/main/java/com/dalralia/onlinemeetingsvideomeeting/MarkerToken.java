package com.dalralia.onlinemeetingsvideomeeting;

/** A named sentinel value compared by identity, such as RtcStatsAnalyzer.NO_OWNER. */
public final class MarkerToken {
    public final String name;
    public final int code;

    public MarkerToken(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
