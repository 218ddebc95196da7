package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An action mode of the app's compat action bar (the contextual bar over the toolbar); the
 * concrete modes extend it.
 */
public abstract class CompatActionMode {
}
