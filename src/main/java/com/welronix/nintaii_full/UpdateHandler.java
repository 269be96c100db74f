package com.welronix.nintaii_full;

public abstract class UpdateHandler {
	public static final int DEFAULT_TIMEOUT_MILLIS = 60;
	public static int animationTimeoutMillis = 60;

	abstract void queueUpdate(byte bType, int arg0, int arg1);

	/**
	 * Rescales frames timed at 60 ms to the current timeout, rounding to nearest; 5 frames at 45
	 * ms gives 7.
	 */
	public static int convertFrameCount(int frames) {
		return ((frames * 60) / animationTimeoutMillis) + (((frames * 60) % animationTimeoutMillis > animationTimeoutMillis / 2 ? 1 : 0));
	}
}
