/*
 * Mutable holder for a single Map reference, initially null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Map;

public final class MapHolder {
    public Map map;
}
