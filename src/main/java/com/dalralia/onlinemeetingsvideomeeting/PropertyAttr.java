package com.dalralia.onlinemeetingsvideomeeting;

/** One attribute entry of a PropertyConfig. */
public @interface PropertyAttr {
}
