/*
 * Gives a property reference value semantics and a lazily computed reflected form. The reflected
 * form is computed on first need and cached, and toString uses it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements ConfigurableMarker {
    public final boolean selfReflective;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags is passed on as a boolean, so flags 3 gives true and flags
        // 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Because this is always false here, getReflected takes the caching branch.
        this.selfReflective = false;
    }

    // Returns the cached reflected property, computing it on first use.
    public final ReflectedProperty getReflected() {
        ReflectedProperty reflected;
        if (this.selfReflective) {
            reflected = this;
        } else {
            // The inherited reflected field is the cache, and computeReflected runs only while it
            // is null.
            reflected = this.reflected;
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
        }
        return reflected;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) obj;
            // Owner, name and signature must match, and the receivers are compared through
            // Preconditions2.areEqual.
            if (getOwner().equals(propertyReferenceBase.getOwner()) && this.name.equals(propertyReferenceBase.name) && this.signature.equals(propertyReferenceBase.signature) && Preconditions2.areEqual(this.receiver, propertyReferenceBase.receiver)) {
                return true;
            }
            return false;
        } else if (obj instanceof ConfigurableMarker) {
            // Any other ConfigurableMarker decides equality itself, against this reference's
            // reflected form.
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses signature, owner and name, the same fields equals checks apart from the receiver,
        // so equal references hash alike.
        return this.signature.hashCode() + NullChecks.hashCombine(getOwner().hashCode() * 31, 31, this.name);
    }

    @Override // java.lang.Object
    public final String toString() {
        ReflectedProperty reflected = getReflected();
        // If the reflected form is a different object, its text is used; otherwise the fallback
        // names the property.
        if (reflected != this) {
            return reflected.toString();
        }
        return MessageFormatter.appendTwo(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
