package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Remote-config failure (bad rollout metadata, for one).
 */
public final class RemoteConfigClientException extends Exception {
    public RemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
