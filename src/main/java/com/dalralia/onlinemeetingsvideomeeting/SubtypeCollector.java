/*
 * Walks the subtype declarations reported by an AnnotationIntrospector to build a list of TypeKey
 * entries, each a class plus an optional type name. collectTypes keeps one entry per raw class in
 * a HashMap and serves findSubtypes. collectSubtypes stores named entries by name in a
 * LinkedHashMap and visited classes in a HashSet; buildResult then merges the two for the other
 * finders. Each walker stops at a class it has already seen, so cyclic declarations end.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * [섭세설명] Jackson 다형성 타입 처리를 위한 서브타입을 수집합니다.
 */
public final class SubtypeCollector extends TypeResolverBase implements Serializable {
    private static final long serialVersionUID = 1;

    /**
     * A key without a name takes the introspector's type name for the class, if any. The map is
     * keyed by the class with a null name, so each class appears once. A later named key replaces
     * an earlier unnamed one, but a class already in the map is never walked again.
     */
    public static void collectTypes(AnnotatedClass annotatedClass, TypeKey typeKey, MapperConfig mapperConfig, AnnotationIntrospector annotationIntrospector, HashMap hashMap) {
        String typeName;
        if (!typeKey.hasName() && (typeName = annotationIntrospector.findTypeName(annotatedClass)) != null) {
            typeKey = new TypeKey(typeKey.rawType, typeName);
        }
        TypeKey baseKey = new TypeKey(typeKey.rawType, null);
        if (hashMap.containsKey(baseKey)) {
            if (typeKey.hasName() && !((TypeKey) hashMap.get(baseKey)).hasName()) {
                hashMap.put(baseKey, typeKey);
                return;
            }
            return;
        }
        hashMap.put(baseKey, typeKey);
        List annotatedSubtypes = annotationIntrospector.findSubtypes(annotatedClass);
        if (annotatedSubtypes != null) {
            // The subtype list is cast to ArrayList, so any other List type from the introspector
            // causes a ClassCastException.
            ArrayList subtypes = (ArrayList) annotatedSubtypes;
            if (subtypes.isEmpty()) {
                return;
            }
            Iterator it = subtypes.iterator();
            while (it.hasNext()) {
                TypeKey subtypeKey = (TypeKey) it.next();
                collectTypes(AnnotatedClassFactory.introspectClass(mapperConfig, subtypeKey.rawType), subtypeKey, mapperConfig, annotationIntrospector, hashMap);
            }
        }
    }

    /**
     * The name is registered before the visited check, so a class reached again under another name
     * still gets that name added. A repeated name overwrites the earlier entry but keeps its first
     * position in the LinkedHashMap.
     */
    public static void collectSubtypes(AnnotatedClass annotatedClass, TypeKey typeKey, MapperConfig mapperConfig, HashSet hashSet, LinkedHashMap linkedHashMap) {
        AnnotationIntrospector introspector = mapperConfig.getAnnotationIntrospector();
        if (!typeKey.hasName()) {
            String typeName = introspector.findTypeName(annotatedClass);
            if (typeName != null) {
                typeKey = new TypeKey(typeKey.rawType, typeName);
            }
        }
        if (typeKey.hasName()) {
            linkedHashMap.put(typeKey.name, typeKey);
        }
        // HashSet.add returns false for a class already visited, and that ends the recursion here.
        if (!hashSet.add(typeKey.rawType)) {
            return;
        }
        List annotatedSubtypes = introspector.findSubtypes(annotatedClass);
        if (annotatedSubtypes != null) {
            ArrayList subtypes = (ArrayList) annotatedSubtypes;
            if (subtypes.isEmpty()) {
                return;
            }
            Iterator it = subtypes.iterator();
            while (it.hasNext()) {
                TypeKey subtypeKey = (TypeKey) it.next();
                collectSubtypes(AnnotatedClassFactory.introspectClass(mapperConfig, subtypeKey.rawType), subtypeKey, mapperConfig, hashSet, linkedHashMap);
            }
        }
    }

    /**
     * Named entries come first, in the order their names were first seen. The loop then removes
     * their classes from the caller's set, leaving only classes that never got a name. Example:
     * abstract root A, with subtypes B named "b" and C unnamed, gives [B/"b", C/null].
     */
    public static ArrayList buildResult(Class rootClass, HashSet hashSet, LinkedHashMap linkedHashMap) {
        ArrayList result = new ArrayList(linkedHashMap.values());
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            hashSet.remove(((TypeKey) it.next()).rawType);
        }
        // Unnamed classes are added as well, except for an abstract root class
        for (Class otherClass : (HashSet<Class>) hashSet) {
            // A non-abstract root is kept as an unnamed entry, while other unnamed classes are
            // kept even if abstract. HashSet iteration gives these entries no defined order.
            if (otherClass != rootClass || !Modifier.isAbstract(otherClass.getModifiers())) {
                result.add(new TypeKey(otherClass, null));
            }
        }
        return result;
    }

    public final ArrayList findSubtypes(MapperConfig mapperConfig, Annotated annotated, JavaType javaType) {
        AnnotationIntrospector introspector = mapperConfig.getAnnotationIntrospector();
        // With no JavaType the class comes from annotated, so at least one of the two must be
        // non-null.
        Class<?> rawClass = javaType == null ? annotated.getRawType() : javaType.getRawClass();
        HashMap hashMap = new HashMap();
        // Subtypes declared on the annotated member are walked before the root class, so their
        // keys take the map slots first. The root walk can then only add new classes or name
        // unnamed ones.
        if (annotated != null) {
            List annotatedSubtypes = introspector.findSubtypes(annotated);
            if (annotatedSubtypes != null) {
                Iterator it = ((ArrayList) annotatedSubtypes).iterator();
                while (it.hasNext()) {
                    TypeKey typeKey = (TypeKey) it.next();
                    collectTypes(AnnotatedClassFactory.introspectClass(mapperConfig, typeKey.rawType), typeKey, mapperConfig, introspector, hashMap);
                }
            }
        }
        TypeKey rootKey = new TypeKey(rawClass, null);
        collectTypes(AnnotatedClassFactory.introspectClass(mapperConfig, rawClass), rootKey, mapperConfig, introspector, hashMap);
        return new ArrayList(hashMap.values());
    }

    public final ArrayList findSubtypesOfRoot(MapperConfig mapperConfig, Annotated annotated, JavaType javaType) {
        AnnotationIntrospector introspector = mapperConfig.getAnnotationIntrospector();
        Class<?> rawClass = javaType.getRawClass();
        HashSet hashSet = new HashSet();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        TypeKey rootKey = new TypeKey(rawClass, null);
        // Here the root is walked before the member's declared subtypes, so names found from the
        // root come first in the result.
        collectSubtypes(AnnotatedClassFactory.introspectClass(mapperConfig, rawClass), rootKey, mapperConfig, hashSet, linkedHashMap);
        if (annotated != null) {
            List annotatedSubtypes = introspector.findSubtypes(annotated);
            if (annotatedSubtypes != null) {
                Iterator it = ((ArrayList) annotatedSubtypes).iterator();
                while (it.hasNext()) {
                    TypeKey subtypeKey = (TypeKey) it.next();
                    collectSubtypes(AnnotatedClassFactory.introspectClass(mapperConfig, subtypeKey.rawType), subtypeKey, mapperConfig, hashSet, linkedHashMap);
                }
            }
        }
        return buildResult(rawClass, hashSet, linkedHashMap);
    }

    /**
     * Walks only the class's own subtype declarations; no member annotations are considered.
     */
    public final ArrayList findSubtypesOfClass(MapperConfig mapperConfig, AnnotatedClass annotatedClass) {
        Class<?> rawClass = annotatedClass.rawType;
        HashSet hashSet = new HashSet();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        collectSubtypes(annotatedClass, new TypeKey(rawClass, null), mapperConfig, hashSet, linkedHashMap);
        return buildResult(rawClass, hashSet, linkedHashMap);
    }
}
