/*
 * Declares one callback that maps a float, given a JsonReader, to a result.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface FloatMapper {

    Object applyScale(JsonReader jsonReader, float value);

}
