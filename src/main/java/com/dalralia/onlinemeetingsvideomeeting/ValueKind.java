/*
 * Lists three kinds of value: always null, constant and dynamic.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public enum ValueKind {

    ALWAYS_NULL,

    CONSTANT,

    DYNAMIC
}
