/*
 * Rescales frame counts meant for a 60 ms tick to animationTimeoutMillis, rounding exact halves
 * down: 5 frames at 40 ms give 300/40, remainder 20, so 7.
 */
package com.welronix.nintaii_full;

public abstract class UpdateHandler {
	public static final int DEFAULT_TIMEOUT_MILLIS = 60;
	public static int animationTimeoutMillis = DEFAULT_TIMEOUT_MILLIS;

	abstract void queueUpdate(byte event, int arg1, int arg2);

	public static int convertFrameCount(int frames) {
		return ((frames * DEFAULT_TIMEOUT_MILLIS) / animationTimeoutMillis) + (((frames * DEFAULT_TIMEOUT_MILLIS) % animationTimeoutMillis > animationTimeoutMillis / 2 ? 1 : 0));
	}
}
