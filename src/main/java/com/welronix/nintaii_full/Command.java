package com.welronix.nintaii_full;

/**
 * A soft-key action shown on a screen. Type 2 is the back command, which takes the right soft key;
 * every other type takes the left one. The priority is accepted for the callers and not used.
 */
public class Command {
	private String label;
	private int type;

	public Command(String label, int type, int priority) {
		this.label = label;
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public boolean isBack() {
		return type == 2;
	}
}
