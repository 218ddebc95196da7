package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the handler that receives a protoo request's response; kept across suspensions of send. */
public interface ResponseHandler {
}
