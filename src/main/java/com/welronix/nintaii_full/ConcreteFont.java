/*
 * Renders text from a glyph bitmap fetched from the application canvas by image id, and measures
 * text with per-glyph widths. A character's position in the character map picks both its width and
 * its cell in the bitmap. That bitmap is a grid for a fixed-width font and one glyph per row
 * otherwise. The colour setters build tinted copies of the bitmap, and drawChar builds the
 * outline, italic, bold and underline styles from repeated sub-bitmap draws. drawSubstring and
 * drawString skip the bitmap and draw with a platform serif bold typeface, while stringWidth and
 * getX still measure with the bitmap widths.
 */
package com.welronix.nintaii_full;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class ConcreteFont {
	public static final int FACE_MONOSPACE = 32;

	public static final int FACE_PROPORTIONAL = 64;

	public static final int FACE_SYSTEM = 0;

	public static final int SIZE_LARGE = 16;
	public static final int SIZE_MEDIUM = 0;
	public static final int SIZE_SMALL = 8;
	/**
	 * Style flags are bits tested with & and may be combined, e.g. STYLE_BOLD | STYLE_UNDERLINED =
	 * 5.
	 */
	public static final int STYLE_BOLD = 1;
	public static final int STYLE_ITALIC = 2;
	public static final int STYLE_OUTLINED = 8;
	public static final int STYLE_PLAIN = 0;
	public static final int STYLE_UNDERLINED = 4;

	/**
	 * Height of one glyph cell in the bitmap, and also the row step between cells.
	 */
	private int fontHeight;
	private int baseline;

	/**
	 * Spacing added to measured widths by charWidth only; drawChar never adds it when advancing.
	 */
	private int xIndent;
	private int yIndent;

	private int fontWidth;
	/**
	 * Per-glyph pixel widths indexed like characterMap; null for a fixed-width font, whose single
	 * width is in fontWidth.
	 */
	private byte[] widths;
	private int spaceWidth;

	/**
	 * Set only for a fixed-width font, where cells form a grid.
	 */
	private int charsPerRow;

	private boolean isMonospace;

	private byte baseImageId;
	
	/**
	 * Bitmap for the main glyph pass: null until first drawn or after setColor(0), otherwise the
	 * base image or a tinted copy.
	 */
	private Bitmap currentImage;
	private Bitmap color2Image;

	private int style;
	/**
	 * Extra advance per glyph, 1 when bold is set and 0 otherwise.
	 */
	private int charWidthIncrement = 0;
	private int color;
	private int color2;

	private String characterMap;

	private Paint paint = new Paint();
	
	/**
	 * Source and destination rectangles are reused by every bitmap draw rather than allocated per
	 * glyph.
	 */
	private Rect globalRect = new Rect(0, 0, 0, 0);
	private Rect localRect = new Rect(0, 0, 0, 0);
	private Paint fontPaint = new Paint();
	
	public ConcreteFont(byte baseImageId, byte[] widths, int fontHeight, int baseline, int xIndent,
		int yIndent, int spaceWidth, String characterMap) {
	    this.baseImageId = baseImageId;
	    this.fontHeight = fontHeight;
	    this.baseline = baseline;

	    this.xIndent = xIndent;
	    this.yIndent = yIndent;

	    this.spaceWidth = spaceWidth;
	    this.characterMap = characterMap;

	    style = STYLE_PLAIN;
	    color = 0;

	    // A single width marks a fixed-width font, where every glyph shares that width.
	    if (widths.length == 1) {
		fontWidth = widths[0];
		this.widths = null;
		isMonospace = true;
	    } else {
		fontWidth = 0;
		this.widths = widths;
	    }

	    // The base bitmap must already be available from the canvas, since its width fixes the
	    // cells per row; e.g. a 160-pixel image with 8-pixel glyphs gives 20 per row.
	    int imageWidth = ConcreteApplication.canvas.getImage(this.baseImageId).getWidth();
	    if (isMonospace) {
		charsPerRow = imageWidth / fontWidth;
	    }

	}

	/**
	 * Builds a tinted copy of the base bitmap: each pixel keeps its own alpha and takes the RGB of
	 * color, so glyph shapes survive while the hue changes. The argument's alpha byte is dropped
	 * first, so 0x80FF0000 and 0xFFFF0000 give the same image.
	 */
	private Bitmap getColorizedImage(int color) {
	    color = color & 0x00FFFFFF;
	    Bitmap srcImage = ConcreteApplication.canvas.getImage(this.baseImageId);
	    int srcWidth = srcImage.getWidth(), srcHeight = srcImage.getHeight();
        Bitmap destImage;
	    int[] pixels = new int[srcHeight * srcWidth];
	    srcImage.getPixels(pixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);

	    for (int i=0; i<srcWidth * srcHeight; i++) {
		int pixel = pixels[i];
		
		// keep the alpha, replace the RGB part with the given color
		pixel = pixel & 0xFF000000;
		
		pixel = pixel | color;
		pixels[i] = pixel;
	    }
	    
	    // On OutOfMemoryError the canvas frees resources and the allocation is retried once; a
	    // second failure is not caught.
	    try {
    		destImage = Bitmap.createBitmap(pixels, srcWidth, srcHeight, Bitmap.Config.ARGB_4444);
    	} catch (OutOfMemoryError e) {
    	    ConcreteApplication.canvas.cleanResources();
    		destImage = Bitmap.createBitmap(pixels, srcWidth, srcHeight, Bitmap.Config.ARGB_4444);
    	}
	    
	    return destImage;
	}

	/**
	 * Shifts an anchored y: BOTTOM subtracts fontHeight, BASELINE subtracts getBaselinePosition,
	 * TOP adds half of fontHeight, and VCENTER or no vertical flag leaves y as is. BOTTOM is
	 * tested first. Example: fontHeight 12 with TOP at y 40 gives 46.
	 */
	private int getY(int y, int anchor) {
	    if (ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.BOTTOM)) {
		y = y - fontHeight;
	    } else if (!ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.VCENTER)) {
		if (ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.BASELINE)) {
		    y = y - getBaselinePosition();
		} else if (ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.TOP)) {
		    y = y + fontHeight / 2;
		}
	    }
	    return y;
	}

	/**
	 * Returns the position of c in characterMap, or -1 when c is absent.
	 */
	protected int charIndex(char c) {
	    int index = -1;
	    
	    try {
	    	index = this.characterMap.indexOf(c);
	    } catch (IndexOutOfBoundsException e) {
	    }
	    
	    return index;
	}

	/**
	 * A space measures spaceWidth + xIndent and a fixed-width glyph fontWidth alone. A
	 * proportional glyph measures its table width plus the bold increment plus xIndent, and an
	 * unmapped one 0. Example: table width 5, bold, xIndent 1 gives 7.
	 */
	public int charWidth(char c) {
	    if (c == ' ') {
		return spaceWidth + xIndent;
	    } else if (isMonospace) {
		return fontWidth;
	    } else {
		int charIndex = charIndex(c);
		if (charIndex < 0) {
		    return 0;
		} else {
		    return widths[charIndex] + charWidthIncrement + xIndent;
		}
	    }
	}

	/**
	 * Sums charWidth over characters[offset] up to but not including characters[offset + length];
	 * length 0 gives 0.
	 */
	public int charsWidth(char[] characters, int offset, int length) {
	    int width = 0;
	    for (int i = offset; i < offset + length; i++) {
		width += charWidth(characters[i]);
	    }
	    return width;
	}

	/**
	 * Draws one character with its cell's top-left at (x, y + yIndent) and returns the x where the
	 * next character starts. An unmapped character draws nothing and returns x unchanged.
	 */
	public int drawChar(Canvas canvas, char ch, int x, int y) {
	    y += yIndent;

	    if (ch == ' ') {
		if ((style & STYLE_UNDERLINED) != 0) {
		    int lineY = y + fontHeight - 1;
		    paint.setColor(color);
		    canvas.drawLine(x, lineY, x + spaceWidth - 1, lineY, paint);
		    // setColor above also takes alpha from color's top byte, so the shared paint is reset
		    // to opaque before later bitmap draws.
		    paint.setAlpha(255);
		}
		// A space advances by spaceWidth only, without the xIndent that charWidth adds.
		x += spaceWidth;
	    } else {
		int charIndex = charIndex(ch);

		if (charIndex >= 0) {
		    // Figure out where in the source image this character comes from
		    int srcX;
		    int srcY;
		    int srcWidth;

		    if (isMonospace) {
			// Grid lookup, e.g. index 23 with 20 cells per row and 8-by-12 cells gives source (24,
			// 12).
			srcX = (charIndex % charsPerRow) * fontWidth;
			srcY = (charIndex / charsPerRow) * fontHeight;
			srcWidth = fontWidth;
		    } else {
			// Proportional glyphs are stacked one per row at the bitmap's left edge.
			srcX = 0;
			srcY = charIndex * fontHeight;
			srcWidth = widths[charIndex];
		    }

		    // Bold adds one pixel of advance to cover the extra copy drawn one pixel to the right.
		    int advanceWidth = srcWidth + charWidthIncrement;

		    // With no tint set, the untinted base bitmap is loaded here on first use.
		    if (currentImage == null) {
				currentImage = ConcreteApplication.canvas.getImage(this.baseImageId);
		    }

			if ((style & STYLE_OUTLINED) != 0) {
				if (color2Image == null) {
					color2Image = ConcreteApplication.canvas.getImage(this.baseImageId);
			    }
			}
			
			if ((style & (STYLE_ITALIC | STYLE_BOLD)) != 0) {
			    // Italic is made by drawing the glyph's top half one pixel further right than its
			    // bottom half. Outline copies in color2Image are drawn first so that the main
			    // glyph lands on top.
			    if ((style & STYLE_ITALIC) != 0) {
				// Italic text
					int halfHeight = fontHeight / 2;
					if ((style & STYLE_OUTLINED) != 0) {
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
						globalRect.set(x,y-1,x+srcWidth,y-1+halfHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
						globalRect.set(x+1,y-1,x+1+srcWidth,y-1+halfHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
						globalRect.set(x,y,x+srcWidth,y+halfHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x-1,y+halfHeight,x-1+srcWidth,y+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x-1,y+1+halfHeight,x-1+srcWidth,y+1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x,y+1+halfHeight,x+srcWidth,y+1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						// With bold, the outline reaches one pixel further right to cover the
						// extra bold copy.
						if ((style & STYLE_BOLD) != 0) {
							localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
							globalRect.set(x+3,y-1,x+3+srcWidth,y-1+halfHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
							
							localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
							globalRect.set(x+3,y,x+3+srcWidth,y+halfHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
							
							localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
							globalRect.set(x+2,y+halfHeight,x+2+srcWidth,y+fontHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
							
							localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
							globalRect.set(x+2,y+1+halfHeight,x+2+srcWidth,y+1+fontHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						} else {
							localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
							globalRect.set(x+2,y-1,x+2+srcWidth,y-1+halfHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
							
							localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
							globalRect.set(x+2,y,x+2+srcWidth,y+halfHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
							
							localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
							globalRect.set(x+1,y+halfHeight,x+1+srcWidth,y+fontHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
							
							localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
							globalRect.set(x+1,y+1+halfHeight,x+1+srcWidth,y+1+fontHeight);
							canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						}
					}
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
					globalRect.set(x+1,y,x+1+srcWidth,y+halfHeight);
					canvas.drawBitmap(currentImage, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x,y+halfHeight,x+srcWidth,y+fontHeight);
					canvas.drawBitmap(currentImage, localRect, globalRect, paint);
					
					// The bold copy repeats both halves one pixel to the right of the plain italic
					// halves.
					if ((style & STYLE_BOLD) != 0) {
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+halfHeight);
						globalRect.set(x+2,y,x+2+srcWidth,y+halfHeight);
						canvas.drawBitmap(currentImage, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY+halfHeight,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x+1,y+halfHeight,x+1+srcWidth,y+fontHeight);
						canvas.drawBitmap(currentImage, localRect, globalRect, paint);
					}

			    } else {
			    	// Bold outline: eight copies around the glyph, reaching two pixels right to
			    	// cover the one-pixel bold copy.
			    	if ((style & STYLE_OUTLINED) != 0) {
					    localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x-1,y-1,x-1+srcWidth,y-1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x,y-1,x+srcWidth,y-1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x+2,y-1,x+2+srcWidth,y-1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x-1,y,x-1+srcWidth,y+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x+2,y,x+2+srcWidth,y+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x-1,y+1,x-1+srcWidth,y+1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x,y+1,x+srcWidth,y+1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
						
						localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
						globalRect.set(x+2,y+1,x+2+srcWidth,y+1+fontHeight);
						canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					}
			    	
					// Bold text
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x,y,x+srcWidth,y+fontHeight);
					canvas.drawBitmap(currentImage, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x+1,y,x+1+srcWidth,y+fontHeight);
					canvas.drawBitmap(currentImage, localRect, globalRect, paint);
			    }
			} else {
			    // Simple plain text
				if ((style & STYLE_OUTLINED) != 0) {
					// Plain outline: eight copies, one at each one-pixel neighbour of the glyph.
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x-1,y-1,x-1+srcWidth,y-1+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x,y-1,x+srcWidth,y-1+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x+1,y-1,x+1+srcWidth,y-1+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x-1,y,x-1+srcWidth,y+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x+1,y,x+1+srcWidth,y+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x-1,y+1,x-1+srcWidth,y+1+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x,y+1,x+srcWidth,y+1+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
					
					localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
					globalRect.set(x+1,y+1,x+1+srcWidth,y+1+fontHeight);
					canvas.drawBitmap(color2Image, localRect, globalRect, paint);
				}
			    
				localRect.set(srcX,srcY,srcX+srcWidth,srcY+fontHeight);
				globalRect.set(x,y,x+srcWidth,y+fontHeight);
				canvas.drawBitmap(currentImage, localRect, globalRect, paint);
			}

		    // The underline spans the advance width on the cell's bottom pixel row.
		    if ((style & STYLE_UNDERLINED) != 0) {
			int lineY = y + fontHeight - 1;
			paint.setColor(color);
			canvas.drawLine(x, lineY, x + advanceWidth - 1, lineY, paint);
			paint.setAlpha(255);
		    }

		    x += advanceWidth;
		}
	    }
	    
	    return x;
	}

	/**
	 * Each returned x feeds the next call; anchor is not applied, so (x, y) is the first cell's
	 * top-left.
	 */
	public int drawChars(Canvas canvas, char[] characters, int offset, int length, int x, int y, int anchor) {
	    for (int i = offset; i < offset + length; i++) {
		x = drawChar(canvas, characters[i], x, y);
	    }
	    return x;
	}

	public int drawString(Canvas canvas, String text, int x, int y, int anchor) {
	    return drawSubstring(canvas, text, 0, text.length(), x, y, anchor);
	}

	/**
	 * Draws through Canvas.drawText with fontPaint rather than the glyph bitmap, so style flags,
	 * outline colour and the character map play no part. y goes through getY, and only HCENTER
	 * changes alignment, so RIGHT is not applied. Returns the x passed in, not an advanced
	 * position.
	 */
	public int drawSubstring(Canvas canvas, String text, int offset, int length, int x, int y, int anchor) {
	    y = getY(y, anchor);
	    
	    if (ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.HCENTER)) {
	    	this.fontPaint.setTextAlign(Paint.Align.CENTER);
	    } else {
	    	this.fontPaint.setTextAlign(Paint.Align.LEFT);
	    }
	    
	    fontPaint.setTextSize(this.getHeight());
	    fontPaint.setColor(this.getColor());
	    fontPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
	    
	    canvas.drawText(text, offset, offset + length, x, y, fontPaint);
	    
	    return x;
	}

	public int getBaselinePosition() {
		return baseline + yIndent;
	}

	public int getColor() {
		return color;
	}

	public int getColor2() {
		return color2;
	}
	
	/**
	 * Refreshes size, colour and typeface as drawSubstring does, but keeps whatever text alignment
	 * the last drawSubstring set.
	 */
	public Paint getFontPaint() {
		fontPaint.setTextSize(this.getHeight());
	    fontPaint.setColor(this.getColor());
	    fontPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
		return this.fontPaint;
	}

	public int getHeight() {
	    return fontHeight + yIndent;
	}

	public int getStyle() {
		return style;
	}

	/**
	 * Turns an anchored x into a left edge using bitmap metrics: RIGHT subtracts the full width
	 * and HCENTER half of it. Example: width 40 at x 100 with HCENTER gives 80.
	 */
	public int getX(String text, int offset, int length, int x, int anchor) {
	    if (ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.RIGHT)) {
		x = x - stringWidth(text, offset, length);
	    } else if (ConcreteCanvas.checkAnchor(anchor, ConcreteCanvas.HCENTER)) {
		x = x - stringWidth(text, offset, length) / 2;
	    }

	    return x;
	}

	/**
	 * Only a changed value rebuilds the tint. Zero clears the tinted bitmap so drawing falls back
	 * to the base image. color keeps the full argument, alpha included, for the underline and text
	 * paint.
	 */
	public void setColor(int newColor) {
	    if (color != newColor) {
		color = newColor;
	
			if (color == 0) {
			    currentImage = null;
			} else {
				Bitmap image = getColorizedImage(color);
				if (image != null) {
				    currentImage = image;
				}
			}
	    }
	}

	/**
	 * Zero drops the outline bitmap, which drawChar reloads untinted. A value equal to color
	 * reuses the bitmap currentImage holds at that moment, and a later setColor does not update
	 * that shared reference.
	 */
	public void setColor2(int newColor) {
	    if (color2 != newColor) {
		color2 = newColor;
		if (color2 == 0) {
		    color2Image = null;
		} else if (color2 == color) {
		    color2Image = currentImage;
		} else {
		    Bitmap image = getColorizedImage(color2);
		    if (image != null) {
		    	color2Image = image;
		    }
		}
	    }
	}

	/**
	 * Replaces all flags at once and recomputes the bold advance increment.
	 */
	public void setStyle(int newStyle) {
	    style = newStyle;
	    charWidthIncrement = 0;
	    if ((style & STYLE_BOLD) != 0) {
		charWidthIncrement++;
	    }
	}

	/**
	 * Sums charWidth over text positions offset up to offset + length; bounds outside the string
	 * throw from charAt.
	 */
	public int stringWidth(String text, int offset, int length) {
	    int width = 0;
	    for (int i = offset; i < offset + length; i++) {
		width += charWidth(text.charAt(i));
	    }
	    return width;
	}

	public int stringWidth(String text) {
	    return stringWidth(text, 0, text.length());
	}

}
