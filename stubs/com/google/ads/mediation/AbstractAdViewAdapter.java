// Stand-in for Google Mobile Ads' mediation adapter base, which is not served here; the app names
// it only as the source passed to mediation listeners.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
