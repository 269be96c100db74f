package com.welronix.nintaii_full;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.reflect.Method;
import java.util.Vector;

public class ConcreteCanvas extends UpdateHandler implements Runnable
{
	private static Method setDensity;
	
	private static void initCompatibility()
	{
		try
		{
			// setDensity stays null when Canvas has no such method.
			setDensity = Canvas.class.getMethod("setDensity", new Class[] {Integer.TYPE});
		}
		catch (Exception e)
		{
		}
	}
	
	// Anchor bits: 4 = left, 8 = right, 1 = horizontal center;
	// 16 = top, 32 = bottom, 2 = vertical middle, 64 = centered block.
	static public boolean checkAnchor(int anchor, int checkThis){
		boolean returnValue = false;
		
		if((anchor & 4) == 4){
			returnValue |= (checkThis == 4) ? true : false;
		}
		else if( (anchor & 8) == 8 ){
			returnValue |= (checkThis == 8) ? true : false;
		}
		else if( (anchor & 1) == 1 ){
			returnValue |= (checkThis == 1) ? true : false;
		}
		if((anchor & 16) == 16){
			returnValue |= (checkThis == 16) ? true : false;
		}
		else if( (anchor & 32) == 32){
			returnValue |= (checkThis == 32) ? true : false;
		}
		else if((anchor & 2) == 2){
			returnValue |= (checkThis == 2) ? true : false;
		}
		else if( (anchor & 64)  == 64  ){
			returnValue |= (checkThis == 64) ? true : false;
		}
		
		return returnValue;
	}
	

	public int alignX( int dx, int width, int pAnchor)
	{
		if( checkAnchor( pAnchor, 4)){
			return dx;
		}
		else if(checkAnchor( pAnchor, 8 )){
			return dx - width;
		}
		else if(checkAnchor( pAnchor, 1 )){
			// Integer halving: width 7 at dx 100 gives 97.
			return dx - width/2;
		}
		
		return dx;
	}
	public int alignY( int dy, int height, int pAnchor){
		
		if(checkAnchor( pAnchor, 16 )){
			return dy;
		}
		else if(checkAnchor( pAnchor, 32 )){
			return dy - height;
		}
		else if(checkAnchor( pAnchor, 2 )){
			return dy - height/2;
		}
		return dy;
	}
    
	protected static byte[] fontImageIds;
	protected static byte[][] fontWidths;
	protected static int[][] fontAttributes;
	protected static String[] fontCharsets;
	
	public static int[] imageResourceIndices;
	
	/**
	 * Slot 0 caches bitmaps by image index, slot 1 fonts by font id.
	 */
	private Object[][] resources = new Object[][] {null, null};
		
	private Paint p = new Paint();
	private Rect globalRect = new Rect(0, 0, 0, 0);
	private Rect localRect = new Rect(0, 0, 0, 0);

	public BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
	
	public static ConcreteCanvas runningInstance;			
	
	public Bitmap bitmapBuffer;
    public Canvas graphicBuffer;
    public Bitmap bitmapTileBuffer;
    public Canvas graphicTileBuffer;
    
    SoundEffects sounds;
    
    public static int screenWidth;
    public static int screenHeight;

    public Object getFont(byte font){
    	// Fonts are built on first request and cached. Entries with three or fewer attributes stay
    	// null, and drawString then draws nothing and returns x.
    	if (resources[1][font] == null && fontAttributes[font].length > 3)
    		{
    		ConcreteFont theFont = new ConcreteFont(fontImageIds[font], fontWidths[font], fontAttributes[font][0], fontAttributes[font][1], fontAttributes[font][2], fontAttributes[font][3], fontAttributes[font][4], fontCharsets[font]);
    		theFont.setColor(fontAttributes[font][5]);
    		theFont.setStyle(fontAttributes[font][6]);
    		theFont.setColor2(fontAttributes[font][7]);
    		resources[1][font] = theFont;		
    		}
    	return resources[1][font];
    }
    
    
	public void clean(){
		bitmapBuffer.recycle();
		bitmapBuffer = null;
        graphicBuffer = null;
        bitmapTileBuffer.recycle();
        bitmapTileBuffer = null;
        graphicTileBuffer = null;
        
		cleanResources();
		if (sounds != null)
			sounds.release();
	}
	
	public void cleanResources(){
		for (byte k = 0; k < imageResourceIndices.length; k++)
			clearResource((byte)0, k);
		for (byte k = 0; k < fontImageIds.length; k++)
			clearResource((byte)1, k);
        System.gc();
	}
	
	public void clearResource(byte resType, byte index)
	{
        if (resources != null)
         {
                if (resType == 0)
                {
                        // Only bitmaps are recycled, and never twice. Fonts are just dropped from
                        // the cache.
                        if (resources[resType][index] != null && !((Bitmap)resources[resType][index]).isRecycled())
                                ((Bitmap)resources[resType][index]).recycle();
                }
                resources[resType][index] = null;
        }
	}

	/**
	 * Only exact width and height pairs map to a code; any other size gives 0.
	 */
	static public byte getScreenSize(){
		return (byte)((screenWidth == 320 && screenHeight == 240) ? 1: 
			  	(screenWidth == 240 && screenHeight == 320) ? 2: 
			  	(screenWidth == 480 && screenHeight == 320) ? 3: 
			  	(screenWidth == 320 && screenHeight == 480) ? 4: 
			    (screenWidth == 854 && screenHeight == 480) ? 5: 
			    (screenWidth == 480 && screenHeight == 854) ? 6: 
			    (screenWidth == 800 && screenHeight == 480) ? 7: 
			    (screenWidth == 480 && screenHeight == 800) ? 8: 
			    (screenWidth == 1024&& screenHeight == 600) ? 10: 
			    (screenWidth == 600 && screenHeight == 1024)? 9: 
			    (screenWidth == 960 && screenHeight == 540) ? 12:
			    (screenWidth == 540 && screenHeight == 960) ? 11:
			    (screenWidth ==1196 && screenHeight == 720) ? 14:
			    (screenWidth == 720 && screenHeight ==1196) ? 13:
			    (screenWidth ==1280 && screenHeight == 752) ? 15:
			    (screenWidth == 752 && screenHeight ==1280) ? 16:	    	
			    0);
	}
	
	private static boolean isSoundOn(byte soundToCheck)
	{
		// -2 always plays. 6 follows the music setting; every other id follows the sound setting.
		if (soundToCheck == -2)
			return true;
		else if (soundToCheck == 6)
			return RMSStore.musicOn;
		else
			return RMSStore.soundOn;
	}
	

	public void drawImagePart(Canvas g, int x, int y, int srcX, int srcY, int srcW, int srcH, int alpha, Bitmap image)
	{

		p.setAlpha(alpha);					
		localRect.set(srcX, srcY, srcW + srcX, srcH + srcY);
		globalRect.set(x, y, x + srcW, y + srcH);
		g.drawBitmap(image, localRect, globalRect, p);
		// p is shared by all draws, so its alpha goes back to opaque.
		p.setAlpha(255);
	}
	
	public void drawImagePart(Canvas g, int x, int y, int srcX, int srcY, int srcW, int srcH, Bitmap image)
	{
		localRect.set(srcX, srcY, srcW + srcX, srcH + srcY);
		globalRect.set(x, y, x + srcW, y + srcH);
		g.drawBitmap(image, localRect, globalRect, p);
	}
	
	public void drawImagePart(Canvas g, int x, int y, int srcX, int srcY, int srcW, int srcH, Bitmap image, int anchor) {		
		drawImagePart(g, alignX(x, srcW, anchor), alignY(y, srcH, anchor), srcX, srcY, srcW, srcH, image);
	}
	
	public void drawImagePart(Canvas g, int x, int y, int[] clip, byte imageIndex)
	{
		drawImagePart(g, x, y, clip, getImage(imageIndex));
	}
	
	public void drawImagePart(Canvas g, int x, int y, int[] clip, Bitmap image)
	{
		drawImagePart(g, x, y, clip[0], clip[1],  clip[2], clip[3], image);
	}
	
    private int charWidth(char ch, Object font)
    {
    	if (font instanceof ConcreteFont)
    		return ((ConcreteFont)font).charWidth(ch);
    	else 
    		return 0;
    }
    
    private int fontAscent(Object font)
    {
    	if (font instanceof ConcreteFont)
    		return ((ConcreteFont)font).getBaselinePosition();
    	else 
    		return 0;
    }
	
	private int fontHeight(Object font)
    {
		if (font instanceof ConcreteFont)
    		return ((ConcreteFont)font).getHeight();
    	else 
    		return 0;
    }
	
	public int drawString(Canvas g, String str, int x, int y, int anchor, byte font){
		Object target = getFont(font);
		
		if (target instanceof ConcreteFont)
			return ((ConcreteFont)target).drawString(g, str, x, y, anchor);
		else 
			return x;
	}
	public int drawString(Canvas g, String str, int[] info){
		return drawString(g, str, info[0], info[1], info[2], (byte)info[3]);
	}
	public int drawStringInRect( Canvas g, String str, int x, int y,
								  int rectX, int rectY, int rectW, int rectH,
								  int anchor, byte font)
	{
		// For left and top anchors, x and y are offsets from the rect's left and top edges. For
		// right and bottom anchors they are offsets in from the far edges. Centering ignores x or
		// y.
		if( checkAnchor( anchor, 4) ){
			x = x + rectX;
		}
		else if( checkAnchor( anchor, 8 ) ){
			x = rectX + rectW - x;
		}
		else if( checkAnchor( anchor, 1 ) ){
			x = rectX + rectW /2;
		}
		if( checkAnchor( anchor, 16 ) ){
			y = y + rectY;
		}
		else if( checkAnchor( anchor, 32) ){
			y = rectY + rectH - y;
		}
		else if( checkAnchor( anchor, 2) ){
			y = rectY + rectH /2;
		}
		
		return drawString( g, str, x, y, anchor, font );
	}
	public int drawStringInRect( Canvas g, String str, int x, int y, int[] rect, int anchor, byte font)
	{
		return drawStringInRect( g, str, x, y, rect[0], rect[1], rect[2], rect[3], anchor, font);
	}
	
	public void drawStringInRect( Canvas g, String str, int x, int y, int rectW, int rectH, byte font, int anchor, Vector<Integer> breaks, int extraLineSpacing)
	{		
		int length = str.length();
		Object fontTarget = getFont(font);
		int lineHeight = this.fontHeight(fontTarget) + extraLineSpacing;
		int numLines = (breaks == null ? 1 : breaks.size());
		// Height runs from the first line's top to the last line's ascent. Example: ascent 12,
		// lineHeight 16, 3 lines gives 12 + 2*16 = 44.
		int textHeight = this.fontAscent(fontTarget) + lineHeight * (numLines-1);
		int beginLine = 0, endLine = 0;
		int drawAnchor = 16;
		int drawY = y;
		if( checkAnchor( anchor, 16) ){
			drawY += 0;
			beginLine = 0;
			endLine = numLines;
		}
		else if( checkAnchor( anchor, 32 ) ){
			beginLine = numLines - numLines;
			endLine = numLines;
			drawY += (rectH - textHeight);
		}
		else if( checkAnchor( anchor, 64 ) ){
			beginLine = numLines/2 - numLines/2;
			endLine = beginLine + numLines;
			// Vertically centered text is never moved above y, even when it is taller than rectH.
			drawY += (rectH - textHeight) / 2;
			if(drawY < y)
				drawY = y;
		}
		
		if( checkAnchor( anchor, 4) ){
			drawAnchor |= 4;
		}
		else if( checkAnchor( anchor, 8 ) ){
			x += rectW;
			drawAnchor |= 8;
		}
		else if( checkAnchor( anchor, 1 ) ){
			x += rectW /2;
			drawAnchor |= 1;
		}
		int scrollRight = g.getClipBounds().right, scrollBottom = g.getClipBounds().bottom;
		
		int rectRight = x + rectW;
		int start = 0;
		if (beginLine > 0)
			start = (breaks == null ? length : breaks.elementAt(beginLine - 1).intValue());
		for(int i = beginLine; i < endLine; i++){
			int end = (breaks == null ? length : breaks.elementAt(i).intValue());
			// draw only lines that overlap the clip area
			if ((drawY - scrollBottom) * (drawY+lineHeight - g.getClipBounds().top) <= 0
					&& (x - scrollRight) * (rectRight - g.getClipBounds().left) <= 0)
			{
				// Lines from formatString can end with their break space or newline, which is left
				// out of the drawn text.
				if (str.charAt(end - 1) == ' ' || str.charAt(end - 1) == '\n')
					this.drawString(g, str.substring(start, end-1), x, drawY, drawAnchor, font);
				else
					this.drawString(g, str.substring(start, end), x, drawY, drawAnchor, font);
			}
			start = end;
			drawY += lineHeight;
		}
	}
	
	/**
	 * Fills breaks with the end index (exclusive) of each line and returns the total height, lines
	 * times (font height + extraLineSpacing). Null, empty or zero-width input returns 0 before
	 * breaks is cleared.
	 */
	public int formatString(String str, int width, byte font, Vector<Integer> breaks, int extraLineSpacing)
	{
		if (str == null || str.length() == 0 || width == 0)
			return 0;
		int y = 0;
		int length = str.length();
		breaks.removeAllElements();
		Object fontTarget = getFont(font);
		Paint paint = ((ConcreteFont)fontTarget).getFontPaint();
		
		int lineHeight = this.fontHeight(fontTarget);
		int index = 0;
		while (index < length)
		{
			// breakText gives how many chars fit in width. A newline inside that span ends the
			// line just after it. Otherwise, when text remains, the line ends after its last
			// space, so the space stays on this line.
			int endIndex = paint.breakText(str.substring(index), true, width, null);
			String fromIndexToEndIndex = str.substring(index, index+endIndex);
			int newLoc = fromIndexToEndIndex.indexOf('\n');
			if (newLoc != -1)
				endIndex = newLoc+1;
			else		
				if (index + endIndex < length)
				{
					int spaceLoc = fromIndexToEndIndex.lastIndexOf(' ');
					if (spaceLoc != -1)
						endIndex = spaceLoc+1;
				}					
			index += endIndex;
			breaks.addElement( new Integer(index) );
			y += (lineHeight + extraLineSpacing);
		}		
		return y;

	}
	public String getDisplayString(String str, int maxWidth, byte font)
	{
		if (str == null)
			return "";
		Object fontObj = getFont(font);
		// A string that fits is returned as is. Otherwise the longest prefix narrower than
		// maxWidth minus the width of "..." is kept. One more char is dropped and "..." is
		// appended.
		if (this.stringWidth(str, fontObj) < maxWidth)
			return str;
		int w = this.stringWidth("...", fontObj);
		StringBuffer sb = getSubStringForWidth(maxWidth - w, str, fontObj);
		if (sb.length() < str.length())
		{
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			sb.append("...");
		}
		return sb.toString();
	}
	
	/**
	 * Returns the longest prefix strictly narrower than width, or an empty buffer if not even one
	 * char fits.
	 */
	private StringBuffer getSubStringForWidth(int width, String str, Object fontObj)
	{
		for (int k = str.length()  ; k > 0; k--)
			if (this.stringWidth(str.substring(0, k), fontObj) < width)
			{
				return new StringBuffer(str.substring(0, k));
			}					
		return new StringBuffer();
	}
	
	public final int getFontHeight(byte font){
		return fontHeight(getFont(font));
	}
	public final int getFontAscent(byte font){
		return fontAscent(getFont(font));
	}

	public Bitmap getImage(int index)
	{
		try {
			// Bitmaps are decoded on first use and cached. On OutOfMemoryError all cached images
			// and fonts are dropped and the decode is tried once more. A second failure is thrown
			// to the caller.
			if (resources[0][index] == null)
				resources[0][index] = BitmapFactory.decodeResource(com.welronix.nintaii_full.ConcreteApplication.instance.getApplicationContext().getResources(), imageResourceIndices[index], (BitmapFactory.Options)bitmapOptions);
		} catch (OutOfMemoryError e) {
			this.cleanResources();
			if (resources[0][index] == null)
				resources[0][index] = BitmapFactory.decodeResource(com.welronix.nintaii_full.ConcreteApplication.instance.getApplicationContext().getResources(), imageResourceIndices[index], (BitmapFactory.Options)bitmapOptions);
		}
		return (Bitmap)resources[0][index];
	}

	public static void initStatics()
	{
		runningInstance = null;
		imageResourceIndices = null;
	}

	public Paint getPaint()
	{
		return p;
	}
}
