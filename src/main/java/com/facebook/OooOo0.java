/*
 * Holds an error response (HTTP status, error code, sub-code, type, message and extra strings)
 * together with an exception, and can be written to a Parcel. The main constructor either keeps a
 * supplied exception or builds one from the resolved message, then sorts the codes into a category
 * by checking configured code maps in a fixed order. The convenience constructors fill unknown
 * codes with -1 and delegate to it. OooO00o supplies the message used by toString and
 * writeToParcel.
 */
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalralia.onlinemeetingsvideomeeting.ValueFormatUtils;
import com.dalralia.onlinemeetingsvideomeeting.Preconditions2;

import java.util.Map;
import java.util.Set;

public final class OooOo0 implements Parcelable {

    public static final OooO0OO OooOo0o = new OooO0OO(4);
    public static final Parcelable.Creator<OooOo0> CREATOR = new OooO00o(4);

    public final int OooOOO;
    public final int OooOOOO;
    public final int OooOOOo;
    public final String OooOOo0;
    public final String OooOOo;
    public final String OooOOoo;
    public final Object OooOo00;
    public final String OooOo0;
    public final OooOOo OooOo0O;

    /**
     * errorMessage is the fifth argument but lands in OooOo0, while extraText and extraDetail fill
     * OooOOo and OooOOoo.
     */
    public OooOo0(int httpStatus, int errorCode, int subErrorCode, String errorType, String errorMessage, String extraText, String extraDetail, Object payload, OooOOo exception, boolean skipLookup) {
        this.OooOOO = httpStatus;
        this.OooOOOO = errorCode;
        this.OooOOOo = subErrorCode;
        this.OooOOo0 = errorType;
        this.OooOOo = extraText;
        this.OooOOoo = extraDetail;
        this.OooOo00 = payload;
        // The message must be set before OooO00o() runs below; the exception field is still unset
        // then, so a null message passes null to the new wrapper.
        this.OooOo0 = errorMessage;
        OooO0OO config = OooOo0o;
        // Default category 2 is kept whenever an exception is supplied, because the map lookup
        // runs only in the null-exception branch.
        int category = 2;
        if (exception != null) {
            this.OooOo0O = exception;
        } else {
            this.OooOo0O = new OooOoOO(this, OooO00o());
            com.facebook.internal.OooOO0O errorConfig = config.OooOOO0();
            // skipLookup forces category 3 without consulting any map.
            if (skipLookup) {
                category = 3;
            } else {
                // Resolve the category from the configured error-code maps
                Map clientErrors = errorConfig.OooO00o;
                // A code mapped to a null set matches every sub-code; otherwise the sub-code must
                // be in the set. For example, code 5 mapped to {3} with sub-code 3 gives category
                // 2 and returns before the retry map is checked, so the client map wins when a
                // code appears in several maps.
                if (clientErrors != null && clientErrors.containsKey(errorCode)) {
                    Set set = (Set) clientErrors.get(errorCode);
                    if (set == null || set.contains(subErrorCode)) {
                        category = 2;
                        config.OooOOO0();
                        int idx = ValueFormatUtils.minusOne(category);
                        int c = com.facebook.internal.OooOO0.OooO00o[idx];
                        return;
                    }
                }
                // Reached only when the client map did not match; a match here sets category 1.
                Map retryErrors = errorConfig.OooO0OO;
                if (retryErrors != null && retryErrors.containsKey(errorCode)) {
                    Set set = (Set) retryErrors.get(errorCode);
                    if (set == null || set.contains(subErrorCode)) {
                        category = 1;
                        config.OooOOO0();
                        int idx = ValueFormatUtils.minusOne(category);
                        int c = com.facebook.internal.OooOO0.OooO00o[idx];
                        return;
                    }
                }
                // Last check; with no match in any map the category stays at its default of 2.
                Map loginErrors = errorConfig.OooO0O0;
                if (loginErrors != null && loginErrors.containsKey(errorCode)) {
                    Set set = (Set) loginErrors.get(errorCode);
                    if (set == null || set.contains(subErrorCode)) {
                        category = 3;
                    }
                }
            }
        }
        config.OooOOO0();
        int idx = ValueFormatUtils.minusOne(category);
        int c = com.facebook.internal.OooOO0.OooO00o[idx];
    }

    public OooOo0(Exception cause) {
        // A cause that is already OooOOo is used as is; any other exception is wrapped, and every
        // code is -1.
        this(-1, -1, -1, null, null, null, null, null,
                cause instanceof OooOOo ? (OooOOo) cause : new OooOOo(cause),
                false);
    }

    public OooOo0(int errorCode, String errorType, String errorMessage) {
        this(-1, errorCode, -1, errorType, errorMessage, null, null, null, null, false);
    }

    /**
     * Prefers the explicit message, falls back to the exception's localized message, and otherwise
     * returns null.
     */
    public final String OooO00o() {
        if (OooOo0 != null) return OooOo0;
        if (OooOo0O != null) return OooOo0O.getLocalizedMessage();
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{HttpStatus: ").append(OooOOO)
                .append(", errorCode: ").append(OooOOOO)
                .append(", subErrorCode: ").append(OooOOOo)
                .append(", errorType: ").append(OooOOo0)
                .append(", errorMessage: ").append(OooO00o())
                .append("}");
        String string = sb.toString();
        Preconditions2.checkNotNullExpressionValue(string, "StringBuilder(\"{HttpStat\u2026(\"}\")\n        .toString()");
        return string;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions2.checkNotNullParameter(out, "out");
        // Writes three ints then four strings, so a reader must consume them in exactly this
        // order. The resolved message is written rather than the raw field, and the payload and
        // exception are not written.
        out.writeInt(OooOOO);
        out.writeInt(OooOOOO);
        out.writeInt(OooOOOo);
        out.writeString(OooOOo0);
        out.writeString(OooO00o());
        out.writeString(OooOOo);
        out.writeString(OooOOoo);
    }
}
