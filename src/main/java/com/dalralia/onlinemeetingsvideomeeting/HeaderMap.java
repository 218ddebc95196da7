package com.dalralia.onlinemeetingsvideomeeting;

import java.util.LinkedHashMap;

/**
 * HTTP headers sent with every export request, by name; put replaces an earlier value.
 */
public final class HeaderMap extends LinkedHashMap<String, String> {
}
