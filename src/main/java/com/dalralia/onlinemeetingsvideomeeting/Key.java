package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A lite message with no declared fields, used as the value type of a string-keyed map; its
 * default instance is the map's default value.
 */
public final class Key extends oo000OOo {
    private static final Key DEFAULT_INSTANCE;

    static {
        Key defaultInstance = new Key();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Key.class, defaultInstance);
    }

    public static Key getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** 1: always initialized, 4: a new instance, 5: a builder, 6: the default instance. */
    @Override
    public Object OooO0Oo(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new Key();
            case 5:
                return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
