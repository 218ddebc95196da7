package com.dalralia.onlinemeetingsvideomeeting;

/** One property entry of a PropertyConfig. */
public @interface PropertyAnnotation {
}
