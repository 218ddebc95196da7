/*
 * Paint subclass whose behaviour depends on a variant number fixed at construction. With variant
 * 0, alpha is clamped before it is stored and text locale changes are dropped; any other variant
 * passes both calls straight to Paint. The no-argument and PorterDuff constructors use variant 0,
 * and the PorterDuff one also sets the anti-alias flag and installs a PorterDuffXfermode for the
 * given mode.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

final public class CompatPaint extends Paint {
    // 0: clamps alpha and ignores text locales; other values keep Paint's behaviour
    public final int variant;

    public CompatPaint() {
        super();
        this.variant = 0;
    }

    public CompatPaint(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void ignoreLocales(LocaleList localeList) {
    }

    @Override
    public final void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    // Below API 30, alpha goes into the top byte of the color and the RGB bits are
                    // kept; for example, a clamped value of 128 with color 0xFF112233 gives
                    // 0x80112233.
                    super.setColor((MiscUtils.clampToByte(i) << 24) | (super.getColor() & 0xffffff));
                    return;
                } else {
                    super.setAlpha(MiscUtils.clampToByte(i));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                ignoreLocales(localeList);
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }
}
