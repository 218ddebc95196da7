package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One row of the language screen: the English name, the name in the language itself (shown in
 * the row) and the language code stored when the row is chosen.
 */
public final class LanguageItem {
    public final String name;
    public final String languageName;
    public final String code;
    // Same value as code.
    public final String languageCode;
    // Set while this row is the chosen one.
    public boolean selected;
    public boolean isSelected;

    public LanguageItem(String name, String languageName, String code) {
        this.name = name;
        this.languageName = languageName;
        this.code = code;
        this.languageCode = code;
    }
}
