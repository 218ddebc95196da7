package com.dalralia.onlinemeetingsvideomeeting;

import java.util.AbstractSet;

/** An immutable set taken from a builder; mutators throw (AbstractSet). */
public abstract class SetSnapshot extends AbstractSet {
}
