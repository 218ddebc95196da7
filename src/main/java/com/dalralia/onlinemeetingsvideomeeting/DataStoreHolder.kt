package com.dalralia.onlinemeetingsvideomeeting

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the stored preferences: its store's data is a flow of snapshots, starting empty, and
 * update makes the given snapshot the current one.
 */
class DataStoreHolder {
    @JvmField val dataStore = Store()

    fun update(state: PreferencesState) {
        dataStore.data.value = state
    }

    /** The flow of preference snapshots. */
    class Store {
        @JvmField val data = MutableStateFlow(PreferencesState())
    }
}
