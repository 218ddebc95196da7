package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * The mapper a loaded native ad's assets are copied into before the mediation listener sees it.
 */
public final class AdMapper extends UnifiedNativeAdMapper {
}
