/*
 * Publishes one shared static PairKey constructed with STRING for both field kinds, created once
 * per class load.
 */
package com.google.rpc.context;

import com.dalralia.onlinemeetingsvideomeeting.FieldKind;
import com.dalralia.onlinemeetingsvideomeeting.PairKey;

public abstract class OooO0oO {
    public static final PairKey OooO00o = new PairKey(FieldKind.STRING, FieldKind.STRING, "");
}
