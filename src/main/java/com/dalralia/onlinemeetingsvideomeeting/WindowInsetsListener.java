/*
 * Callback given a view and its window insets, returning the insets to apply.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface WindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(
            final View v, final WindowInsetsCompat insets);
}
