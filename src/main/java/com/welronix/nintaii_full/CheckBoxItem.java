/*
 * A focusable menu item that shows a check box, an optional selection bar and a text label. A
 * click or a fire event toggles the state and invalidates the item so it is redrawn. The layout
 * comes from public arrays that the caller sets before paint.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;

import java.util.Vector;

public class CheckBoxItem extends Item {

	private String text;
	private boolean checked;
	public byte checkboxImageId;
	/**
	 * Each source array is an image rectangle read as x, y, width, height; boxPos and textPos are
	 * screen offsets, and textPos[3] also holds the font used without focus.
	 */
	public int[] uncheckedSource, checkedSource, boxPos, textPos;
	public byte selectionBarImageId;
	public int[] selectionBarImageRect, selectionBarPos;
	public byte focusedFont;
	private Vector<Integer> textOffsets = new Vector<Integer>();
	private int textHeight = 0;
	private int additionalSelectorSlice = 0;

	public CheckBoxItem(String aText, boolean value) {
		super(aText, Item.CHECKBOX_ITEM);
		text = aText;
		checked = value;
		focusable = true;
	}

	public boolean click(int cursor_x, int cursor_y) {
		setChecked(!isChecked());
		return true;
	}

	public String getText() {
		return text;
	}

	public boolean isChecked() {
		return checked;
	}

	public void paint(Canvas g, boolean hasFocus) {
		// draw checkbox
		if (checked) {
			getCanvas().drawImagePart(g, boxPos[0], boxPos[1], checkedSource[0], checkedSource[1],
					checkedSource[2], checkedSource[3], getCanvas().getImage(checkboxImageId));
		} else {
			getCanvas().drawImagePart(g, boxPos[0], boxPos[1], uncheckedSource[0],
					uncheckedSource[1], uncheckedSource[2], uncheckedSource[3],
					getCanvas().getImage(checkboxImageId));
		}

		// draw selection bar
		if (hasFocus && selectionBarImageRect != null) {
			getCanvas().drawImagePart(g, selectionBarPos[0], selectionBarPos[1],
					selectionBarImageRect[0], selectionBarImageRect[1], selectionBarImageRect[2],
					selectionBarImageRect[3], getCanvas().getImage(selectionBarImageId));
			
			// An extra strip of the bar image, drawn just below the bar at this height; nothing
			// extra is drawn while the value is 0.
			if (additionalSelectorSlice != 0) {
				getCanvas().drawImagePart(g, selectionBarPos[0], 
						selectionBarPos[1] + selectionBarImageRect[3],
						selectionBarImageRect[0], selectionBarImageRect[1],
						selectionBarImageRect[2], additionalSelectorSlice, 
						getCanvas().getImage(selectionBarImageId));
			}
		}

		// draw text
		if (getText() != null) {
			// Text starts past the wider of the two box images so it does not shift on toggle.
			// With boxPos[0]=10, box widths 20 and 22, textPos[0]=5 and clientArea[2]=240, x is 37
			// and drawWidth is 240-20-5-22=193, which keeps the left margin free on the right as
			// well.
			int x = boxPos[0] + Math.max(checkedSource[2], uncheckedSource[2]) + textPos[0];
			int drawWidth = owner.clientArea[2] - boxPos[0] * 2 - textPos[0]
					- Math.max(checkedSource[2], uncheckedSource[2]);
			byte font = (hasFocus ? focusedFont : (byte) textPos[3]);
			getCanvas().drawStringInRect(g, getText(), x, textPos[1], drawWidth, textHeight, font,
					ConcreteCanvas.TOP | ConcreteCanvas.LEFT, textOffsets, 0);
		}
	}

	public void postItemLayout() {

	}

	public void setChecked(boolean value) {
		checked = value;
		invalidate();
	}

	public void setText(String value) {
		text = value;
		invalidate();
	}

	/**
	 * Only EVT_FIRE is consumed; returning false for any other event leaves it to the caller.
	 */
	public boolean update(byte type, int cursor_x, int cursor_y) {
		switch (type) {
		case ConcreteCanvas.EVT_FIRE:
			setChecked(!isChecked());
			return true;

		}
		return false;
	}

}
