package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for a reflected callable (function or property) that a callable reference resolves to. */
public interface ReflectedProperty {
}
