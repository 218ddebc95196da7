/*
 * Exception type extending BaseMeetingException, with no members besides its serial version.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class MeetingException2 extends BaseMeetingException {
    private static final long serialVersionUID = 1L;
}
