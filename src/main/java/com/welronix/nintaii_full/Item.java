/*
 * Base for form items: it holds the type code, label, size, position, alignment, focus and owner
 * state. Its default methods do nothing or report input as unhandled, and subclasses override
 * them. doLayout delegates to the shared canvas's layoutItem. getApp and getCanvas return
 * application-wide static instances.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;

import java.util.Vector;

public abstract class Item {
	/**
	 * Type codes stored in type; each subclass constructor passes its own, such as GAUGE or
	 * IMAGE_ITEM.
	 */
	public static final byte ALERT = 2;
	public static final byte CHECKBOX_ITEM = 3;
	public static final byte CHOICE_GROUP = 4;
	public static final byte GAUGE = 7;
	public static final byte IMAGE_ITEM = 6;
	public static final byte PICK_LEVEL_ITEM = 9;
	public static final byte PRIMITIVE_ITEM = 8;
	public static final byte STRING_ITEM = 1;
	public static final byte TEXTFIELD = 5;

	public boolean visible = true;
	
	public byte type;
	public String label;
	public int height;
	public int width;
	private int x;
	private int y;
	public int textAlignment;
	public int imageAlignment;
	public byte style;
	public boolean focusable;
	/**
	 * Layout array: Gauge reads [0] and [1] as label x and y, passes [2] to drawString, and uses
	 * [3] as the font id.
	 */
	public int[] labelPos;
	public boolean animated;
	/**
	 * Screen holding this item; Gauge calls repaintScreen on it after each change, so it must be
	 * set before input arrives.
	 */
	public ConcreteScreen owner;
	public Vector<Integer> offsets;

	protected Item(byte type) {
		this.type = type;
	}

	protected Item(String label, byte type) {
		this.type = type;
		this.label = label;
	}
	
	protected static final ConcreteApplication getApp() {
		return ConcreteApplication.instance;
	}

	protected static final ConcreteCanvas getCanvas() {
		return ConcreteApplication.canvas;
	}

	public boolean click(int x, int y) {
		return false;
	}

	/**
	 * Final, so layout always goes through the canvas's layoutItem.
	 */
	public final void doLayout() {
		getCanvas().layoutItem(this);
	}

	public String getLabel() {
		return label;
	}

	public int getXPosition() {
		return x;
	}

	public int getYPosition() {
		return y;
	}

	public void invalidate() {
	}

	public boolean isFocusable() {
		return focusable;
	}

	public void paint(Canvas canvas, boolean selected) {
	}

	public void postItemLayout() {
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Reads only the first two entries, so pos needs at least two.
	 */
	public void setPosition(int[] pos) {
		x = pos[0];
		y = pos[1];
	}

	public void setXPosition(int xPos) {
		x = xPos;
	}

	public void setYPosition(int yPos) {
		y = yPos;
	}

	/**
	 * False means the message was not consumed; click uses the same convention.
	 */
	public boolean update(byte msg, int num1, int num2) {
		return false;
	}
}
