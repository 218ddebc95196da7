package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's Kotlin lambdas: a function object that knows how many arguments it takes.
 */
public abstract class ContextElement2 extends Lambda<Object> {

    protected ContextElement2(int arity) {
        super(arity);
    }
}
