package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A shape as parsed: holder makes the animated value of its path.
 */
public final class SourceHolder {
    public final GroupSpec.AnimationSpec holder;

    public SourceHolder(GroupSpec.AnimationSpec holder) {
        this.holder = holder;
    }
}
