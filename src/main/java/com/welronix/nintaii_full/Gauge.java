/*
 * Keeps an int value within 0..maxValue and draws it as an outlined bar with a filled part, placed
 * right of the label by the labelPos, selectedPos and gaugeRect arrays, which must be set before
 * paint or click. Pointer clicks set the value from the position, while key and fire messages step
 * it by incrementAmount. Each user change notifies the listener with flags 0, then asks owner to
 * repaint. setValue only stores the field, with no clamping and no notification.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Bar gauge from 0 to maxValue, changed by tapping the bar, left/right keys or a click when it
 * is interactive.
 */
public class Gauge extends Item {
	private int maxValue;
	public int incrementAmount = 1;
	private int value;
	/**
	 * Pixels: [0] gap from label end to bar, [1] bar top offset from the label's y, [2] bar width,
	 * [3] bar height.
	 */
	public int[] gaugeRect;
	private FieldChangeListener listener;
	public int selectedColor;
	public int unselectedColor;
	public byte selectionBarImageId;
	public int[] selectionBarImageRect;
	/**
	 * [0] and [1] are x and y for the selected label, [2] is passed on to drawString, and [3] is
	 * the font id.
	 */
	public int[] selectedPos;
	
	public Gauge(String label, boolean interactive, int maxValue, int initialValue) {
		super(label, Item.GAUGE);
		this.maxValue = maxValue;
		this.value = initialValue;
		focusable = interactive;
	}

	@Override
	public boolean click(int x, int y) {
		// a gauge made non-interactive takes neither focus nor input
		if (!focusable) {
			return false;
		}
		// The label is measured with the selected-state font while x comes from labelPos, so click
		// and paint place the bar identically in both states.
		ConcreteFont font = (ConcreteFont) getCanvas().getFont((byte) selectedPos[3]);
		int width = font.stringWidth(getLabel());
		int labelRight = labelPos[0] + width;
		int barStart = labelRight + gaugeRect[0];
		if (x <= barStart) {
			value = 0;
		} else if (x >= barStart + gaugeRect[2] - 1) {
			value = maxValue;
		} else {
			x -= barStart;
			// Example: barStart 50, gaugeRect[2] 101, maxValue 10 and tap x 100 give 50*10/100 =
			// 5. Integer division truncates, and the clamp keeps the result within range.
			value = x * maxValue / (gaugeRect[2] - 1);
			value = Math.max(Math.min(value, maxValue), 0);
		}
		if (listener != null) {
			listener.fieldChanged(this, 0);
		}
		owner.repaintScreen();
		return true;
	}

	public int getValue() {
		return value;
	}

	@Override
	public void paint(Canvas canvas, boolean selected) {
		// The selection bar image is drawn from its source rectangle at 0,0.
		if (selected && selectionBarImageRect != null) {
			getCanvas().drawImagePart(canvas, 0, 0, selectionBarImageRect[0], selectionBarImageRect[1], selectionBarImageRect[2], selectionBarImageRect[3], 
					getCanvas().getImage(selectionBarImageId));
		}
		if (selected) {
			getCanvas().drawString(canvas, getLabel() + ":", selectedPos[0], selectedPos[1], selectedPos[2], (byte)selectedPos[3]);
		} else {
			getCanvas().drawString(canvas, getLabel() + ":", labelPos[0], labelPos[1], labelPos[2], (byte)labelPos[3]);
		}
		ConcreteFont font = (ConcreteFont) getCanvas().getFont((byte) selectedPos[3]);
		int width = font.stringWidth(getLabel());
		int labelRight = labelPos[0] + width;
		int barStart = labelRight + gaugeRect[0];
		int barTop = labelPos[1] + gaugeRect[1];
		Paint paint = new Paint();
		paint.setColor(selected ? selectedColor : unselectedColor);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(barStart, barTop, barStart + gaugeRect[2], barTop + gaugeRect[3], paint);
		// Multiplying before dividing keeps precision: a 100-pixel bar with value 3 of 10 fills 30
		// pixels.
		int fillWidth = gaugeRect[2] * value / maxValue;
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(barStart, barTop, barStart + fillWidth, barTop + gaugeRect[3], paint);
	}
	
	@Override
	public void postItemLayout()
	{
		// Width always follows the selection bar image, and height only fills in if it is still 0.
		// Unlike paint, this requires selectionBarImageRect to be non-null.
		width = selectionBarImageRect[2];
		if (height == 0) {
			height = selectionBarImageRect[3];
		}
	}
	
	public void setChangeListener(FieldChangeListener listener) {
		this.listener = listener;
	}

	public void setValue(int value) {
		this.value = value;
	}

	// msg 1 is a key press (num1 8 = left, 9 = right), msg 3 a trackball click
	@Override
	public boolean update(byte msg, int num1, int num2) {
		if (!focusable) {
			return false;
		}
		if (msg == ConcreteCanvas.EVT_KEY_PRESSED) {
			if(num1 == ConcreteCanvas.LEFT_KEY) {
				// The value clamps at 0. Keys other than left and right fall through to return
				// false, leaving them unhandled.
				value -= incrementAmount;
				if (value < 0) {
					value = 0;
				}
				if (listener != null) {
					listener.fieldChanged(this, 0);
				}
				owner.repaintScreen();
				return true;
			}
			else if(num1 == ConcreteCanvas.RIGHT_KEY) {
				value += incrementAmount;
				if (value > maxValue) {
					value = maxValue;
				}
				if (listener != null) {
					listener.fieldChanged(this, 0);
				}
				owner.repaintScreen();
				return true;
			}
		}
		else if(msg == ConcreteCanvas.EVT_FIRE) {
			// Fire cycles the value: with max 10 and step 3 it goes 0, 3, 6, 9, 10, then wraps to
			// 0.
			if(value == maxValue) {
				value = 0;
			}
			else
			{
				value += incrementAmount;
				if (value > maxValue) {
					value = maxValue;
				}
			}
			if (listener != null) {
				listener.fieldChanged(this, 0);
			}
			owner.repaintScreen();
			return true;
		}
		return false;
	}
}
