package com.dalralia.onlinemeetingsvideomeeting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches an emoji-enabled field. The field counts characters as typed; changes are tracked so the
 * last edit range is known.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public int lastChangeStart = -1;
    public int lastChangeLength;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastChangeStart = start;
        lastChangeLength = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
