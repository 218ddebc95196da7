package com.dalralia.onlinemeetingsvideomeeting;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * Editable factory shared by emoji-enabled fields. instance is built once under instanceLock;
 * watcherClass is the DynamicLayout change-watcher class when it could be looked up.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object instanceLock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
