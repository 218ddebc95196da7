package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Switchable mapper features read through MapperSettings.isEnabled.
 */
public enum MapperOption {
    USE_STATIC_TYPING,
    USE_STD_BEAN_NAMING
}
