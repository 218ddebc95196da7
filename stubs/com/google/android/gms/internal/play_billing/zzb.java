// Stand-in for the Play Billing library's internal helper com.google.android.gms.internal.play_billing.zzb
// (logging and reading response codes out of the service's bundles). Play Billing is not served here.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {
    }

    /** The response code and message carried by a result intent (zze). */
    public static final class ResponseInfo {
        // Response code; 6 (ERROR) when the intent carried none.
        public final int OooO00o;
        public final String debugMessage;

        ResponseInfo(int responseCode, String debugMessage) {
            this.OooO00o = responseCode;
            this.debugMessage = debugMessage;
        }
    }

    /** Response code in a service bundle; a missing bundle or code counts as 6 (ERROR). */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzk(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            zzj(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzk(tag, "Unexpected type for bundle response code: ".concat(code.getClass().getName()));
        return 6;
    }

    /** Debug message in a service bundle, "" when there is none. */
    public static String zzg(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    /** Response code and message of a result intent; a missing intent is an ERROR. */
    public static ResponseInfo zze(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return new ResponseInfo(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new ResponseInfo(zzb(extras, tag), zzg(extras, tag));
    }

    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
