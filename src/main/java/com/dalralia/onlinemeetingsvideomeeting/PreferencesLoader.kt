package com.dalralia.onlinemeetingsvideomeeting

import kotlinx.coroutines.flow.first
import java.util.Collections

class PreferencesLoader(private val holder: DataStoreHolder) {

    suspend fun load() {
        // Reads one snapshot only; later changes to the store are not picked up here.
        val data = holder.dataStore.data.first()
        val map = Collections.unmodifiableMap(data.preferences)
        // Hand the holder its own mutable copy of the current entries
        val state = PreferencesState(map.toMutableMap(), true)
        holder.update(state)
    }
}
