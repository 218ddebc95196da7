package com.dalralia.onlinemeetingsvideomeeting;

/**
 * JSON string escapes for the ASCII characters that need one (null for the rest).
 */
public final class JsonQuoting {
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }

    private JsonQuoting() {
    }
}
