package com.dalralia.onlinemeetingsvideomeeting;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab set-up for a TabLayoutMediator. Kind 0 is the meeting grid's page dots: each page's tab is a
 * dot drawn by the tab background, so the tab is left as the mediator created it (no text, no icon).
 */
public final class H implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public H(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Page dots carry no label.
    }
}
