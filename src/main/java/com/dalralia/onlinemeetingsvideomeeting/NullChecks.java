package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Small string, hash and null-check helpers of the Kotlin-compiled code.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * A builder holding first followed by second, for callers that append more.
     */
    public static StringBuilder appendPair(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * (hash + name's hash) * multiplier, the step of a property reference's hash.
     */
    public static int hashCombine(int hash, int multiplier, String name) {
        return (hash + name.hashCode()) * multiplier;
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Map keys must not be null: throws NullPointerException for a null key.
     */
    public static void requireNull(Object key) {
        if (key == null) {
            throw new NullPointerException("key");
        }
    }
}
