/*
 * Holds two shared key specs, one for an error's message field and one for its code field.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ErrorKeys {
    public static final KeySpecFactory messageKey = KeySpecFactory.create(2, 18, "message");
    public static final KeySpecFactory codeKey = KeySpecFactory.create(3, 24, "code");
}
