package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Member;

/**
 * One parameter of a creator, known by its creator and position.
 */
public final class ParamSpec extends AnnotatedMember {
    public final CreatorMethod owner;
    public final int index;

    public ParamSpec(CreatorMethod owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** The creator the parameter belongs to. */
    @Override
    public Member getMember() {
        return owner.getMember();
    }

    @Override
    public Class getRawType() {
        return owner.executable.getParameterTypes()[index];
    }

    @Override
    public String toString() {
        return "[parameter #" + index + " of " + owner + "]";
    }
}
