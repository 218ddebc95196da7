/*
 * Checked exception with no fields and only the implicit default constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class MeetingException extends Exception {
}
