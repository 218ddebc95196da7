/*
 * Matches a class by reference equality against the two stored classes; adding a third entry
 * returns a new array-backed map and leaves this one unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Lookup table holding two class/serializer pairs.
 */
public final class TwoEntrySerializerMap
    extends ContinuationHelper
{
    public final Class firstClass;
    public final Class secondClass;
    public final JsonSerializer firstSerializer;
    public final JsonSerializer secondSerializer;

    public TwoEntrySerializerMap(SerializerProvider provider,
            Class class1, JsonSerializer ser1,
            Class class2, JsonSerializer ser2)
    {
        firstClass = class1;
        firstSerializer = ser1;
        secondClass = class2;
        secondSerializer = ser2;
    }

    @Override
    public ContinuationHelper withAddedSerializer(Class type, JsonSerializer serializer)
    {
        // Keeps order, the two existing pairs then the new one; the provider given to the
        // constructor is not stored.
        ClassSerializerPair[] pairs = new ClassSerializerPair[] {
            new ClassSerializerPair(firstClass, firstSerializer),
            new ClassSerializerPair(secondClass, secondSerializer),
            new ClassSerializerPair(type, serializer)
            };
        return new ArraySerializerMap(this, pairs);
    }

    @Override
    public JsonSerializer findSerializer(Class type)
    {
        // Subclasses and interfaces don't match; a class equal to neither entry gives null.
        if (type == firstClass) return firstSerializer;
        if (type == secondClass) return secondSerializer;
        return null;
    }

}
