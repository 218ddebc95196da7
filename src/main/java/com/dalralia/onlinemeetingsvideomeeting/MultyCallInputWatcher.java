/*
 * Attached as a TextWatcher to a chat input so that the paired ImageButton shows whether there is
 * something to send. Only onTextChanged does any work, and the other two callbacks are empty.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

/**
 * Enables and selects the send button only while the text field holds non-blank text. Kind 0 reads
 * MultyCallActivity.editText and any other value reads OnlyOneCallActivity.messageEditText.
 */
public final class MultyCallInputWatcher implements TextWatcher {
    public final int kind;
    /**
     * The owner must be the activity type that matches kind, because onTextChanged casts it to
     * MultyCallActivity for kind 0 and to OnlyOneCallActivity otherwise.
     */
    public final BaseActivity owner;
    public final ImageButton button;

    public MultyCallInputWatcher(BaseActivity baseActivity, ImageButton imageButton, int i) {
        this.kind = i;
        this.owner = baseActivity;
        this.button = imageButton;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ImageButton imageButton = this.button;
        BaseActivity baseActivity = this.owner;
        switch (this.kind) {
            case 0:
                MultyCallActivity multyCallActivity = (MultyCallActivity) baseActivity;
                // Reads the activity's field rather than the CharSequence passed in. trim makes
                // whitespace-only input count as empty, so three spaces give length 0 and disable
                // the button.
                if (multyCallActivity.editText.getText().toString().trim().length() > 0) {
                    // Enabled and selected are always set together, so both states change at the
                    // same time.
                    imageButton.setEnabled(true);
                    imageButton.setSelected(true);
                    return;
                } else {
                    imageButton.setEnabled(false);
                    imageButton.setSelected(false);
                    return;
                }
            default:
                OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) baseActivity;
                // The one-to-one chat field follows the same rule: any non-blank character enables
                // the button.
                if (onlyOneCallActivity.messageEditText.getText().toString().trim().length() > 0) {
                    imageButton.setEnabled(true);
                    imageButton.setSelected(true);
                    return;
                } else {
                    imageButton.setEnabled(false);
                    imageButton.setSelected(false);
                    return;
                }
        }
    }
}
