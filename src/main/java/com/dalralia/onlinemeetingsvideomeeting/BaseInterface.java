/*
 * Declares access to a message's default instance and whether it is initialized.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface BaseInterface {
    ProtoMessage2 getDefaultInstanceForType();

    boolean isInitialized();
}
