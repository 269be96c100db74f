/*
 * Draws one image, looked up by id on the shared canvas, at imagePos; a negative id means no
 * image, giving height 0 and no drawing. invalidate sizes the item from the image and creates
 * imagePos if it is still null, so it must run before paint when nothing else set imagePos. Layout
 * flags and alt text are stored and returned but not used in drawing.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;

public class ImageItem extends Item {
	
	private int imageId;
	private String altText;
	private int layout;
	/**
	 * [0] and [1] are the drawing x and y; [2] is not read here.
	 */
	int[] imagePos;
	
	public static final int LAYOUT_CENTER = 3;
	public static final int LAYOUT_DEFAULT = 0;
	public static final int LAYOUT_LEFT = 1;
	public static final int LAYOUT_NEWLINE_AFTER = 512;
	public static final int LAYOUT_NEWLINE_BEFORE = 256;
	public static final int LAYOUT_RIGHT = 2;

	public ImageItem(String label, int imageId, int layout, String altText) {
		super(label, Item.IMAGE_ITEM);
		this.imageId = imageId;
		this.layout = layout;
		this.altText = altText;
	}

	public String getAltText() {
		return altText;
	}

	public int getLayout() {
		return layout;
	}

	@Override
	public void invalidate() {
		// Height is recomputed on every call, while an existing imagePos is kept, so the default
		// (0, 0, 20) applies only when none was set.
		height = (imageId < 0) ? 0 : getCanvas().getImage(imageId).getHeight();
		if (imagePos == null) {
			imagePos = new int[3];
			imagePos[0] = 0;
			imagePos[1] = 0;
			imagePos[2] = 20;
		}
	}
	
	@Override
	public void paint(Canvas canvas, boolean selected) {
		if (imageId >= 0) {
			// Draws the whole image from its source origin at its own width and height.
			getCanvas().drawImagePart(canvas, imagePos[0], imagePos[1], 0, 0, getCanvas().getImage(imageId).getWidth(), getCanvas().getImage(imageId).getHeight(), getCanvas().getImage(imageId));
		}
	}

	public void setAltText(String altText) {
		this.altText = altText;
	}

	public void setLayout(int layout) {
		this.layout = layout;
	}
}
