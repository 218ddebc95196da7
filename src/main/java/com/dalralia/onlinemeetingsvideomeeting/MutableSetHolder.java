/*
 * Groups a mutable HashSet of names and a MeetingHelper2 handler as two public fields, both null
 * until assigned.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

public final class MutableSetHolder {
    public HashSet names;
    public MeetingHelper2 handler;
}
