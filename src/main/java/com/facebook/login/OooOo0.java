package com.facebook.login;

import android.view.View;

/**
 * The login screen as the token exchange sees it: OooOOo is its progress bar, shown while a
 * lookup runs and hidden when a reply arrives; it stays null until the screen's view is made.
 */
public final class OooOo0 {
    public View OooOOo;
}
