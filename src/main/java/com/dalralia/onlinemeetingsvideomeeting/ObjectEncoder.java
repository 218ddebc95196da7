package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An {@link Encoder} for objects: its context is a {@link ValueWriter} that takes the fields one by one.
 */
public interface ObjectEncoder extends Encoder {
}
