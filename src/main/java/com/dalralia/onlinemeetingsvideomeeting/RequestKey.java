/*
 * Value key built from a name, two optional qualifiers and options. Equality and hashing cover all
 * four fields, so keys made by of from equal parts match each other in hash-based maps.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

/**
 * Key a registry entry is created under: its name, two optional qualifiers and the options.
 */
public final class RequestKey {
    public static final int DEFAULT_FLAGS = 0;

    public final String name;
    public final Object qualifier;
    public final Object scope;
    public final RequestOptions options;

    private RequestKey(String name, Object qualifier, Object scope, RequestOptions options) {
        this.name = name;
        this.qualifier = qualifier;
        this.scope = scope;
        this.options = options;
    }

    public static RequestKey of(String name, Object qualifier, Object scope, RequestOptions options) {
        return new RequestKey(name, qualifier, scope, options);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey other = (RequestKey) obj;
        // Objects.equals lets any field be null. Two keys with equal name and options and null
        // qualifier and scope are equal.
        return Objects.equals(name, other.name) && Objects.equals(qualifier, other.qualifier)
                && Objects.equals(scope, other.scope) && Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, qualifier, scope, options);
    }

    @Override
    public String toString() {
        // Only the name is printed, so keys that differ only in qualifier, scope or options look
        // alike in logs.
        return "RequestKey{" + name + "}";
    }
}
