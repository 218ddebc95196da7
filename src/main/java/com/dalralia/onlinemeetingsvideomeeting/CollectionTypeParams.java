/*
 * Holds, as shared static constants, the generic type variables that AbstractList, Collection,
 * Iterable, List, ArrayList, Map, HashMap and LinkedHashMap declare, read once by reflection when
 * the class is initialized.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.TypeVariable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CollectionTypeParams {

    public static final TypeVariable[] abstractListTypeParams = AbstractList.class.getTypeParameters();
    public static final TypeVariable[] collectionTypeParams = Collection.class.getTypeParameters();
    public static final TypeVariable[] iterableTypeParams = Iterable.class.getTypeParameters();
    public static final TypeVariable[] listTypeParams = List.class.getTypeParameters();
    public static final TypeVariable[] arrayListTypeParams = ArrayList.class.getTypeParameters();
    /**
     * Each map-type array holds two variables, for key and value, while each collection-type array
     * above holds one, for the element.
     */
    public static final TypeVariable[] mapTypeParams = Map.class.getTypeParameters();
    public static final TypeVariable[] hashMapTypeParams = HashMap.class.getTypeParameters();
    public static final TypeVariable[] linkedHashMapTypeParams = LinkedHashMap.class.getTypeParameters();
}
