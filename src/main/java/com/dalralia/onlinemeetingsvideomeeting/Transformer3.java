/*
 * Base for objects that map one value to another. Its final toString gives the simple class name,
 * "@", and the object's identity hex string.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class Transformer3 {
    public abstract Object transform(Object obj);

    @Override // java.lang.Object
    public final String toString() {
        return getClass().getSimpleName() + "@" + WebRtcUtils.identityHexString(this);
    }
}
