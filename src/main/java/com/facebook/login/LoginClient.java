package com.facebook.login;

import android.os.Bundle;

import com.facebook.Oooo0;

/**
 * One login attempt as its handlers see it: the listener told about background work (its OooOOO
 * is the login screen), and the outcome: the reply bundle on success, a message on failure.
 */
public final class LoginClient {
    public Oooo0 OooOOo;
    public Bundle result;
    public String failure;

    /** The login succeeded with the reply bundle. */
    public void complete(Bundle result) {
        this.result = result;
    }

    /** The current handler gave up; no other handler is left, so the attempt fails. */
    public void OooOO0O() {
        this.failure = "Login attempt failed.";
    }
}
