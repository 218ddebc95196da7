/*
 * Fills a static table, once when the class loads, mapping Java class names to their Kotlin names,
 * and wraps one Java class per instance. The primitive rows register both the primitive keyword
 * and its boxed class under one Kotlin name. The other rows map each Java type straight to its
 * Kotlin name.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;

/**
 * A Java class seen from Kotlin. kotlinNames maps the Java names of the classes Kotlin renames
 * to their Kotlin names, for example "int" to "kotlin.Int" and "java.lang.String" to
 * "kotlin.String".
 */
public final class ClassReference {
    public static final HashMap<String, String> kotlinNames = new HashMap<>();

    static {
        // Each row holds the primitive keyword, the boxed class name and the bare Kotlin name; the
        // loop adds the "kotlin." prefix to the third column.
        String[][] primitives = {
                {"boolean", "java.lang.Boolean", "Boolean"},
                {"char", "java.lang.Character", "Char"},
                {"byte", "java.lang.Byte", "Byte"},
                {"short", "java.lang.Short", "Short"},
                {"int", "java.lang.Integer", "Int"},
                {"float", "java.lang.Float", "Float"},
                {"long", "java.lang.Long", "Long"},
                {"double", "java.lang.Double", "Double"}};
        for (String[] names : primitives) {
            kotlinNames.put(names[0], "kotlin." + names[2]);
            // Both keys get the same value, so "long" and "java.lang.Long" each map to
            // "kotlin.Long".
            kotlinNames.put(names[1], "kotlin." + names[2]);
        }
        // The keys use Class.getName() form, so a nested type is written with '$' as in
        // "java.util.Map$Entry", while its value uses the dotted Kotlin form.
        String[][] others = {
                {"java.lang.Object", "kotlin.Any"},
                {"java.lang.String", "kotlin.String"},
                {"java.lang.CharSequence", "kotlin.CharSequence"},
                {"java.lang.Throwable", "kotlin.Throwable"},
                {"java.lang.Cloneable", "kotlin.Cloneable"},
                {"java.lang.Number", "kotlin.Number"},
                {"java.lang.Comparable", "kotlin.Comparable"},
                {"java.lang.Enum", "kotlin.Enum"},
                {"java.lang.annotation.Annotation", "kotlin.Annotation"},
                {"java.lang.Iterable", "kotlin.collections.Iterable"},
                {"java.util.Iterator", "kotlin.collections.Iterator"},
                {"java.util.Collection", "kotlin.collections.Collection"},
                {"java.util.List", "kotlin.collections.List"},
                {"java.util.Set", "kotlin.collections.Set"},
                {"java.util.ListIterator", "kotlin.collections.ListIterator"},
                {"java.util.Map", "kotlin.collections.Map"},
                {"java.util.Map$Entry", "kotlin.collections.Map.Entry"}};
        for (String[] names : others) {
            kotlinNames.put(names[0], names[1]);
        }
    }

    /**
     * The table is static and shared by every instance; only this field differs between instances.
     */
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
