/*
 * Relays an ad's lifecycle callbacks to a mediation listener, passing the stored adapter with each
 * event so the listener can tell which adapter raised it. Click, close, failure, impression and
 * open events are forwarded one to one. A load is not reported from onAdLoaded; instead zza copies
 * the loaded native ad's assets into a new mapper and hands that mapper to the listener's
 * onAdLoaded. zzb and zzc pass custom-ad events through with the adapter added in front.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbft;

public final class NativeAdForwardingListener extends AdListener implements zzi, zzg, zzf {
   public final AbstractAdViewAdapter adapter;
   public final MediationNativeListener listener;

   public NativeAdForwardingListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public final void onAdClicked() {
      this.listener.onAdClicked(this.adapter);
   }

   @Override
   public final void onAdClosed() {
      this.listener.onAdClosed(this.adapter);
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      this.listener.onAdFailedToLoad(this.adapter, error);
   }

   @Override
   public final void onAdImpression() {
      this.listener.onAdImpression(this.adapter);
   }

   /**
    * Left empty: the listener gets its load signal from zza, which can also pass it the mapped ad.
    */
   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onAdOpened() {
      this.listener.onAdOpened(this.adapter);
   }

   @Override
   public final void zza(UnifiedNativeAd ad) {
      UnifiedNativeAdMapper mapper = new AdMapper();
      mapper.setHeadline(ad.zzh());
      mapper.setImages(ad.zzk());
      mapper.setBody(ad.zzf());
      mapper.setIcon(ad.zzb());
      mapper.setCallToAction(ad.zzg());
      mapper.setAdvertiser(ad.zze());
      mapper.setStarRating(ad.zzc());
      mapper.setStore(ad.zzj());
      mapper.setPrice(ad.zzi());
      mapper.zzd(ad.zzd());
      // Both overrides are set to true before the mapper reaches the listener, so the mapper is
      // flagged as recording impressions and handling clicks itself.
      mapper.setOverrideImpressionRecording(true);
      mapper.setOverrideClickHandling(true);
      mapper.zze(ad.zza());
      this.listener.onAdLoaded(this.adapter, mapper);
   }

   @Override
   public final void zzb(zzbft customAd, String assetName) {
      this.listener.zze(this.adapter, customAd, assetName);
   }

   @Override
   public final void zzc(zzbft customAd) {
      this.listener.zzd(this.adapter, customAd);
   }
}
