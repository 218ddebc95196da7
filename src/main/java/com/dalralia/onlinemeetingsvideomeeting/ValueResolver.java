/*
 * Base for resolvers that produce an object from a deserialization context and a string.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ValueResolver
{
    public abstract Object resolve(DeserializationContext2 parseContext, String serviceContext);
}
