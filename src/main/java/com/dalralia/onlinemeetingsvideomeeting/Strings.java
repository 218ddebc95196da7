package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The "no segment" marker and lenient %s formatting.
 */
public final class Strings {
    public static final Object NO_SEGMENT = new Object();

    private Strings() {
    }

    /** Replaces each %s with the next argument; extra arguments are appended in brackets. */
    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
