package com.dalralia.onlinemeetingsvideomeeting;

/** The platform's default scope storage: the scope attached to the calling thread. */
public final class Platform implements ScopeProvider {
    public static final Platform INSTANCE = new Platform();

    @Override
    public ScopeHandle getSource() {
        return ScopeHandle.current();
    }
}
