/*
 * Carries a mutable name and value pair as two public fields.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StringPairHolder extends ErrorReporter {
    public String name;
    public String value;
}
