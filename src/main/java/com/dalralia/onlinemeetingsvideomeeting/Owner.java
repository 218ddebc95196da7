package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * Raised while reading when a value refers to an object id whose owner has not been read yet; the
 * reader may resolve it once that object appears.
 */
public class Owner extends IOException {
    private static final long serialVersionUID = 1L;

    public Owner(String message) {
        super(message);
    }
}
