package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Callable;

/**
 * Creates the app-side peer of a boundary object the first time the boundary asks for one.
 * Kind 0 makes the reply proxy of a JS message, which keeps the boundary reply object it answers
 * through.
 */
public final class PeerInvocationHandler implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public PeerInvocationHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return new ReplyPeer(owner);
        }
    }

    /** The reply proxy made for a boundary reply object. */
    static final class ReplyPeer implements JsReplyProxy {
        final Object boundary;

        ReplyPeer(Object boundary) {
            this.boundary = boundary;
        }
    }
}
