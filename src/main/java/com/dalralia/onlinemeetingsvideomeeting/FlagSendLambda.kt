/*
 * Suspending helper that sends a PreferencesState with flag set true.
 */
package com.dalralia.onlinemeetingsvideomeeting

import kotlinx.coroutines.channels.SendChannel

suspend fun SendChannel<PreferencesState>.flag() = send(PreferencesState(flag = true))
