/*
 * Wraps a reflective constructor or static method so values can be built from it. Each create
 * variant ends in createWithArgs, which uses newInstance for a constructor and otherwise a static
 * invoke.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * A creator of values: a constructor or a static factory method, called with no argument, one
 * argument or an argument array.
 */
public class CreatorMethod extends AnnotatedMember {
    public final Executable executable;

    public CreatorMethod(Executable executable) {
        this.executable = executable;
    }

    @Override
    public Member getMember() {
        return executable;
    }

    /** The class of the values created. */
    @Override
    public Class getRawType() {
        // A factory method creates its return type, so a static valueOf returning Integer gives
        // Integer; a constructor creates its declaring class.
        return executable instanceof Method ? ((Method) executable).getReturnType() : executable.getDeclaringClass();
    }

    public int getParameterCount() {
        return executable.getParameterCount();
    }

    public ParamSpec getParameter(int index) {
        return new ParamSpec(this, index);
    }

    public Object create() throws Exception {
        return createWithArgs(new Object[0]);
    }

    public Object createWith(Object arg) throws Exception {
        return createWithArgs(new Object[] {arg});
    }

    public Object createWithArgs(Object[] args) throws Exception {
        if (executable instanceof Constructor) {
            return ((Constructor) executable).newInstance(args);
        }
        // The null receiver works only for a static method; an exception the target throws arrives
        // wrapped in InvocationTargetException.
        return ((Method) executable).invoke(null, args);
    }

    @Override
    public String toString() {
        return "[creator " + executable + "]";
    }
}
