// Stand-in for Google Mobile Ads' (old) unified native ad, which is not served here; no ad is ever
// loaded, so no instance reaches the app.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    /** getExtras. */
    public abstract Object zza();

    /** getIcon. */
    public abstract Object zzb();

    /** getStarRating. */
    public abstract Double zzc();

    /** getMediaContent. */
    public abstract Object zzd();

    /** getAdvertiser. */
    public abstract String zze();

    /** getBody. */
    public abstract String zzf();

    /** getCallToAction. */
    public abstract String zzg();

    /** getHeadline. */
    public abstract String zzh();

    /** getPrice. */
    public abstract String zzi();

    /** getStore. */
    public abstract String zzj();

    /** getImages. */
    public abstract List zzk();
}
