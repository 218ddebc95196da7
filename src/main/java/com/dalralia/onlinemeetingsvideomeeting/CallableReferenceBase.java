package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A reference to a function or property (Foo::bar): its receiver, declaring class, name and JVM
 * signature. The reflected form is computed by subclasses and cached in reflected.
 */
public abstract class CallableReferenceBase implements ReflectedProperty {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public transient ReflectedProperty reflected;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The declaring class of the referenced callable. */
    public Object getOwner() {
        return owner;
    }

    /** Builds the reflected form of this reference. */
    public abstract ReflectedProperty computeReflected();
}
