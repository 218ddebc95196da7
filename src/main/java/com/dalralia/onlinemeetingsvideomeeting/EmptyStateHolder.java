/*
 * A StateHolder subtype that adds no fields or behaviour of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class EmptyStateHolder extends StateHolder {
}
