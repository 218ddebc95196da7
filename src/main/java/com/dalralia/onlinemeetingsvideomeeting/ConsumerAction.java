package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Map;

/**
 * A change of one consumer's pause state in the meeting store: kind 1 pauses, 3 resumes; the
 * originator is "local" or "remote".
 */
public final class ConsumerAction {
    public final String consumerId;
    public final String originator;
    public final int kind;

    public ConsumerAction(String consumerId, String originator, int kind) {
        this.consumerId = consumerId;
        this.originator = originator;
        this.kind = kind;
    }

    /** Records "paused"/"resumed" with its originator under the consumer id. */
    public void applyTo(Map states) {
        states.put(consumerId, (kind == 1 ? "paused:" : "resumed:") + originator);
    }
}
