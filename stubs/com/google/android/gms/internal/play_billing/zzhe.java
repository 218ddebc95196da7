// Stand-in for the Play Billing library's internal log-event message
// com.google.android.gms.internal.play_billing.zzhe. Play Billing is not served here; the
// stand-in holds the event's already-encoded bytes.
package com.google.android.gms.internal.play_billing;

public final class zzhe {
    private final byte[] encoded;

    public zzhe(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    /** The encoded message (toByteArray). */
    public byte[] zzc() {
        return encoded.clone();
    }
}
