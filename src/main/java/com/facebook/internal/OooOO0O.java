package com.facebook.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Request-error classification: error codes, each with the sub-codes it covers (a null set covers
 * every sub-code). OooO00o are "other" errors, OooO0O0 transient ones (worth a retry), OooO0OO
 * those the user can fix by logging in again.
 */
public final class OooOO0O {
    /** The default: no "other" codes; 2, 4, 9, 17, 341 transient; 102, 190, 412 login-recoverable. */
    public static final OooOO0O DEFAULT = new OooOO0O(null, codes(2, 4, 9, 17, 341), codes(102, 190, 412));

    public final Map<Integer, Set<Integer>> OooO00o;
    public final Map<Integer, Set<Integer>> OooO0O0;
    public final Map<Integer, Set<Integer>> OooO0OO;

    public OooOO0O(Map<Integer, Set<Integer>> otherErrors, Map<Integer, Set<Integer>> transientErrors,
            Map<Integer, Set<Integer>> loginRecoverableErrors) {
        this.OooO00o = otherErrors;
        this.OooO0O0 = transientErrors;
        this.OooO0OO = loginRecoverableErrors;
    }

    /** The codes, each covering all its sub-codes. */
    private static Map<Integer, Set<Integer>> codes(Integer... errorCodes) {
        Map<Integer, Set<Integer>> map = new HashMap<>();
        for (Integer code : Arrays.asList(errorCodes)) {
            map.put(code, null);
        }
        return map;
    }
}
