/*
 * Binds a back-press callback registry to an Android lifecycle. The constructor adds itself as a
 * lifecycle observer. Each ON_START appends the registry to the controller's callback deque and
 * adds a new CallbackCancelable to the registry's listeners. It also points the registry's
 * listener at the controller's updateEnabledCallbacks. ON_STOP cancels that handle, and ON_DESTROY
 * runs cancel(), which also detaches from the lifecycle and from the registry.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedObserver implements LifecycleEventObserver, Cancelable {
	/**
	 * Registers the back-pressed callback with the controller while the lifecycle is started
	 * and removes it again on stop and destroy.
	 */

	public final ListenerRegistry onBackPressedCallback;
	public final CallController dispatcher;
	public CallbackCancelable currentCallback;
	public final Lifecycle lifecycle;

	@Override
	public final void cancel() {
		this.lifecycle.removeObserver(this);
		this.onBackPressedCallback.listeners.remove(this);
		CallbackCancelable callback = this.currentCallback;
		if (callback != null) {
			callback.cancel();
		}
		// Cleared so that a second cancel() call finds null and does not cancel the same handle
		// twice.
		this.currentCallback = null;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

		LooperUtils.checkParameterNotNull(source, "source");
		LooperUtils.checkParameterNotNull(event, "event");


		if (event == Lifecycle.Event.ON_START) {
			CallController controller = dispatcher;
			// getClass() only forces a NullPointerException if dispatcher is null, before anything
			// is registered.
			controller.getClass();
			ListenerRegistry callback = onBackPressedCallback;
			LooperUtils.checkParameterNotNull(callback, "onBackPressedCallback");
			controller.callbacks.addLast(callback);
			CallbackCancelable currentCallback = new CallbackCancelable(controller, callback);
			callback.listeners.add(currentCallback);
			controller.updateEnabledCallbacks();
			callback.listener =
					new CallbackAction(0, controller, CallController.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 1);
			this.currentCallback = currentCallback;
		} else if (event == Lifecycle.Event.ON_STOP) {
			// Stop cancels the handle but keeps the lifecycle observer and leaves currentCallback
			// set, so the next ON_START registers again and replaces it.
			CallbackCancelable callback = this.currentCallback;
			if (callback != null) {
				callback.cancel();
			}
		} else if (event == Lifecycle.Event.ON_DESTROY) {
			cancel();
		}
	}

	public OnBackPressedObserver(CallController dispatcher, Lifecycle lifecycle,
								 ListenerRegistry
										 onBackPressedCallback) {
		super();
		LooperUtils.checkParameterNotNull(lifecycle, "lifecycle");
		LooperUtils.checkParameterNotNull(onBackPressedCallback, "onBackPressedCallback");
		this.dispatcher = dispatcher;
		this.lifecycle = lifecycle;
		this.onBackPressedCallback = onBackPressedCallback;
		lifecycle.addObserver(this);
	}
}
