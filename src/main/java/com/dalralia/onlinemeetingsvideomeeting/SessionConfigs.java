/*
 * Immutable value holder for five nullable session settings, with equality, hashing and a text
 * form over all five fields. equals and hashCode cover the same fields, so equal objects hash
 * alike.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Integer sessionRestartTimeout;
    public final Double sessionSamplingRate;

    /**
     * The argument order differs from the field order: enabled, sampling rate, restart timeout,
     * cache duration, then cache update time.
     */
    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionEnabled = bool;
        this.sessionSamplingRate = d;
        this.sessionRestartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        return Preconditions2.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) && Preconditions2.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Preconditions2.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && Preconditions2.areEqual(this.cacheDuration, sessionConfigs.cacheDuration) && Preconditions2.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        int i = 0;
        // Standard 31-multiplier fold: h = (((e*31 + s)*31 + r)*31 + c)*31 + u, where each term is
        // 0 when its field is null and overflow wraps silently. Example: all fields null gives 0;
        // only sessionEnabled=TRUE gives 1231*31^4 = 1136854351.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, and a null field prints as "null".
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
