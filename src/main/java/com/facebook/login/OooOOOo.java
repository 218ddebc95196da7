package com.facebook.login;

import java.util.Set;

/**
 * A login request: the device-login code the user types on another device, or what a
 * token-exchange login asks the Facebook app for.
 */
public final class OooOOOo {
    public String userCode;
    /** The app id a token-exchange login asks the Facebook app for. */
    public String OooOOo0;
    /** The nonce sent with that request, or null. */
    public String OooOoo0;
    /** The permissions requested; after an exchange, those that were denied. */
    public Set<String> OooOOOO_2;
}
