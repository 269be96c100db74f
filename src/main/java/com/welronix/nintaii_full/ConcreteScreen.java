/*
 * Implements a touch-and-key screen that owns a list of items, up to two softkey commands and a
 * set of layout arrays, and draws itself into the canvas's off-screen bitmap before copying that
 * bitmap to the surface. setActive makes the screen the view's owner, runs doLayout (the canvas's
 * layoutScreen, then item layout, then postScreenLayout defaults) and repaints. paint draws the
 * background, the title, the clipped and scrolled client area, the scroll arrows and the softkeys,
 * in that order. update routes ticks, key presses and touches: ticks scroll the tiled background
 * or drive the splash animations and transitions. Splash state is static, so every instance shares
 * it until initStatics resets it.
 */
package com.welronix.nintaii_full;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.Vector;

public class ConcreteScreen
{
	/**
	 * Within this class only SPLASH is tested. It switches the background, the client area and
	 * tick handling to splash mode and hides the softkeys.
	 */
	public static final byte SPLASH = 1;
	public static final byte LIST = 2;
	public static final byte FORM = 3;
	public static final byte GAME = 4;
	public static final byte ALERT = 5;
	public static final byte NETWORK_SCREEN = 6;
	public static final byte PICK_LEVEL = 7;
	public static final byte SETTINGS_SCREEN = 8;

	/**
	 * initSplash maps the three splash styles to durations. The other values are not tested in
	 * this class.
	 */
	public static final byte STYLE_CONCRETE_SPLASH = 1;
	public static final byte STYLE_GAME_SPLASH = 2;
	public static final byte STYLE_MOBIGLOO_SPLASH = 3;
	public static final byte STYLE_ABOUT = 4;
	public static final byte STYLE_INSTRUCTION_MENU = 5;
	public static final byte STYLE_INSTRUCTIONS = 6;

	/* begin screen layout data */
	public int[] itemsPosition;
	public int itemsDistance;

	/**
	 * A value of -1 means no whole-image splash background. When backgroundImageRect is set, the
	 * rect form is used instead.
	 */
	public int backgroundImageId = -1;
	/**
	 * Laid out as source x, y, width, height, then an image id at index 4, as passed to
	 * drawImagePart.
	 */
	public int[] backgroundImageRect;
	public int[] backgroundImagePosition;

	public int backgroundColor;

	/**
	 * Holds x, y, width, height. paint translates by x and y, touches subtract them, and the
	 * height decides whether more content lies below.
	 */
	public int[] clientArea;
	/**
	 * Given in screen coordinates. It is both the paint clip and the hit area for touches on the
	 * client area.
	 */
	public int[] clientAreaClipRect;
	public int clientAreaTextColor;

	public byte titleImageId;
	public int[] titleImagePosition;

	public int[] titleText;

	/**
	 * Holds x and y only. The matching Source array gives source x, y, width, height and image id,
	 * and its width and height also form the touch area. The Text array gives an x and y offset
	 * from the softkey, then two values passed through to drawString.
	 */
	public int[] leftSoftkey;
	public int[] leftSoftkeySource;
	public int[] leftSoftkeyText;

	public int[] rightSoftkey;
	public int[] rightSoftkeySource;
	public int[] rightSoftkeyText;

	public int scrollingSliver;

	/**
	 * The ClickRect array is the touch area, which may differ from the drawn position. The Source
	 * array's index 4 is passed as a byte to drawImagePart.
	 */
	public int[] scrollDown;
	public int[] scrollDownClickRect;
	public int[] scrollDownSource;

	public int[] scrollUp;
	public int[] scrollUpClickRect;
	public int[] scrollUpSource;

	/**
	 * Run when a touch-up inside the client area is not consumed by any item.
	 */
	public Command clickCommand;

	/**
	 * These flags are recomputed only while a non-splash client area paints, so they reflect the
	 * last frame drawn.
	 */
	protected boolean hasScrollDown;
	protected boolean hasScrollUp;
	protected int contentTotalHeight;
	protected int scrollingPosition;

	/**
	 * Static, so a new splash screen continues the previous one's counters unless initStatics runs
	 * first.
	 */
	public static int splashDuration = 0;
	private static long splashStartTime = 0;

	/**
	 * Each of the three lines has a stage from 0 to 3, where 0 means hidden.
	 */
	private static byte[] concreteSplashLines = new byte[3];
	private static int concreteSplashCycle = 0;
	private static boolean concreteSplashFadeIn = true;

	private static int gameSplashProgress = 0;


	protected byte type;

	/* begin screen */
	protected Vector<Item> items = new Vector<Item>();
	/**
	 * A value of -1 means no item has focus. The first focusable item that is added claims focus.
	 */
	protected int focusedItemIndex = -1;

	protected byte style;
	private String title;
	protected Command leftCommand;
	protected Command rightCommand;
	protected CommandListener listener;
	protected boolean useConcreteEvents = true;

	/* Background animation. */
	public boolean loadBackground = true;
	/**
	 * Advanced on each tick by update and wrapped there.
	 */
	private int backgroundAniPosX = 0;
	private int backgroundAniPosY = 0;

	/* end screen */

	/* end screen layout data */

	/* begin temporary data */
	protected Paint p = new Paint();
	protected Rect globalRect = new Rect(0, 0, 0, 0);
	protected Rect localRect = new Rect(0, 0, 0, 0);
	/* end temporary data */

	/* When set, the next active update repaints the screen and clears this flag. */
	public boolean needsRepaintAfterGainingFocus;


	public ConcreteScreen(byte type)
	{
		this.type = type;
		needsRepaintAfterGainingFocus = false;
	}

	protected static final ConcreteApplication getApp()
	{
		return ConcreteApplication.instance;
	}

	protected static final ConcreteCanvas getCanvas()
	{
		return ConcreteApplication.canvas;
	}

	/**
	 * Tests a half-open box: with xPos 10 and xSize 5, x values 10 to 14 hit and 15 misses.
	 */
	public static boolean inRect(int x, int y, int xPos, int yPos, int xSize, int ySize)
	{
		if (x < xPos || x >= xPos + xSize)
		{
			return false;
		}
		if (y < yPos || y >= yPos + ySize)
		{
			return false;
		}
		return true;
	}

	/**
	 * The array is x, y, width, height. A null array counts as a miss, so optional rects can be
	 * passed directly.
	 */
	public static boolean inRect(int x, int y, int[] rect)
	{
		if (rect == null)
		{
			return false;
		}
		return inRect(x, y, rect[0], rect[1], rect[2], rect[3]);
	}

	/**
	 * Restores the shared splash timers and animation counters so the splash sequence can start
	 * over.
	 */
	public static void initStatics()
	{
		splashStartTime = 0;
		splashDuration = 0;
		concreteSplashLines = new byte[3];
		concreteSplashCycle = 0;
		concreteSplashFadeIn = true;

		gameSplashProgress = 0;
	}

	/**
	 * Back commands go to the right softkey and all others to the left. A second command of the
	 * same kind replaces the first.
	 */
	public void addCommand(Command cmd)
	{
		if (cmd.isBack())
		{
			rightCommand = cmd;
		}
		else
		{
			leftCommand = cmd;
		}
	}

	/**
	 * Returns the new item's index. Focus moves only when no item held it and the new item is
	 * focusable.
	 */
	public int append(Item item)
	{
		item.owner = this;
		int result = items.size();
		items.addElement(item);
		if (focusedItemIndex < 0 && item.focusable)
		{
			focusedItemIndex = result;
		}
		return result;
	}

	/* returns true if there was a hit */
	protected boolean checkSoftKeyClick(int x, int y)
	{
		// Left is tested before right. The touch area sits at the softkey position, sized by the
		// source image's width and height. All four arrays must be set, although paintSoftkeys
		// needs only the position and text arrays.
		if (leftCommand != null && leftSoftkey != null && leftSoftkeyText != null && leftSoftkeySource != null)
		{
			if (ConcreteScreen.inRect(x, y, 
					leftSoftkey[0], leftSoftkey[1], 
					leftSoftkeySource[2], leftSoftkeySource[3]))
			{
				leftSoftKey();
				return true;
			}
		}

		if (rightCommand != null && rightSoftkey != null && rightSoftkeyText != null && rightSoftkeySource != null)
		{
			if (ConcreteScreen.inRect(x, y, 
					rightSoftkey[0], rightSoftkey[1], 
					rightSoftkeySource[2], rightSoftkeySource[3]))
			{
				rightSoftKey();
				return true;
			}

		}
		return false;
	}

	/* returns true if an item consumed the click */
	protected boolean clickClientArea(int x, int y, boolean doClick)
	{
		// Coordinates are relative to the client area. Subtracting scrollingPosition from each
		// item's Y keeps hit tests aligned with the scrolled drawing. Every item under the point
		// takes focus in turn, so the last overlapping one keeps it unless an earlier one consumes
		// the click. With doClick false the method only moves focus and returns false.
		int xPosition;
		int yPosition;
		int size = size();
		for (int i = 0; i < size; i++)
		{
			xPosition = get(i).getXPosition();
			yPosition = get(i).getYPosition() - scrollingPosition;
			if (ConcreteScreen.inRect(x, y, xPosition, yPosition, get(i).width, get(i).height))
			{
				focusedItemIndex = i;
				if (doClick)
				{
					if (get(i).click(x-xPosition, y-yPosition))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	public void delete(int itemNum)
	{
		items.removeElementAt(itemNum);
	}

	/**
	 * Commands reach the listener only when it is a ConcreteApplication. Any other listener gets
	 * nothing.
	 */
	protected void doCommand(Command cmd)
	{
		if (listener instanceof ConcreteApplication)
		{
			((ConcreteApplication)listener).commandAction(cmd, this);
		}
	}

	public void doLayout()
	{
		getCanvas().layoutScreen(this);

		// Two separate loops ensure doLayout has run on every item before any item's
		// postItemLayout runs.
		for (int i=0; i<items.size(); ++i)
		{
			items.elementAt(i).doLayout();
		}
		for (int i=0; i<items.size(); ++i)
		{
			Item item = items.elementAt(i);
			item.postItemLayout();
			item.invalidate();
		}
		postScreenLayout();
	}

	public Item get(int itemNum)
	{
		return items.elementAt(itemNum);
	}

	public Item getItemWithFocus()
	{
		// Returns null when no item has focus or the stored index is out of range.
		if (focusedItemIndex < 0 || focusedItemIndex >= items.size())
		{
			return null;
		}
		return items.elementAt(focusedItemIndex);
	}

	public int getItemWithFocusIndex()
	{
		return focusedItemIndex;
	}

	public String getTitle()
	{
		return title;
	}

	public boolean hasTitle()
	{
		return (title != null && title.length() > 0);
	}

	/**
	 * Ignored unless the style is game splash. The counter is static, so it is shared across
	 * splash screens.
	 */
	public void incrementProgress()
	{
		if (style == STYLE_GAME_SPLASH)
		{
			++gameSplashProgress;
			repaintScreen();
		}
	}

	/**
	 * Records the start time for every style. Styles other than the three splashes leave
	 * splashDuration at its previous value.
	 */
	public void initSplash(byte style)
	{
		this.style = style;
		splashStartTime = System.currentTimeMillis();
		switch (this.style)
		{
		case STYLE_CONCRETE_SPLASH:
			splashDuration = ConcreteCanvas.concreteSplashMillis;
			break;
		case STYLE_GAME_SPLASH:
			splashDuration = ConcreteCanvas.gameSplashMillis;
			break;
		case STYLE_MOBIGLOO_SPLASH:
			splashDuration = ConcreteCanvas.mobiglooSplashMillis;
			break;
		}
	}

	public void insert(int itemNum, Item item)
	{
		item.owner = this;
		items.insertElementAt(item, itemNum);
		if (focusedItemIndex < 0 && item.focusable)
		{
			focusedItemIndex = itemNum;
		}
		else if (focusedItemIndex >= itemNum)
		{
			focusedItemIndex++;
		}
	}

	protected void leftSoftKey()
	{
		if (leftCommand != null)
		{
			doCommand(leftCommand);
		}
	}

	public void paint(Canvas g)
	{
		paintBackground(g);
		paintTitle(g);
		Rect clipRect = g.getClipBounds();
		if (clientArea != null)
		{
			// REPLACE discards the incoming clip. The clip saved earlier and the translation are
			// restored in finally, so a failing item cannot leave the canvas clipped or shifted.
			// The error is logged and the frame still gets its arrows and softkeys.
			g.clipRect(clientAreaClipRect[0], clientAreaClipRect[1], clientAreaClipRect[0] + clientAreaClipRect[2], clientAreaClipRect[1] + clientAreaClipRect[3], Region.Op.REPLACE);
			g.translate(clientArea[0], clientArea[1]);
		}
		try {
		paintClientArea(g);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		finally {
		if (clientArea != null)
		{
			g.translate(-clientArea[0], -clientArea[1]);
			g.clipRect(clipRect, Region.Op.REPLACE);
		}
		}
		paintScrollIndicator(g);
		if (type != SPLASH)
		{
			paintSoftkeys(g);
		}
	}

	public void paintBackground(Canvas g)
	{
		// Paint background color.
		g.drawColor(backgroundColor);

		// Paint background image.
		if (type == SPLASH)
		{
			// The rect form wins over backgroundImageId when both are set. The position defaults
			// to 0, 0.
			if (backgroundImageId >= 0 || backgroundImageRect != null)
			{
				int bgImagePosX = 0;
				int bgImagePosY = 0;
				if (backgroundImagePosition != null)
				{
					bgImagePosX = backgroundImagePosition[0];
					bgImagePosY = backgroundImagePosition[1];
				}
				if (backgroundImageRect != null)
				{
					getCanvas().drawImagePart(g,
											  bgImagePosX, bgImagePosY,
											  backgroundImageRect[0], backgroundImageRect[1], backgroundImageRect[2], backgroundImageRect[3],
											  getCanvas().getImage(backgroundImageRect[4]));
				}
				else
				{
					Bitmap bgImage = getCanvas().getImage(backgroundImageId);
					getCanvas().drawImagePart(g, bgImagePosX, bgImagePosY,
											  0, 0, bgImage.getWidth(), bgImage.getHeight(),
											  bgImage);
				}
			}
		}
		else
		{
			// The tile graphic and its drawing routine both follow RMSStore.backgroundIndex.
			int gfxInx = RMSStore.backgroundIndex == 0 ? 94 : 100;

			if (loadBackground)
			{
				// Fills the whole tile buffer column by column, resetting y after each column. The
				// cost is paid only while loadBackground is set.
				for (int x = 0, y = 0; x < ConcreteCanvas.buffer_width; x += AppGraphics.images[gfxInx].w)
				{
					while (y < ConcreteCanvas.buffer_height)
					{
						if (RMSStore.backgroundIndex == 0)
						{
							AppGraphics.drawGraphicBackground(getCanvas().graphicTileBuffer, x, y, gfxInx);
						}
						else
						{
							AppGraphics.drawGraphicBackground2(getCanvas().graphicTileBuffer, x, y, gfxInx);
						}

						y += AppGraphics.images[gfxInx].h;
					}

					y =0;
				}

				loadBackground = false;
			}

			int thisTiles = 2;
			// The second copy is shifted one buffer width left to fill the gap that
			// backgroundAniPosX opens. For example, X at 100 draws copies at 100 and 100 -
			// buffer_width.
			for (int i=0; i<thisTiles; ++i)
			{
				getCanvas().drawImagePart(g, backgroundAniPosX + (i * -ConcreteCanvas.buffer_width), backgroundAniPosY, 0, 0, ConcreteCanvas.buffer_width, ConcreteCanvas.buffer_height, getCanvas().bitmapTileBuffer);
			}
			if (getApp().activeScreenId == ConcreteApplication.INSTRUCTIONS_SCREEN)
			{
				// Requires clientArea to be set, because its y gives the border's top.
				g.drawBitmap(getCanvas().getImage(ConcreteCanvas.IMAGE_INSTRUCTIONS_BORDER), 0, clientArea[1], getCanvas().getPaint());
			}
		}
	}

	public void paintClientArea(Canvas g)
	{
		int x, y;
		int size;
		Item item;
		int scrollY = -scrollingPosition;
		if (type == SPLASH)
		{
			if (style == STYLE_CONCRETE_SPLASH)
			{
				for (int i = 0; i < 3; i++)
				{
					if (concreteSplashLines[i] > 0)
					{
						int vertOff = ConcreteCanvas.concreteSplashLine1ImageRect[2] * (2-i);
						int srcOff = vertOff + ConcreteCanvas.concreteSplashLine1ImageRect[2] * 3 * (concreteSplashLines[i] - 1);
						getCanvas().drawImagePart(g,
												  backgroundImagePosition[0] + ConcreteCanvas.concreteSplashLine1Position[0] + vertOff,
												  backgroundImagePosition[1] + ConcreteCanvas.concreteSplashLine1Position[1],
												  ConcreteCanvas.concreteSplashLine1ImageRect[0] + srcOff, ConcreteCanvas.concreteSplashLine1ImageRect[1],
												  ConcreteCanvas.concreteSplashLine1ImageRect[2], ConcreteCanvas.concreteSplashLine1ImageRect[3],
												  getCanvas().getImage(ConcreteCanvas.concreteSplashLine1ImageRect[4]));
					}
				}
			}
			else if (style == STYLE_GAME_SPLASH)
			{
				// The bar is the smaller of a progress-based width and a time-based width.
				// Progress is capped at the maximum, and time runs against the duration less 500
				// ms; a non-positive result disables the time limit. For example, width 200, max
				// 10, progress 5 gives 100, and 750 ms of 1500 also gives 100.
				int durationAdj = splashDuration - 500;
				int barWidth = (int)Math.min(ConcreteCanvas.gameSplashProgressImageRect[2] * Math.min(gameSplashProgress,
																								 ConcreteCanvas.gameSplashMaxProgress) / ConcreteCanvas.gameSplashMaxProgress,
									   durationAdj <= 0 ? 1000000 :
									   ConcreteCanvas.gameSplashProgressImageRect[2] * (System.currentTimeMillis() - splashStartTime) / durationAdj);
				getCanvas().drawImagePart(g,
										  ConcreteCanvas.gameSplashProgressPosition[0], ConcreteCanvas.gameSplashProgressPosition[1],
										  ConcreteCanvas.gameSplashProgressImageRect[0], ConcreteCanvas.gameSplashProgressImageRect[1],
										  barWidth, ConcreteCanvas.gameSplashProgressImageRect[3],
										  getCanvas().getImage(ConcreteCanvas.gameSplashProgressImageRect[4]));
			}
		}
		else
		{
			g.translate(0, scrollY);
			// For example, total 500, scroll 100 and height 300 give 400 > 300, so the down arrow
			// shows.
			hasScrollDown = contentTotalHeight - scrollingPosition > clientArea[3];
			hasScrollUp = scrollingPosition > 0;
			size = size();
			for (int i = 0; i < size; i++)
			{
				item = get(i);
				x = item.getXPosition();
				y = item.getYPosition();
				// Each item paints at its own origin and receives whether it holds focus. The
				// translation is undone right after.
				g.translate(x, y);
				if (i == focusedItemIndex)
				{
					item.paint(g, true);
				}
				else
				{
					item.paint(g, false);
				}
				g.translate(-x, -y);
			}
			g.translate(0, -scrollY);
		}
	}

	/**
	 * Uses the flags from the last client paint and draws only arrows whose arrays are set.
	 */
	public void paintScrollIndicator(Canvas g)
	{
		if (hasScrollUp && scrollUp != null && scrollUpSource != null)
		{
			getCanvas().drawImagePart(g, scrollUp[0], scrollUp[1], scrollUpSource, (byte)scrollUpSource[4]);
		}

		if (hasScrollDown && scrollDown != null && scrollDownSource != null)
		{
			getCanvas().drawImagePart(g, scrollDown[0], scrollDown[1], scrollDownSource, (byte)scrollDownSource[4]);
		}
	}

	protected void paintSoftkeys(Canvas g)
	{
		if (leftCommand != null)
		{
			if (leftSoftkeySource != null)
			{
				getCanvas().drawImagePart(g, leftSoftkey[0], leftSoftkey[1],
										  leftSoftkeySource[0], leftSoftkeySource[1], leftSoftkeySource[2], leftSoftkeySource[3],
										  getCanvas().getImage(leftSoftkeySource[4]));
			}
			// The label is drawn even when no softkey image exists, so the position and text
			// arrays must be set whenever a command is present.
			getCanvas().drawString(g, leftCommand.getLabel(), leftSoftkey[0] + leftSoftkeyText[0], leftSoftkey[1] + leftSoftkeyText[1], leftSoftkeyText[2], (byte) leftSoftkeyText[3]);
		}

		if (rightCommand != null)
		{
			if (rightSoftkeySource != null)
			{
				getCanvas().drawImagePart(g, rightSoftkey[0], rightSoftkey[1],
										  rightSoftkeySource[0], rightSoftkeySource[1], rightSoftkeySource[2], rightSoftkeySource[3],
										  getCanvas().getImage(rightSoftkeySource[4]));
			}
			getCanvas().drawString(g, rightCommand.getLabel(), rightSoftkey[0] + rightSoftkeyText[0], rightSoftkey[1] + rightSoftkeyText[1], rightSoftkeyText[2], (byte) rightSoftkeyText[3]);
		}
	}

	/* begin layout */
	public void paintTitle(Canvas g)
	{
		if (titleImagePosition != null)
		{
			Bitmap img = getCanvas().getImage(titleImageId);
			getCanvas().drawImagePart(g, titleImagePosition[0], titleImagePosition[1],
									  0, 0, img.getWidth(), img.getHeight(), img);
		}

	}

	public void postScreenLayout()
	{
		// Missing arrays default to the full screen, and the clip copies the client area. Arrays
		// already set by layoutScreen are kept.
		if (clientArea == null)
		{
			clientArea = new int[] {0, 0, ConcreteCanvas.screenWidth, ConcreteCanvas.screenHeight};
		}
		if (clientAreaClipRect == null)
		{
			clientAreaClipRect = new int[] {clientArea[0], clientArea[1], clientArea[2], clientArea[3]};
		}
	}

	/* end layout */

	public boolean processKeypad(int key)
	{
		// Returning false marks the keypad key as unhandled. Overriding this method lets a screen
		// consume it.
		return false;
	}

	public void removeCommand(Command cmd)
	{
		// Matches by identity, so only the exact instance added is removed.
		if (leftCommand == cmd)
		{
			leftCommand = null;
		}

		if (rightCommand == cmd)
		{
			rightCommand = null;
		}
	}

	public void repaintScreen()
	{
		Canvas c=null;

		try
		{
			// Paints the full screen into the canvas's graphicBuffer and then copies bitmapBuffer
			// to the locked surface with equal rects, so nothing is scaled. The canvas is posted
			// only if the lock succeeded, and errors are logged.
			c = getCanvas().view.getHolder().lockCanvas(null);
			if (c != null)
			{
				synchronized (getCanvas().view.getHolder())
				{
					paint(getCanvas().graphicBuffer);
					localRect.set(0, 0, ConcreteCanvas.screenWidth, ConcreteCanvas.screenHeight);
					globalRect.set(0, 0, ConcreteCanvas.screenWidth, ConcreteCanvas.screenHeight);
					c.drawBitmap(getCanvas().bitmapBuffer, localRect, globalRect, p);
				}
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (c != null)
			{
				getCanvas().view.getHolder().unlockCanvasAndPost(c);
			}
		}
	}

	protected void rightSoftKey()
	{
		if (rightCommand != null)
		{
			doCommand(rightCommand);
		}
	}

	public void set(int itemNum, Item item)
	{
		item.owner = this;
		items.setElementAt(item, itemNum);
		// The replacement inherits the slot's focus state. Focus moves only when none was held.
		if (focusedItemIndex < 0 && item.focusable)
		{
			focusedItemIndex = itemNum;
		}
	}

	public void setActive()
	{
		// Ownership and layout come before the repaint, so paint sees filled layout arrays.
		getCanvas().view.setOwner(this);
		doLayout();
		repaintScreen();
	}

	public void setCommandListener(CommandListener l)
	{
		listener = l;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int size()
	{
		return items.size();
	}

	public boolean update(byte action, int param1, int param2)
	{
		// Returns early, so this tick does not also advance the background or the splash.
		if (action == ConcreteCanvas.EVT_TICK && needsRepaintAfterGainingFocus)
		{
			repaintScreen();
			needsRepaintAfterGainingFocus = false;
			return true;
		}

		if (type != SPLASH && action == ConcreteCanvas.EVT_TICK)
		{
			// The background drifts 2 px right and 1 px up per tick. X wraps at the buffer width,
			// and Y wraps at the height of the chosen background tile.
			backgroundAniPosX += 2;
			if (backgroundAniPosX >= ConcreteCanvas.buffer_width)
			{
				backgroundAniPosX = 0;
			}

			backgroundAniPosY -= 1;
			if (RMSStore.backgroundIndex == 0)
			{
				if (backgroundAniPosY <= -AppGraphics.images[AppGraphics.BACKGROUND_IDX].h) backgroundAniPosY = 0;
			}
			else
			{
				if (backgroundAniPosY <= -AppGraphics.images[AppGraphics.BACKGROUND2_IDX].h) backgroundAniPosY = 0;
			}

			repaintScreen();
		}

		// Tested on every call, not only on ticks, once the duration has passed since initSplash.
		if (type == SPLASH && style == STYLE_MOBIGLOO_SPLASH && System.currentTimeMillis() - splashStartTime >= splashDuration)
		{
			getApp().gotoScreen(ConcreteApplication.GAME_SPLASH_SCREEN, true);
			new Thread(ConcreteApplication.instance).start();
		}

		if (type == SPLASH && style == STYLE_CONCRETE_SPLASH && action == ConcreteCanvas.EVT_TICK)
		{
			// Two full fade-in/fade-out cycles run before the splash waits out the rest of its
			// duration and moves to the Mobigloo splash.
			if (concreteSplashCycle < 2)
			{
				// Fade-out decrements lines in order but stops after a line reaches stage 2, which
				// staggers it. From {3,3,3} the stages go {2,3,3}, {1,2,3}, {0,1,2}, {0,0,1},
				// {0,0,0}, and the next tick ends the cycle.
				if (!concreteSplashFadeIn)
				{
					boolean fadedSomething = false;
					for (int i = 0; i < 3; i++)
					{
						if (concreteSplashLines[i] > 0)
						{
							concreteSplashLines[i]--;
							fadedSomething = true;
						}
						if (concreteSplashLines[i] == 2)
							break;

					}
					if (!fadedSomething)
					{
						concreteSplashFadeIn = true;
						concreteSplashCycle++;
					}
				}
				else
				{
					boolean appearedSomething = false;
					// Fade-in raises only the first line below stage 3, one step per tick, so a
					// full fade-in takes nine ticks.
					for (int i = 0; i < 3 && !appearedSomething; i++)
					{
						if (concreteSplashLines[i] < 3)
						{
							concreteSplashLines[i]++;
							appearedSomething = true;
						}
					}
					if (!appearedSomething)
					{
						concreteSplashFadeIn = false;
					}
				}
				repaintScreen();
			}

			else
			{
				// After both cycles, the screen waits until the full duration since initSplash has
				// passed.
				if (System.currentTimeMillis() - splashStartTime >= splashDuration)
				{
					getApp().gotoScreen(ConcreteApplication.MOBIGLOO_SPLASH_SCREEN, true);
				}
			}
			return true;
		}

		else if (action == ConcreteCanvas.EVT_KEY_PRESSED && param1 == ConcreteCanvas.ESCAPE_KEY && rightCommand != null)
		{
			doCommand(rightCommand);
			return true;
		}

		else if (action == ConcreteCanvas.EVT_KEY_PRESSED && param1 == ConcreteCanvas.KEYPAD_KEY)
		{
			// The key code arrives in param2.
			return processKeypad(param2);
		}

		else
		{
			if (action == ConcreteCanvas.EVT_TOUCH_UP)
			{
				// A touch-up is tried against the softkeys, then the scroll arrows, then the
				// items, then clickCommand, and the first match consumes it.
				if (checkSoftKeyClick(param1, param2))
				{
					return true;
				}

				if (hasScrollUp && scrollUpClickRect != null && inRect(param1, param2, scrollUpClickRect))
				{
					doScrollUp();
					return true;
				}

				if (hasScrollDown && scrollDownClickRect != null && inRect(param1, param2, scrollDownClickRect))
				{
					doScrollDown();
					return true;
				}

				if (inRect(param1, param2, clientAreaClipRect))
				{
					// The client-area test uses screen coordinates. The point then shifts into
					// client coordinates for the items.
					param1 -= clientArea[0];
					param2 -= clientArea[1];
					if (clickClientArea(param1, param2, true))
					{
						return true;
					}
					// A click that no item takes runs the screen's click command, if it has one.
					if (clickCommand != null)
					{
						doCommand(clickCommand);
						return true;
					}
				}
			}

			// Touch-down and scroll-to only move focus. Because clickClientArea returns false
			// here, these events fall through to return false.
			if ((action == ConcreteCanvas.EVT_TOUCH_DOWN || action == ConcreteCanvas.EVT_SCROLL_TO) && inRect(param1, param2, clientAreaClipRect))
			{
				// Only moves the focus; the item is not clicked.
				if (clickClientArea(param1 - clientArea[0], param2 - clientArea[1], false))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Empty here, yet a touch on an arrow is still consumed. Overriding these methods supplies the
	 * scrolling.
	 */
	public void doScrollDown()
	{

	}

	public void doScrollUp()
	{

	}
}

/* end class */
