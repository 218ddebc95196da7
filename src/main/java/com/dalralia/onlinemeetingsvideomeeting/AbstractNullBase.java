/*
 * Abstract base whose constructor always passes null to BaseHolder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractNullBase extends BaseHolder {

    protected AbstractNullBase() {
        super(null);
    }
}
