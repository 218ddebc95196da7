/*
 * Extends the base queries with Cloneable and a method yielding a ProtoMessage2.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface CloneableMessage extends BaseInterface, Cloneable {
    ProtoMessage2 toMessage();
}
