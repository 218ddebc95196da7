package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The schema of a message's extension fields, kept beside its unknown-field schema.
 */
public interface FieldSchema {
}
