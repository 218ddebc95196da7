package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts with a message. The names are the ones the screens use; all make the same toast,
 * which the caller shows.
 */
public final class ToastFactory {

    private ToastFactory() {
    }

    public static Toast makeToast(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text) {
        return makeToast(context, text);
    }

    public static Toast createToast(Context context, CharSequence text) {
        return makeToast(context, text);
    }

    public static Toast make(Context context, CharSequence text) {
        return makeToast(context, text);
    }

    public static Toast create(Context context, CharSequence text) {
        return makeToast(context, text);
    }
}
