// Stand-in for the immutable list type bundled inside Google Mobile Ads, which is not served here.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class zzfvv extends AbstractList {
}
