/*
 * Collects static helpers used by view and model code. One group maps Android visibility constants
 * to internal state codes and applies a state to a view. Another maps index codes to fixed model
 * key and file names. Others give byte counts for size units and role names. The rest are small
 * string-building, logging and parcel utilities.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzdn;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public abstract class ViewVisibilityUtils {
    /**
     * Int arithmetic wraps on overflow; for example, with a string hash h, i = 2 and i2 = 3, the
     * result is (h + 2) * 3.
     */
    public static int hashCombine(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    // Applies a view state: removes the view from its parent, or makes it visible, gone or invisible.
    public static final void applyVisibility(final int visibility, final View view) {
        // The branches act on the index returned by ValueFormatUtils.ordinal; any index other than
        // 0 to 3 leaves the view untouched.
        final int direction = ValueFormatUtils.ordinal(visibility);
        if (direction == 0) {
            final ViewGroup container = (ViewGroup) view.getParent();
            // A view that has no parent is left as it is.
            if (container != null) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                    container.toString();
                }
                container.removeView(view);
            }
        } else if (direction == 1) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Objects.toString(view);
            }
            view.setVisibility(View.VISIBLE);
        } else if (direction == 2) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Objects.toString(view);
            }
            view.setVisibility(View.GONE);
        } else if (direction == 3) {
            if (Log.isLoggable("FragmentManager", 2)) {
                Objects.toString(view);
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps View.VISIBLE (0) to 2, INVISIBLE (4) to 4 and GONE (8) to 3; any other value throws
     * IllegalArgumentException.
     */
    public static int visibilityToState(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 4) {
            return 4;
        }
        if (i == 8) {
            return 3;
        }
        throw new IllegalArgumentException(ValueFormatUtils.appendInt(i, "Unknown visibility "));
    }

    public static int getViewState(View view) {
        // A view that is VISIBLE but fully transparent gets state 4, the same code as INVISIBLE,
        // because it shows nothing.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    /**
     * Codes 3 and 4 are the GONE and INVISIBLE results of visibilityToState.
     */
    public static final boolean isTransitionState(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * The indices here match getMtmlFileName, so index 0 pairs MTML_INTEGRITY_DETECT with
     * integrity_detect; any other index throws MeetingException4.
     */
    public static final String getMtmlKeyName(int i) {
        int index = ValueFormatUtils.ordinal(i);
        if (index == 0) {
            return "MTML_INTEGRITY_DETECT";
        }
        if (index == 1) {
            return "MTML_APP_EVENT_PRED";
        }
        throw new MeetingException4();
    }

    public static final String getMtmlFileName(int i) {
        int index = ValueFormatUtils.ordinal(i);
        if (index == 0) {
            return "integrity_detect";
        }
        if (index == 1) {
            return "app_event_pred";
        }
        throw new MeetingException4();
    }

    // Number of bytes in the given size unit, from the largest (1) to single bytes (5).
    public static long getStorageLimitBytes(int i) {
        // Each unit is 1024 times the next, so unit 3 gives 1024 * 1024 = 1048576.
        switch (i) {
            case 1:
                return 1099511627776L;
            case 2:
                return 1073741824L;
            case 3:
                return 1048576L;
            case 4:
                return 1024L;
            case 5:
                return 1L;
            default:
                // Throwing null raises a NullPointerException for any unit outside 1 to 5.
                throw null;
        }
    }

    public static int scaleValue(int i, int i2, int i3, int i4) {
        // The division truncates before the offset is added: scaleValue(7, 3, 2, 1) gives 21 / 2 =
        // 10, plus 1 = 11. The product i * i2 can overflow.
        return ((i * i2) / i3) + i4;
    }


    public static com.google.android.gms.dynamic.IObjectWrapper readObjectWrapper(android.os.Parcel parcel) {
        // The parcel is recycled after reading, so the caller must not use it again.
        com.google.android.gms.dynamic.IObjectWrapper iObjectWrapperAsInterface = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapperAsInterface;
    }
    public static java.lang.ClassCastException newClassCastException(Iterator it) {
        // Consumes one element, which throws NoSuchElementException if the iterator is empty or
        // NullPointerException if the element is null, then returns a new exception without
        // throwing it.
        it.next().getClass();
        return new ClassCastException();
    }
    public static String appendLong(long j, String str) {
        // For example, appendLong(42, "id=") returns "id=42".
        String str2 = new StringBuilder(str).append(j).toString();
        return str2;
    }
    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        String str6 = new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
        return str6;
    }
    public static String concatFour(String str, String str2, String str3, String str4) {
        String str5 = str + str2 + str3 + str4;
        return str5;
    }
    public static StringBuilder appendPair(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }
    public static void logWithValue(int i, String str, String str2) {
        // The message passed to zzdn.zzf is str followed by the decimal value of i, with str2 as
        // the first argument.
        zzdn.zzf(str2, new StringBuilder(str).append(i).toString());
    }
    public static void requireNull(Object obj) {
        // Returns normally only for null; any other argument throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }
    public static void putCurrentTime(Bundle bundle, String str) {
        // Stores the current time in milliseconds, taken from the clock returned by zzv.zzC(),
        // under the key str.
        bundle.putLong(str, zzv.zzC().currentTimeMillis());
    }
    public static void logConcatenated(String str, String str2, String str3) {
        // str2 comes first, so ("b", "a", tag) logs "ab"; String.valueOf turns a null str into the
        // text "null".
        zzdn.zzf(str3, str2.concat(String.valueOf(str)));
    }
    public static String getRoleName(int i) {
        // Any code outside 1 to 5 returns the four-letter text "null", not a null reference.
        switch (i) {
            case 1:
                return "INTERNAL";
            case 2:
                return "SERVER";
            case 3:
                return "CLIENT";
            case 4:
                return "PRODUCER";
            case 5:
                return "CONSUMER";
            default:
                return "null";
        }
    }
    public static void addAllStrings(HashSet hashSet, String str, String str2, String str3, String str4) {
        // Because the set ignores duplicates, equal arguments add fewer than four entries.
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

}
