package com.dalralia.onlinemeetingsvideomeeting;

import java.util.EnumSet;

/**
 * Mapper configuration: the set of MapperOption values switched on.
 */
public final class MapperSettings {
    public final EnumSet<MapperOption> enabledOptions = EnumSet.noneOf(MapperOption.class);

    public boolean isEnabled(MapperOption option) {
        return enabledOptions.contains(option);
    }
}
