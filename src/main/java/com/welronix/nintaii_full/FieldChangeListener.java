package com.welronix.nintaii_full;

public interface FieldChangeListener {
	/**
	 * Bit in the flags argument; Gauge passes 0 for user edits.
	 */
	public static int PROGRAMMATIC = 1;
	
	/* Flags for fieldChanged
	 * PROGRAMMATIC indicates that the change is programmatic
	 */
	public void fieldChanged(Item owner, int flags);

}
