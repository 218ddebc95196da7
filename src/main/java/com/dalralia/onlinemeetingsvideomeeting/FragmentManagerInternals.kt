@file:JvmName("FragmentManagerInternals")

package com.dalralia.onlinemeetingsvideomeeting

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentHostCallback
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap

/**
 * The fragment manager internals MeetingHelper2's lifecycle dispatch reads, under the short names
 * the shrinker gave them. The library keeps them private, so they are read by reflection.
 */

// Lifecycle-callback dispatcher (a kind 27 MeetingHelper2) of each fragment manager.
private val dispatchers = WeakHashMap<FragmentManager, MeetingHelper2>()

private fun readField(owner: Any, name: String): Any? {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            return field.get(owner)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    return null
}

/** The fragment that owns this (child) fragment manager, or null for an activity's manager. */
val FragmentManager.OooOo0o: Fragment?
    get() = readField(this, "mParent") as Fragment?

/** The host (activity side) this fragment manager is attached to. */
val FragmentManager.OooOo0: FragmentHostCallback<*>?
    get() = readField(this, "mHost") as FragmentHostCallback<*>?

/** The context of a fragment host. */
val FragmentHostCallback<*>?.OooOOOO: Context?
    get() = if (this == null) null else readField(this, "mContext") as Context?

/** The lifecycle-callback dispatcher of this fragment manager, made on first use. */
val FragmentManager.OooOOO0: MeetingHelper2
    get() = synchronized(dispatchers) {
        dispatchers.getOrPut(this) { MeetingHelper2(this) }
    }
