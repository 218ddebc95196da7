/*
 * Runs one request/reply exchange with a bound service over Android messaging. When the platform
 * connects this ServiceConnection, onServiceConnected sends a single message with the application
 * id, an optional nonce and a protocol version. Its replyTo is a Messenger over the handler built
 * in the constructor. OooO00o takes the reply Bundle, or null when sending fails or the service
 * disconnects. It acts only while OooOOo0 is true, hides the progress bar, and then completes the
 * login, looks up the user id first, or records the permissions that are missing.
 */
package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.facebook.Oooo0;
import com.facebook.internal.OooOooO;
import com.facebook.internal.Oooo0O0;
import com.dalralia.onlinemeetingsvideomeeting.EmptyLists;
import com.dalralia.onlinemeetingsvideomeeting.EmptySets;
import com.dalralia.onlinemeetingsvideomeeting.Preconditions2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class OooOO0O implements ServiceConnection {
    public Messenger OooOOo;
    public final int OooOOoo;
    public final int OooOo00;
    public final String OooOo0;
    public final int OooOo0O;
    public final OooOooO OooOOOO;
    /**
     * Delivery gate for OooO00o: a result is handled only while this is true, and the first
     * delivery resets it, so a disconnect after a reply does nothing more.
     */
    public boolean OooOOo0;
    /**
     * OooO00o reads this callback's OooOOOO as the OooOOO0 login handler and its OooOOOo as the
     * OooOOOo request; the link is cleared through the handler when a result arrives.
     */
    public OooOO0o OooOOOo;
    public final String OooOo0o;
    public final Context OooOOO;

    public OooOO0O(Context context, OooOOOo request) {
        Preconditions2.checkNotNull(request, "request");
        String applicationId = request.OooOOo0;
        Preconditions2.checkNotNull(applicationId, "applicationId");
        // Request and reply message codes and the protocol version sent to the service
        OooOOoo = 65536;
        OooOo00 = 65537;
        this.OooOo0 = applicationId;
        this.OooOo0o = request.OooOoo0;
        this.OooOo0O = 20121101;
        OooOooO handler = new OooOooO(this);
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context for the later unbindService call and falls back to the
        // given context when none is returned.
        this.OooOOO = applicationContext != null ? applicationContext : context;
        this.OooOOOO = handler;
    }

    public final void OooO00o(Bundle result) {
        if (!this.OooOOo0) {
            return;
        }
        this.OooOOo0 = false;
        OooOO0o callback = this.OooOOOo;
        if (callback != null) {
            OooOOO0 loginHandler = (OooOOO0) callback.OooOOOO;
            Preconditions2.checkNotNull(loginHandler, "this$0");
            OooOOOo request = (OooOOOo) callback.OooOOOo;
            Preconditions2.checkNotNull(request, "$request");
            // Unlinks both ways: this connection forgets its callback and the handler forgets its
            // connection.
            OooOO0O connection = loginHandler.OooOOOo;
            if (connection != null) {
                connection.OooOOOo = null;
            }
            loginHandler.OooOOOo = null;
            Oooo0 listener = loginHandler.OooO0Oo().OooOOo;
            if (listener != null) {
                View progressBar = ((OooOo0) listener.OooOOO).OooOOo;
                if (progressBar == null) {
                    Preconditions2.throwUninitialized("progressBar");
                    throw null;
                }
                progressBar.setVisibility(View.GONE);
            }
            // A null result, from a failed send or a disconnect, skips every check below and goes
            // straight to the final OooOO0O() call.
            if (result != null) {
                List permissionsList = result.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
                if (permissionsList == null) {
                    permissionsList = EmptyLists.EMPTY_LIST;
                }
                Set set = request.OooOOOO_2;
                if (set == null) {
                    set = EmptySets.EMPTY_SET;
                }
                String idToken = result.getString("com.facebook.platform.extra.ID_TOKEN");
                // For example, a request for {openid, email} answered without an ID token stops
                // here: OooOO0O() runs and the permission set is left unchanged.
                if (set.contains("openid") && (idToken == null || idToken.length() == 0)) {
                    loginHandler.OooO0Oo().OooOO0O();
                    return;
                }
                // Every requested permission was granted, e.g. {email} requested and {email,
                // public_profile} returned. With a user id the login completes at once; otherwise
                // the user id is first fetched with the access token.
                if (permissionsList.containsAll(set)) {
                    String userId = result.getString("com.facebook.platform.extra.USER_ID");
                    if (userId != null && userId.length() != 0) {
                        loginHandler.OooOOO0(request, result);
                        return;
                    }
                    Oooo0 progressListener = loginHandler.OooO0Oo().OooOOo;
                    if (progressListener != null) {
                        View progressBar = ((OooOo0) progressListener.OooOOO).OooOOo;
                        if (progressBar == null) {
                            Preconditions2.throwUninitialized("progressBar");
                            throw null;
                        }
                        // Shown while the user id lookup runs.
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    String accessToken = result.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                    if (accessToken == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Looks up the user id for the token before completing the login
                    OooO0o userIdCallback = new OooO0o();
                    userIdCallback.OooO00o = result;
                    userIdCallback.OooO0O0 = loginHandler;
                    userIdCallback.OooO0OO = request;
                    Oooo0O0.OooOOo0(userIdCallback, accessToken);
                    return;
                }
                // Some permission was refused. For example, {email, user_friends} requested with
                // {email} returned gives {user_friends}. That set is logged comma-joined as
                // new_permissions and stored back as the request's set before OooOO0O() runs.
                HashSet deniedPermissions = new HashSet<>();
                for (String permission : (Set<String>) set) {
                    if (!permissionsList.contains(permission)) {
                        deniedPermissions.add(permission);
                    }
                }
                if (!deniedPermissions.isEmpty()) {
                    loginHandler.OooO00o("new_permissions", TextUtils.join(",", deniedPermissions));
                }
                request.OooOOOO_2 = deniedPermissions;
            }
            loginHandler.OooO0Oo().OooOO0O();
        }
    }

    /**
     * Builds one message: what is the request code, arg1 is the protocol version, data holds the
     * application id and the nonce (left out when null), and replyTo routes the answer to the
     * handler.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Preconditions2.checkNotNull(name, "name");
        Preconditions2.checkNotNull(binder, "service");
        this.OooOOo = new Messenger(binder);
        Bundle extras = new Bundle();
        extras.putString("com.facebook.platform.extra.APPLICATION_ID", OooOo0);
        String str = this.OooOo0o;
        if (str != null) {
            extras.putString("com.facebook.platform.extra.NONCE", str);
        }
        Message request = Message.obtain(null, this.OooOOoo);
        request.arg1 = this.OooOo0O;
        request.setData(extras);
        request.replyTo = new Messenger(this.OooOOOO);
        try {
            Messenger messenger = this.OooOOo;
            if (messenger != null) {
                messenger.send(request);
            }
        } catch (RemoteException e) {
            // A failed send ends the flow with no result.
            OooO00o(null);
        }
    }

    /**
     * Drops the messenger and unbinds. The IllegalArgumentException Android throws for a
     * connection that is not registered is ignored, so OooO00o(null) still runs; it does nothing
     * if a result was already delivered.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Preconditions2.checkNotNull(name, "name");
        this.OooOOo = null;
        try {
            this.OooOOO.unbindService(this);
        } catch (IllegalArgumentException e) {
        }
        OooO00o(null);
    }
}
