package com.facebook;

/**
 * The exception of a request error (OooOo0): its message is the error's message, and the error
 * itself stays reachable in OooOOO.
 */
public final class OooOoOO extends OooOOo {
    public final OooOo0 OooOOO;

    public OooOoOO(OooOo0 requestError, String message) {
        super(message);
        this.OooOOO = requestError;
    }
}
