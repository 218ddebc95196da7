/*
 * Subclass of OooOOo adding only no-argument and message constructors.
 */
package com.facebook;

public final class OooOo00 extends OooOOo {

    public static final long serialVersionUID = 1L;

    public OooOo00() { super(); }

    public OooOo00(String message) { super(message); }
}
