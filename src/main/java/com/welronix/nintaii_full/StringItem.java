package com.welronix.nintaii_full;

import android.graphics.Canvas;

import java.util.Vector;

public class StringItem extends Item {
	
	private String text;
	Vector<Integer> textOffsets = new Vector<Integer>();
	public int[] textPos;
	public int textLineSpacing;
	
	public StringItem(String label, String text) {
		super(label, Item.STRING_ITEM);
		this.text = text;
	}
	
	public String getText() {
		return text;
	}

	/*
	 * Internal methods
	 */
	public void invalidate() {
		ConcreteFont labelFont = (ConcreteFont)this.getCanvas().getFont((byte) labelPos[3]);
		// uses the layout's textPos[0], before it is overwritten with the label width below; e.g.
		// client 320 and textPos[0] 20 give width 280
		width = owner.clientArea[2] - textPos[0] * 2;
		
		int labelHeight = getLabel() == null ? 0 : getCanvas().formatString(label, width, (byte) labelPos[3], offsets, 0);
		// formatString fills textOffsets, which paint reuses for the line breaks
		int textHeight = getText() == null ? 0 : getCanvas().formatString(text, width, (byte) textPos[3], textOffsets, textLineSpacing);
		labelPos[0] = labelPos[1] = 0;
		
		if(getLabel() != null) {
			textPos[0] = labelFont.stringWidth(getLabel());
			textPos[1] = 0;
		}
		
		// the text sits right of the label at the same y, so height is the taller of the two
		height = Math.max(labelHeight, textHeight);
	}

	public void paint(Canvas g, boolean focused) {
		if (getLabel() != null) {
			this.getCanvas().drawStringInRect(g, getLabel(), labelPos[0], labelPos[1], width, height, (byte) labelPos[3], labelPos[2], offsets, 0);
		}
		if (getText() != null) 
			this.getCanvas().drawStringInRect(g, getText(), textPos[0], textPos[1], width, height, (byte) textPos[3], textPos[2], textOffsets, textLineSpacing);
	}

	public void setText(String text) {
		this.text = text;
		// lay out again, so invalidate reads the layout's positions rather than those it overwrote,
		// then recompute width, height and offsets so the new text paints with its own line breaks
		doLayout();
		invalidate();
	}
}
