package com.dalralia.onlinemeetingsvideomeeting;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * When emoji support has loaded, runs the text view's current text through it once, if the
 * filter is still on that view. A failed load changes nothing.
 */
public final class FilterInitCallback {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<TextViewInputFilter> filterRef;

    public FilterInitCallback(TextView textView, TextViewInputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    public void onInitialized() {
        TextView textView = viewRef.get();
        TextViewInputFilter filter = filterRef.get();
        if (textView == null || filter == null || !hasFilter(textView, filter) || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence result = EmojiSupport.getInstance().process(original, 0, original.length());
        if (result == original) {
            return;
        }
        // Keep the cursor where it was.
        int selectionStart = Selection.getSelectionStart(result);
        int selectionEnd = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable && selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection((Spannable) result, selectionStart, selectionEnd);
        }
    }

    public void onFailed(Throwable throwable) {
    }

    private static boolean hasFilter(TextView textView, InputFilter filter) {
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return false;
        }
        for (InputFilter each : filters) {
            if (each == filter) {
                return true;
            }
        }
        return false;
    }
}
