package com.facebook.login;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Login handler that gets a token from the installed Facebook app over a service connection
 * (OooOO0O); OooOOOo is the connection in flight, null when none is.
 */
public final class OooOOO0 {
    public OooOO0O OooOOOo;
    public final Map<String, String> loggingExtras = new HashMap<>();
    private final LoginClient loginClient;

    public OooOOO0(LoginClient loginClient) {
        this.loginClient = loginClient;
    }

    /** The login attempt this handler works for. */
    public LoginClient OooO0Oo() {
        return loginClient;
    }

    /** Adds a value to what is logged about this handler's step. */
    public void OooO00o(String key, String value) {
        loggingExtras.put(key, value);
    }

    /** Completes the login with the reply bundle (it holds the token and the user id). */
    public void OooOOO0(OooOOOo request, Bundle result) {
        loginClient.complete(result);
    }
}
