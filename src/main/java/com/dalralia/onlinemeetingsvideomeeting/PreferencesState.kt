package com.dalralia.onlinemeetingsvideomeeting

/**
 * A snapshot of stored preferences (key to value) and whether it was sent as a flagged update.
 */
class PreferencesState(
    @JvmField val preferences: Map<Any?, Any?> = emptyMap(),
    @JvmField val flag: Boolean = false
)
