package com.dalralia.onlinemeetingsvideomeeting;

/** Something that handles requests. */
public interface RequestHandler {
}
