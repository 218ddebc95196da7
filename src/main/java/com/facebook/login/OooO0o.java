package com.facebook.login;

import android.os.Bundle;

import com.facebook.OooOoo;

import org.json.JSONObject;

/**
 * Answer to the user-id lookup of a token exchange: OooO00o is the reply bundle, OooO0O0 the
 * login handler, OooO0OO the request. With an id the login completes; otherwise the handler gives
 * up.
 */
public final class OooO0o implements OooOoo {
    public Bundle OooO00o;
    public OooOOO0 OooO0O0;
    public OooOOOo OooO0OO;

    @Override
    public void OooO00o(JSONObject response) {
        String userId = response != null ? response.optString("id", null) : null;
        if (userId == null || userId.isEmpty()) {
            OooO0O0.OooO0Oo().OooOO0O();
            return;
        }
        OooO00o.putString("com.facebook.platform.extra.USER_ID", userId);
        OooO0O0.OooOOO0(OooO0OO, OooO00o);
    }
}
