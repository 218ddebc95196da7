package com.facebook.login;

/**
 * The state of a device login request: the code the user types on another device.
 */
public final class OooOOOo {
    public String userCode;
}
