package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Parses a sampling policy from its JSON form.
 */
public interface SampleParser {
    TimedSample parse(WebRtcAudioErrorListener resolver, JSONObject rawValue);
}
