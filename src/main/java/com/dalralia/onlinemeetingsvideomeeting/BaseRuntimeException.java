/*
 * Abstract unchecked exception base with a fixed serialization version.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class BaseRuntimeException extends RuntimeException {
    private static final long serialVersionUID=-6298857009889503852L;
}
