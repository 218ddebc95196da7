/*
 * A name paired with an optional namespace, serializable and usable as a key; an empty name with
 * no namespace is shared as the EMPTY instance. The factory methods intern names through NameCache
 * and return EMPTY for blank input. readResolve keeps that sharing across Java serialization.
 * Equality and hashing use both parts.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class TaggedText implements Serializable {
    public static final TaggedText EMPTY = new TaggedText("", null);
    /**
     * Holds its own empty string instance, so it equals EMPTY without being the same object.
     */
    public static final TaggedText EMPTY_COPY = new TaggedText(new String(""), null);
    private static final long serialVersionUID = 1;
    public SerializedString attributes;
    public final String name;
    public final String namespace;

    public TaggedText(String name, String namespace) {
        Annotation[] annotations = ExceptionUtil.EMPTY_ANNOTATIONS;
        // A null name is stored as the empty string, so name is never null after construction.
        this.name = name == null ? "" : name;
        this.namespace = namespace;
    }

    public static TaggedText of(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // Interning through NameCache lets equal names share one string instance.
        return new TaggedText(NameCache.instance.intern(str), null);
    }

    public static TaggedText create(String name, String namespace) {
        if (name == null) {
            name = "";
        }
        // Only a null namespace together with an empty name maps to EMPTY; an empty name with
        // namespace "" still gets a new instance.
        return (namespace == null && name.isEmpty()) ? EMPTY : new TaggedText(NameCache.instance.intern(name), namespace);
    }

    public final boolean isBlank() {
        return this.namespace == null && this.name.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != TaggedText.class) {
            return false;
        }
        TaggedText taggedText = (TaggedText) obj;
        String otherName = taggedText.name;
        String ownName = this.name;
        if (ownName == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!ownName.equals(otherName)) {
            return false;
        }
        String otherNamespace = taggedText.namespace;
        String ownNamespace = this.namespace;
        if (ownNamespace == null) {
            return otherNamespace == null;
        }
        return ownNamespace.equals(otherNamespace);
    }

    public final int hashCode() {
        String ownName = this.name;
        String ownNamespace = this.namespace;
        if (ownNamespace == null) {
            return ownName.hashCode();
        }
        // Both parts are combined with XOR; for example, name "a" with namespace "a" hashes to 0.
        return ownNamespace.hashCode() ^ ownName.hashCode();
    }

    public Object readResolve() {
        String str;
        // Maps a deserialized blank value back to the EMPTY singleton, so identity checks against
        // EMPTY still hold.
        if (this.namespace == null && ((str = this.name) == null || "".equals(str))) {
            return EMPTY;
        }
        return this;
    }

    public final String toString() {
        String ownName = this.name;
        String ownNamespace = this.namespace;
        // Namespace "urn" with name "id" prints as "{urn}id"; without a namespace only the name is
        // printed.
        return ownNamespace == null ? ownName : "{" + ownNamespace + "}" + ownName;
    }
}
