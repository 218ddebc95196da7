/*
 * Forwards launch calls to the launcher currently held in a shared AtomicReference. The target is
 * read on each call, so it can be set after this object is created.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceForwarder extends InputLauncher {
    public final AtomicReference reference;

    public ReferenceForwarder(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final void launch(Object obj) {
        InputLauncher target = (InputLauncher) this.reference.get();
        if (target != null) {
            target.launch(obj);
        } else {
            // Launching before a target has been stored fails here instead of being queued.
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
    }
}
