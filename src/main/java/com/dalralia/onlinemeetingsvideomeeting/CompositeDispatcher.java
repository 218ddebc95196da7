/*
 * Forwards one dispatch call to each Dispatcher in the list, in list order, with the same three
 * arguments unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public final class CompositeDispatcher implements Dispatcher {
	public final ArrayList<Dispatcher> listeners;

	public CompositeDispatcher(ArrayList<Dispatcher> listeners) {
		this.listeners = listeners;
	}

	@Override
	public final void dispatch(long rgb, ImmutableMap subobject, ScopeHandle ScopeHandle) {
		for (Dispatcher listener : listeners) {
			listener.dispatch(rgb, subobject, ScopeHandle);
		}
	}
}
