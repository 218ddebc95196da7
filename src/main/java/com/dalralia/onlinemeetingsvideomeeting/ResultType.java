/*
 * Names three result states: error, response, or no result set yet.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public enum ResultType {
    ERROR,
    RESPONSE,
    RESULT_NOT_SET
}
