package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Default settings a registry creates a missing named value with; they travel in the entry's
 * request key as its options.
 */
public class ValueFactory extends RequestOptions {
}
