package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The trim paths that cut a shape's path (InvalidatingCallback keeps one); nothing reads it yet.
 */
public final class PopupState {
}
