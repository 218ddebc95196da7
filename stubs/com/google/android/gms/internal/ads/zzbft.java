// Stand-in for Google Mobile Ads' custom template ad; not served here, and no such ad is ever
// loaded.
package com.google.android.gms.internal.ads;

public interface zzbft {
}
