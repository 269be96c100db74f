/*
 * Holds editable text in a StringBuffer with an insertion cursor, draws it in a bordered input
 * frame beside an optional label, and moves the cursor on key, trackball, tick and touch events.
 * postItemLayout, paint and click all place the frame the same way: the label offset first, then
 * the offsets in inputFrameRect and textCoords. paint and click compute the same horizontal
 * scroll, dx, so a touch lands on the character drawn under it. initCursor is the shared reset
 * that clears the selected-character state, and every cursor move goes through it first.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public class TextField extends Item {
	/**
	 * When true, a clear key on empty text with nothing to delete is still reported as handled.
	 */
	public boolean captureEmptyBackEvent;
	private int cursor;
	/**
	 * A value of 0 or more marks the character at cursor as selected: paint then draws the cursor
	 * as wide as that character, and clear deletes it instead of the one before. -1 means no
	 * selection.
	 */
	private int cursorSelectedKey;
	private byte cursorSelectedTimestamp;
	public int cursorXOffset;
	public int cursorYOffset;
	public int cursorHeightAdjust;
	public int cursorColor;
	public int inputFrameBorderColor;
	public int inputFrameFillColor;
	public int[] textCoords;
	public int[] inputFrameRect;
	private int maxSize;
	/**
	 * The small values fit inside CONSTRAINT_MASK; PASSWORD and the larger values are single bits
	 * above it, tested with bitwise and.
	 */
	public static final int ANY = 0;
	public static final int CONSTRAINT_MASK = 65535;
	public static final int DECIMAL = 16;
	public static final int EMAILADDR = 1;
	public static final int INITIAL_CAPS_SENTENCE = 2097152;
	public static final int INITIAL_CAPS_WORD = 1048576;
	/**
	 * Milliseconds a selected character may stay pending before a tick event commits it.
	 */
	private static final int KEY_WAIT_TIME = 1200;
	public static final int NON_PREDICTIVE = 524288;
	public static final int NUMERIC = 2;
	public static final int PASSWORD = 65536;
	public static final int PHONENUMBER = 4;
	public static final int SENSITIVE = 262144;
	public static final int UNEDITABLE = 131072;
	public static final int URL = 8;
	private StringBuffer text;
	private int constraints;

	TextField(String label, String text, int maxSize, int constraints) {
		super(label, Item.TEXTFIELD);
		this.text = new StringBuffer(text);
		this.maxSize = maxSize;
		this.constraints = constraints;
		focusable = true;
		initCursor(true);
	}

	/**
	 * Without the jump to the end, a selected character is committed by stepping the cursor past
	 * it, but never beyond the text length: with "ab", cursor 1 and a selection, cursor becomes 2.
	 * The selection is always cleared.
	 */
	private void initCursor(boolean toEndOfLine) {
		if (cursorSelectedKey >= 0 && !toEndOfLine && cursor < text.length()) {
			cursor++;
		}
		cursorSelectedKey = -1;
		cursorSelectedTimestamp = 0;
		if (toEndOfLine) {
			cursor = text.length();
		}
	}

	/**
	 * Password fields count as numeric here, so the right key at the end of the text does not
	 * append a space for them.
	 */
	private boolean isNumericEntry() {
		if ((constraints & NUMERIC) == 0 && (constraints & PASSWORD) == 0) {
			return false;
		}
		return true;
	}

	/**
	 * initCursor first commits any selected character, so the new character goes after it; the
	 * cursor then sits after the inserted character.
	 */
	void addSimpleChar(char ch) {
		initCursor(false);
		text.insert(cursor, ch);
		cursor++;
	}

	public boolean click(int x, int y) {
		int labelX = 0;
		int labelY = 0;
		// Bit 32 of inputFrameRect[5] stacks the frame under the label, offset by its baseline;
		// otherwise the frame sits to the right of the label, offset by its width.
		if (!(getLabel() == null || labelPos == null)) {
			labelX = labelPos[0];
			labelY = labelPos[1];
			ConcreteFont labelFont = (ConcreteFont) getCanvas().getFont((byte) labelPos[3]);
			if ((inputFrameRect[5] & 32) != 0) {
				labelY += labelFont.getBaselinePosition();
			} else {
				labelX += labelFont.stringWidth(getLabel());
			}
		}
		int inputFrameX = labelX + inputFrameRect[0];
		int inputFrameY = labelY + inputFrameRect[1];
		if (ConcreteScreen.inRect(x, y, inputFrameX, inputFrameY, inputFrameRect[2], inputFrameRect[3])) {
			boolean selected = false;
			String string = text.toString();
			// Masking keeps the character widths identical to what paint draws.
			if ((constraints & PASSWORD) != 0) {
				int length = string.length();
				StringBuffer masked = new StringBuffer(length);
				for (int i = 0; i < length; i++) {
					masked.append('*');
				}
				string = masked.toString();
			}
			int textX = inputFrameX + textCoords[0];
			ConcreteFont font = (ConcreteFont) getCanvas().getFont((byte) textCoords[3]);
			// Usable width is the frame width minus the text inset on both sides.
			int frameWidth = inputFrameRect[2] - (textCoords[0] * 2);
			int halfFrameWidth = frameWidth / 2;
			int halfFrameWidthRemainder = frameWidth - halfFrameWidth;
			int stringWidth = font.stringWidth(string);
			int textWidth = 0;
			if (cursor > 0) {
				textWidth = font.stringWidth(string.substring(0, cursor)) + cursorXOffset;
			}
			// dx first centres the cursor. If the cursor is left of the middle, or the rest of the
			// text fits in the right half, the text end is right-aligned instead, and dx falls
			// back to 0 when the text fits or the cursor would leave the frame. Example:
			// frameWidth 100, stringWidth 300, cursor at 150 gives dx -100, so the cursor sits at
			// 50.
			int dx = halfFrameWidth - textWidth;
			if (dx > 0 || stringWidth - textWidth <= halfFrameWidthRemainder) {
				dx = frameWidth - stringWidth;
				if (dx > 0 || textWidth + dx < 0) {
					dx = 0;
				}
			}
			// Each character's hit zone runs from the midpoint of the previous character to the
			// midpoint of this one, starting from the x the font reports for the string.
			int characterXPosition = font.getX(string, 0, string.length(), textX + dx, textCoords[2]);
			int characterXPositionBefore = characterXPosition;
			if (string.length() > 0) {
				int width = font.charWidth(string.charAt(0));
				int halfWidth = width / 2;
				// A tap left of the first character's midpoint puts the cursor at 0.
				if (x < characterXPosition + halfWidth) {
					initCursor(false);
					cursor = 0;
					owner.repaintScreen();
					return true;
				} else {
					characterXPositionBefore = characterXPosition + halfWidth;
					characterXPosition += width;
				}
			}
			for (int i = 1; i < string.length(); i++) {
				int width = font.charWidth(string.charAt(i));
				int halfWidth;
				// With widths of 10 starting at 0, index 1 owns x 5 to 15 at full frame height, so
				// a tap at x 12 sets the cursor to 1.
				if (ConcreteScreen.inRect(x, y, characterXPositionBefore, inputFrameY, (characterXPosition - characterXPositionBefore) + (halfWidth = width / 2), inputFrameRect[3])) {
					initCursor(false);
					cursor = i;
					selected = true;
					owner.repaintScreen();
					break;
				}
				characterXPositionBefore = halfWidth + characterXPosition;
				characterXPosition += width;
			}
			// A tap right of the last midpoint moves the cursor to the end.
			if (!selected && string.length() > 0 && x >= characterXPositionBefore) {
				initCursor(false);
				cursor = string.length();
				selected = true;
				owner.repaintScreen();
			}
			// A tap inside the frame that hits no zone, such as on empty text, returns false.
			if (selected) {
				return true;
			}
		}
		return false;
	}

	public int getConstraints() {
		return constraints;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public String getString() {
		return text.toString();
	}

	public void paint(Canvas canvas, boolean focused) {
		try {
			int labelX = 0;
			int labelY = 0;
			if (!(getLabel() == null || labelPos == null)) {
				getCanvas().drawString(canvas, getLabel(), labelPos);
				labelX = labelPos[0];
				labelY = labelPos[1];
				ConcreteFont labelFont = (ConcreteFont) getCanvas().getFont((byte) labelPos[3]);
				if ((inputFrameRect[5] & 32) != 0) {
					labelY += labelFont.getBaselinePosition();
				} else {
					labelX += labelFont.stringWidth(getLabel());
				}
			}
			int inputFrameX = labelX + inputFrameRect[0];
			int inputFrameY = labelY + inputFrameRect[1];
			Paint paint = new Paint();
			paint.setColor(inputFrameFillColor);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(inputFrameX, inputFrameY, inputFrameX + inputFrameRect[2], inputFrameY + inputFrameRect[3], paint);
			paint.setColor(inputFrameBorderColor);
			paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(inputFrameX, inputFrameY, inputFrameX + inputFrameRect[2], inputFrameY + inputFrameRect[3], paint);
			// The clip is saved here and restored after drawing. Text is clipped to the frame
			// widened by 60 px on each side and extended 320 px downward.
			Rect clip = canvas.getClipBounds();
			int leftOffset = 60;
			int rightOffset = 60;
			canvas.clipRect(inputFrameX - leftOffset, inputFrameY + 1, (((inputFrameX - leftOffset) + inputFrameRect[2]) - 2) + rightOffset, (((inputFrameY + 1) + inputFrameRect[3]) - 2) + 320, Region.Op.REPLACE);
			String string = text.toString();
			if ((constraints & PASSWORD) != 0) {
				int length = string.length();
				StringBuffer masked = new StringBuffer(length);
				for (int i = 0; i < length; i++) {
					masked.append('*');
				}
				string = masked.toString();
			}
			int textX = inputFrameX + textCoords[0];
			int textY = inputFrameY + textCoords[1];
			int width;
			int cursorHeight;
			int frameWidth;
			int halfFrameWidth;
			int halfFrameWidthRemainder;
			int stringWidth;
			int textWidth;
			int dx;
			if (focused) {
				ConcreteFont font = (ConcreteFont) getCanvas().getFont((byte) textCoords[3]);
				frameWidth = inputFrameRect[2] - (textCoords[0] * 2);
				halfFrameWidth = frameWidth / 2;
				halfFrameWidthRemainder = frameWidth - halfFrameWidth;
				stringWidth = font.stringWidth(string);
				textWidth = 0;
				if (cursor > 0) {
					textWidth = font.stringWidth(string.substring(0, cursor)) + cursorXOffset;
				}
				// A plain cursor is 1 px wide. A selected character gets a block as wide as that
				// character.
				width = 1;
				if (cursorSelectedKey >= 0) {
					width = font.stringWidth(string.substring(cursor, cursor + 1));
				}
				int cursorX = textX;
				int cursorY = textY + cursorYOffset;
				cursorHeight = font.getHeight() + cursorHeightAdjust;
				dx = halfFrameWidth - textWidth;
				if (dx > 0 || stringWidth - textWidth < halfFrameWidthRemainder) {
					dx = frameWidth - stringWidth;
					if (dx > 0 || textWidth + dx < 0) {
						dx = 0;
					}
				}
				paint.setColor(cursorColor);
				paint.setStyle(Paint.Style.FILL);
				canvas.drawRect(cursorX + dx + textWidth, cursorY, (cursorX + dx) + textWidth + width, cursorY + cursorHeight, paint);
				getCanvas().drawString(canvas, string, textX + dx, textY, textCoords[2], (byte) textCoords[3]);
			} else {
				getCanvas().drawString(canvas, string, textX, textY, textCoords[2], (byte) textCoords[3]);
			}
			canvas.clipRect(clip.left, clip.top, clip.right, clip.bottom, Region.Op.REPLACE);
		} catch (Exception x) {
		}
	}

	/**
	 * Stacked layout: height is frame y plus label baseline plus frame height, and width is the
	 * larger extent of frame and label. Side by side: widths add and height is the larger of the
	 * two. Example: labelPos[0] 2, label width 40, frame x 4, frame width 100 gives width 146.
	 */
	public void postItemLayout() {
		if (getLabel() != null) {
			ConcreteFont labelFont = (ConcreteFont) getCanvas().getFont((byte) labelPos[3]);
			int fontHeight = labelFont.getBaselinePosition();
			int fontWidth = labelFont.stringWidth(getLabel());
			if ((inputFrameRect[5] & 32) != 0) {
				height = (inputFrameRect[1] + fontHeight) + inputFrameRect[3];
				width = labelPos[0] + Math.max(inputFrameRect[0] + inputFrameRect[2], fontWidth);
				return;
			}
			height = Math.max(fontHeight, inputFrameRect[1] + inputFrameRect[3]);
			width = (labelPos[0] + fontWidth) + (inputFrameRect[0] + inputFrameRect[2]);
			return;
		}
		height = inputFrameRect[3];
		width = inputFrameRect[0] + inputFrameRect[2];
	}

	public void setConstraints(int constraints) {
		this.constraints = constraints;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	/**
	 * The cursor goes to the end; a repaint is requested only once an owner is attached.
	 */
	public void setString(String text) {
		this.text = new StringBuffer(text);
		initCursor(true);
		if (owner != null) {
			owner.repaintScreen();
		}
	}

	/**
	 * Returns true when the event was consumed.
	 */
	public boolean update(byte eventType, int keyCode, int keyChar) {
		boolean needsRepaint = false;
		if (eventType == ConcreteCanvas.EVT_KEY_PRESSED && keyCode == ConcreteCanvas.KEYPAD_KEY) {
			// Only '0' to '9' are inserted, only when NUMERIC is set and below maxSize.
			if ((constraints & NUMERIC) != 0 && keyChar >= '0' && keyChar <= '9' && (maxSize <= 0 || text.length() < maxSize)) {
				addSimpleChar((char) keyChar);
				owner.repaintScreen();
				needsRepaint = true;
			}
		} else if (eventType == ConcreteCanvas.EVT_KEY_PRESSED && keyCode == ConcreteCanvas.CLEAR_KEY) {
			// Example: "abc" with cursor 2 and no selection deletes 'b' and leaves the cursor at
			// 1.
			int deleteCursor;
			if (cursorSelectedKey >= 0) {
				deleteCursor = cursor;
			} else {
				deleteCursor = cursor - 1;
			}
			if (deleteCursor >= 0 && deleteCursor < text.length()) {
				text.deleteCharAt(deleteCursor);
				// initCursor clears the selection; its cursor step is then overwritten by
				// deleteCursor.
				initCursor(false);
				cursor = deleteCursor;
				owner.repaintScreen();
				return true;
			}
			// Nothing was deleted; returning false lets the container handle back on empty text.
			if (text.length() > 0 || this.captureEmptyBackEvent) {
				return true;
			}
		} else if ((eventType == ConcreteCanvas.EVT_KEY_PRESSED && keyCode == ConcreteCanvas.LEFT_KEY) || (eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE && keyCode < 0)) {
			// A negative trackball move counts as left.
			if (cursor > 0) {
				initCursor(false);
				cursor--;
				owner.repaintScreen();
				return true;
			}
		} else if ((eventType == ConcreteCanvas.EVT_KEY_PRESSED && keyCode == ConcreteCanvas.RIGHT_KEY) || (eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE && keyCode > 0)) {
			// Right with a pending selection only commits it, moving the cursor past the selected
			// character.
			if (cursorSelectedKey >= 0) {
				initCursor(false);
				owner.repaintScreen();
				return true;
			} else if (cursor >= text.length() && !isNumericEntry()) {
				if (maxSize <= 0 || text.length() < maxSize) {
					text.append(" ");
					initCursor(true);
					owner.repaintScreen();
					return true;
				}
			} else if (cursor < text.length()) {
				cursor++;
				owner.repaintScreen();
				return true;
			}
		} else if (eventType == ConcreteCanvas.EVT_TICK && cursorSelectedKey >= 0 && System.currentTimeMillis() - cursorSelectedTimestamp >= KEY_WAIT_TIME) {
			initCursor(false);
			owner.repaintScreen();
			return true;
		}
		return needsRepaint;
	}
}
