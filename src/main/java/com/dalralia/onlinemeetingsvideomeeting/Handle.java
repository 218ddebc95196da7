package com.dalralia.onlinemeetingsvideomeeting;

/** A value handed out by a registry, kept until its owner lets it go. */
public interface Handle {
}
