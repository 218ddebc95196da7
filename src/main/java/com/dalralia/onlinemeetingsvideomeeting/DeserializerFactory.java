package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Makes deserializers for types that have no ready-made one; readers carry it along for the
 * contexts they make.
 */
public abstract class DeserializerFactory {
}
