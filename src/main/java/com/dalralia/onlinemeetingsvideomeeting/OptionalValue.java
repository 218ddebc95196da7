package com.dalralia.onlinemeetingsvideomeeting;

import java.util.NoSuchElementException;

public final class OptionalValue {
	/**
	 * Holds a value that may be absent; reading an absent value throws.
	 */
	
	public OptionalValue() {
		this.value = null;
	}

	/**
	 * Null is rejected here, so use the no-argument constructor for an empty value.
	 */
	public OptionalValue(Object obj) {
		if (obj != null) {
			this.value = obj;
			return;
		}
		throw new NullPointerException("value for optional is empty.");
	}

	public final Object value;//wrapped value

	/**
	 * Throws NoSuchElementException when empty, so check isPresent first.
	 */
	public final Object getValue() {
		if (this.value != null) {
			return this.value;
		}
		throw new NoSuchElementException("No value present");
	}

	public final boolean isPresent() {
		return this.value != null;
	}
}
