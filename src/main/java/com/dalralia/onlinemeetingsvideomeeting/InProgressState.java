/*
 * A stateless in-progress state whose text is IN_PROGRESS.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class InProgressState extends LogLevels {

	public InProgressState() {

	}

	@Override
	public final String toString() {
		return "IN_PROGRESS";
	}
}
