/*
 * Empty interface that only inherits ExtraMarker and declares no members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ConfigurableMarker
        extends ExtraMarker
{
}
