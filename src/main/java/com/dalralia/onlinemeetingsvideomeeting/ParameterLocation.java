/*
 * Where a parameter is placed: header, query, or not set.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public enum ParameterLocation {
    HEADER,
    QUERY,
    IN_NOT_SET
}
