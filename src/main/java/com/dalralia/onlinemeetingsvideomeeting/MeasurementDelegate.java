/*
 * Adapts a zzed instance to the zzlx interface by forwarding each call to the wrapped delegate and
 * returning its result unchanged. It keeps no state besides the delegate. Behaviour, threading and
 * null handling therefore all come from zzed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzed;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzke;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate
  implements zzlx
{
  /**
   * Assigned once in the constructor and read by every forwarding method.
   */
  public final zzed delegate;
  
  public MeasurementDelegate(zzed paramzzed)
  {
    this.delegate = paramzzed;
  }
  
  @Override
  public final void zza(String paramString1, String paramString2, Bundle paramBundle)
  {
    this.delegate.zza(paramString1, paramString2, paramBundle);
  }
  
  @Override
  public final void zzb(String paramString)
  {
    this.delegate.zzb(paramString);
  }
  
  @Override
  public final List zza(String paramString1, String paramString2)
  {
    return this.delegate.zza(paramString1, paramString2);
  }
  
  @Override
  public final Map zza(String paramString1, String paramString2, boolean paramBoolean)
  {
    return this.delegate.zza(paramString1, paramString2, paramBoolean);
  }
  
  @Override
  public final void zzb(String paramString1, String paramString2, Bundle paramBundle)
  {
    this.delegate.zzb(paramString1, paramString2, paramBundle);
  }
  
  @Override
  public final void zzc(String paramString)
  {
    this.delegate.zzc(paramString);
  }
  
  @Override
  public final Object zza(int paramInt)
  {
    return this.delegate.zza(paramInt);
  }
  
  @Override
  public final int zza(String paramString)
  {
    return this.delegate.zza(paramString);
  }
  
  /**
   * The interface's zzf maps to the delegate's no-argument zza, not to a method of the same name.
   */
  @Override
  public final long zzf()
  {
    return this.delegate.zza();
  }
  
  @Override
  public final void zza(Bundle paramBundle)
  {
    this.delegate.zza(paramBundle);
  }
  
  /**
   * From here the names shift by one letter: zzg calls the delegate's zzf, zzh calls zzg, zzi
   * calls zzh and zzj calls zzi. Renaming either side must keep this mapping intact.
   */
  @Override
  public final String zzg()
  {
    return this.delegate.zzf();
  }
  
  @Override
  public final String zzh()
  {
    return this.delegate.zzg();
  }
  
  @Override
  public final String zzi()
  {
    return this.delegate.zzh();
  }
  
  @Override
  public final String zzj()
  {
    return this.delegate.zzi();
  }
  
  @Override
  public final void zza(String paramString1, String paramString2, Bundle paramBundle, long paramLong)
  {
    this.delegate.zza(paramString1, paramString2, paramBundle, paramLong);
  }
  
  @Override
  public final void zza(zzke paramzzke)
  {
    this.delegate.zza(paramzzke);
  }
  
  @Override
  public final void zzb(zzke paramzzke)
  {
    this.delegate.zzb(paramzzke);
  }
  
  @Override
  public final void zza(zzkb paramzzkb)
  {
    this.delegate.zza(paramzzkb);
  }
}
