/*
 * Value pairing a class with an optional qualifier class, equal and hashed by both parts, so it
 * can key hash maps.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

/** A type a component provides or needs, optionally qualified by an annotation type. */
public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Two null qualifiers match; type is dereferenced, so it must not be null.
        return other instanceof QualifiedType && Objects.equals(qualifier, ((QualifiedType) other).qualifier)
                && type.equals(((QualifiedType) other).type);
    }

    @Override
    public int hashCode() {
        // A null qualifier hashes to 0, so an unqualified String hashes as String.class alone.
        return Objects.hashCode(qualifier) * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
