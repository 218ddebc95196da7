package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Message-info lookup by class. Kind 0 is the shared generated-message lookup, kind 1 the empty
 * fallback used when the descriptor factory is not on the class path. Neither knows any type
 * unless one is added, so findEntry fails for an unknown class.
 */
public final class ProtoFactory implements ClassLookup {
    public static final ProtoFactory instance = new ProtoFactory(0);

    public final int kind;
    private final java.util.Map<Class, ClassEntry> entries = new java.util.HashMap<>();

    public ProtoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasType(Class cls) {
        return kind == 0 && entries.containsKey(cls);
    }

    @Override
    public ClassEntry findEntry(Class cls) {
        ClassEntry entry = kind == 0 ? entries.get(cls) : null;
        if (entry == null) {
            // The empty factory must never be asked; the generated lookup only knows its entries.
            throw new IllegalStateException(kind == 1 ? "This should never be called."
                    : "Unsupported message type: " + cls.getName());
        }
        return entry;
    }
}
