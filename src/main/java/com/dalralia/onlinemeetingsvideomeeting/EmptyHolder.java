package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Final class with no members, so it carries no state.
 */
public final class EmptyHolder extends Holder {
}
