/*
 * Holds three shared key descriptors, "scope", "spans" and "schemaUrl", each built once by
 * KeySpecFactory.create from two numbers and a name.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class TelemetryKeys {
    public static final KeySpecFactory scopeKey  = KeySpecFactory.create(1,  10, "scope");
    public static final KeySpecFactory spansKey  = KeySpecFactory.create(2, 18, "spans");
    public static final KeySpecFactory schemaUrlKey = KeySpecFactory.create(3, 26, "schemaUrl");
}
