/*
 * Plays one level on an isometric grid: it loads the level, draws its tiles into a scrollable
 * off-screen tile buffer, moves the player's block in response to swipes, and runs an animated
 * six-item menu, a tutorial box and manual panning. update() is the single entry point for input
 * and ticks. Swipes go to move(), keys and trackball to scroll(), touches to the menu, softkey and
 * tutorial, and EVT_TICK to handleTick(). The tile buffer is rebuilt in paint() only while
 * brefreshTileBuffer is set, so any change to the level's tiles must set that flag; otherwise each
 * frame copies the window at scroll_x/scroll_y and draws the block and overlays on top. Progress
 * lives in RMSStore: currentLevel and completedLevels are read and written here and stored with
 * saveGameSettingsData().
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;

import java.util.Vector;

public class GameScreen extends ConcreteScreen
{
    /**
     * Direction codes passed to move() and scroll(). In update() a positive horizontal swipe
     * amount maps to LEFT and a negative one to RIGHT; a positive vertical amount maps to UP and a
     * negative one to DOWN.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;
	/**
	 * Width in pixels of the margin along each screen edge. When the block's tile enters it,
	 * handleTick() scrolls the view 5 px per tick toward that edge.
	 */
	static final int borderStripSize = 140;

	/**
	 * Image regions for the top bar's completion icon: indexes 0 to 3 give x, y, width and height
	 * in the source image, and index 4 is the image id passed to getImage(). Nothing in this class
	 * assigns them, so they must be set before paint() runs.
	 */
	public int[] checkDoneSource;
	public int[] checkNotDoneSource;
	/**
	 * topBarPos is where the bar is drawn. topBarSource uses the same five-entry layout, and its
	 * height topBarSource[3] also sizes the strip that paintDirty() restores.
	 */
	public int[] topBarPos;
	public int[] topBarSource;
	/**
	 * Tutorial box position, font and text rectangle (x, y, width, height) used by paintTut();
	 * tutTextRect[2] is the wrap width.
	 */
	public int[] tutBGPos;
	public byte tutFont;
	public int[] tutTextRect;

	/**
	 * Top-left of the visible window inside the tile buffer. Every path that changes these clamps
	 * them to the range 0 to buffer size minus screen size.
	 */
	int scroll_x;
	int scroll_y;
	/**
	 * Scroll saved by scroll() or manualScroll() before each pan, which move() jumps back to. Each
	 * pan call overwrites it, so the value restored is the one held just before the most recent
	 * pan step.
	 */
	int scroll_x_saved;
	int scroll_y_saved;
	/**
	 * Pan mode entered from menu item 1, in which swipes move the view instead of the block; the
	 * right softkey leaves it.
	 */
	boolean manualScroll;
	boolean didManualScrollToPosition;
	/**
	 * menuShown stays true while the menu slides out. It is cleared only when
	 * handleMenuAnimation() finishes hiding the menu or when resetMenuPos() runs.
	 */
	boolean menuShown;
	boolean isResuming;
	boolean shownTutorials;
	byte movesound;
	boolean justStartedGame;
	/**
	 * Set while the view is panned away from the block. While it is set, handleTick() skips
	 * following the block and repaints the full screen each tick, and the next move() restores the
	 * saved scroll.
	 */
	boolean scrollView;
	/**
	 * Set by each swipe that is turned into a move, so the touch release ending that swipe only
	 * clears it rather than counting as a tap on the tutorial, softkey or menu.
	 */
	protected boolean scrolling;
	/**
	 * Slide offsets of the menu. The header's bottom edge moves between 0 and inGameMenuRect[3],
	 * and the item list's top moves between screenHeight (hidden) and inGameYOffset (shown).
	 */
	private int menuHeaderYOffset;
	private int menuYOffset;
	/**
	 * handleMenuAnimation() checks animateMenuIn first, so the slide-in takes precedence while
	 * both flags are set.
	 */
	private boolean animateMenuIn; 
	private boolean animateMenuOut;
	/**
	 * Highlighted menu item, 0 to 5, or -1 for none; set by handleMenuClick() on a hit and reset
	 * by openMenu().
	 */
	private int menuIndex;
	boolean isFingerDown;
	boolean startedInMenuButton;
	boolean firstLaunch;
	/**
	 * While set, moves and pans are blocked and the tutorial box is painted. A touch release or
	 * the escape or menu key clears it.
	 */
	boolean tutorialShown;
	/**
	 * Set by move() when the standing block lands on a trigger or an arrow; nothing in this class
	 * clears them.
	 */
	boolean playTrap;
	boolean playArrow;
	/**
	 * Makes the can't-move sound play once per gesture. It is set after the first blocked move and
	 * cleared on touch release, in setActive() and in startLevel().
	 */
	boolean playedBadMove;
	/**
	 * Time of the last accepted move in milliseconds; move() ignores calls within 350 ms of it.
	 */
	long lastMove;
	/**
	 * Passed to formatString() and then to drawStringInRect() in paintTut().
	 */
	Vector<Integer> textOffsets = new Vector<>();
	/**
	 * While true, the next paint() redraws the background and tiles into the tile buffer and then
	 * clears the flag. It starts true so the first paint builds the buffer.
	 */
	public boolean brefreshTileBuffer = true;

	/*
	 * Screen offsets between neighbouring tiles of the isometric grid
	 * */
	static final int tileTopLeftToTopRightWidth = 41;
	static final int tileTopLeftToTopRightHeight = -9;

	/**
	 * One step in i moves a cell 41 px right and 9 px up; one step in j moves it 15 px right and
	 * 24 px down. Cell (2, 3) therefore lies 2*41+3*15 = 127 px right and 3*24-2*9 = 54 px down
	 * from cell (0, 0).
	 */
	static final int tileTopLeftToBottomLeftWidth = 15;
	static final int tileTopLeftToBottomLeftHeight = 24;

	/**
	 * Buffer position of grid cell (0, 0) before image offsets. Drawing onto the screen subtracts
	 * scroll_x/scroll_y from it; drawing into the tile buffer does not.
	 */
	static final int game_offset_x = 350;
	static final int game_offset_y = 315;

    /**
     * Level data and the player's block; Block receives this screen in its constructor.
     */
    Level myLevel = new Level();
    Block myblock = new Block(this);

    public static void initStatics() {

    }

    public GameScreen() {
        super(GAME);
        scroll_x = 0;
	    scroll_y = 0;
	    scroll_x_saved = 0;
	    scroll_y_saved = 0;
	    manualScroll = false;
	    didManualScrollToPosition = false;
	    menuShown = false;
	    isResuming = false;
	    shownTutorials = false;
	    justStartedGame = false;
	    scrollView = false;
	    scrolling = false;
	    menuHeaderYOffset = 0;
	    // A menuYOffset of screenHeight places the item list fully below the screen, which is the
	    // hidden end of the slide.
	    menuYOffset = ConcreteCanvas.screenHeight;
	    animateMenuIn = false;
	    animateMenuOut = false;
	    menuIndex = -1;
	    isFingerDown = false;
	    startedInMenuButton = false;
	    tutorialShown = false;
	    playTrap = false;
	    playArrow = false;
	    playedBadMove = false;
	    // Set to now, so a move within 350 ms of construction is ignored.
	    lastMove = System.currentTimeMillis();
	    // Makes the first postScreenLayout() load the current level.
	    firstLaunch = true;
	    
	    // The tutorial is shown when the setting is on or when no level is completed yet; an empty
	    // completedLevels array also counts as none completed.
	    boolean allNotSolved = true;
	    for(int i=0;i<RMSStore.completedLevels.length;i++) {
	    	if(RMSStore.completedLevels[i]) allNotSolved = false;
	    }
	    
	    if(RMSStore.tutorialOn || allNotSolved) {
	    	tutorialShown = true;
	    }
	}
	
	/**
	 * Advances the menu slide by one step per call, each tick: the header by 4 px and the list by
	 * 28 px, each clamped at its target. For example, a list going from 480 to 200 takes ten ticks
	 * with the last step landing exactly; a gap of 290 takes eleven, with the last step clamped.
	 */
	private void handleMenuAnimation() {
		if(animateMenuIn) {
			if(menuHeaderYOffset < ConcreteCanvas.inGameMenuRect[3]) {
				menuHeaderYOffset += 4; 
			    if(menuHeaderYOffset > ConcreteCanvas.inGameMenuRect[3]) {
			    	menuHeaderYOffset = ConcreteCanvas.inGameMenuRect[3];
			    }
			}
			if(menuYOffset > ConcreteCanvas.inGameYOffset) {
				menuYOffset -= 28; 
			    if(menuYOffset < ConcreteCanvas.inGameYOffset) {
			    	menuYOffset = ConcreteCanvas.inGameYOffset;
			    }
			}
			// The slide-in ends only when both parts have reached their targets, so the slower
			// part decides how long it lasts.
			if(menuHeaderYOffset == ConcreteCanvas.inGameMenuRect[3] && menuYOffset == ConcreteCanvas.inGameYOffset) {
				animateMenuIn = false;
			}
		}
		else if (animateMenuOut) {
			if(menuHeaderYOffset > 0) {
				menuHeaderYOffset -= 4; 
			    if(menuHeaderYOffset < 0) {
			    	menuHeaderYOffset = 0;
			    }
			}
			if(menuYOffset < ConcreteCanvas.screenHeight) {
				menuYOffset += 28;
			    if(menuYOffset > ConcreteCanvas.screenHeight) {
			    	menuYOffset = ConcreteCanvas.screenHeight;
			    }
			}
			// Once fully hidden, the whole screen is repainted and the menu image is
			// released.
			if(menuHeaderYOffset == 0 && menuYOffset == ConcreteCanvas.screenHeight) {
				animateMenuOut = false;
				menuShown = false;
				this.repaintScreen();
				this.getCanvas().clearResource(ConcreteCanvas.RESOURCE_IMAGE, ConcreteCanvas.IMAGE_INGAME_MENU_CLASSIC);
			}
		}
	}
	/**
	 * Pans by a swipe delta in manual-scroll mode and clamps the result to the buffer. For
	 * example, with buffer_width 800 and screenWidth 480, scroll_x 300 plus 50 gives 350, which is
	 * clamped to 320. Ignored while the menu or tutorial is shown.
	 */
	private void manualScroll(int x, int y) {
		if(!menuShown && !tutorialShown) {
			scroll_x_saved=scroll_x;
			scroll_y_saved=scroll_y;

			scroll_x+=x;
			scroll_y+=y;

			if(scroll_x<0)
				scroll_x=0;
			else if(scroll_x+ConcreteCanvas.screenWidth>ConcreteCanvas.buffer_width)
				scroll_x=ConcreteCanvas.buffer_width-ConcreteCanvas.screenWidth;
			if(scroll_y<0)
				scroll_y=0;
			else if(scroll_y+ConcreteCanvas.screenHeight>ConcreteCanvas.buffer_height)
				scroll_y=ConcreteCanvas.buffer_height-ConcreteCanvas.screenHeight;

			// Marks the view as panned so handleTick() stops following the block.
			scrollView = true;
			repaintScreen();
		}
	}

	/**
	 * Converts grid cell (i, j) to pixels with the isometric offsets, subtracts the image's i and
	 * j fields, and draws image idx with drawGraphicBlock. i_offset and j_offset are the pixel
	 * origin, already reduced by the scroll when drawing to the screen.
	 */
	public void DrawBlock(Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int idx) {

		AppGraphics.drawGraphicBlock(graphicTileBuffer, i_offset-AppGraphics.images[idx].i+(i*tileTopLeftToTopRightWidth)+(j*tileTopLeftToBottomLeftWidth),
				j_offset-AppGraphics.images[idx].j+(j*tileTopLeftToBottomLeftHeight)+(i*tileTopLeftToTopRightHeight),
				idx);

	}
	/**
	 * Uses the same placement, but shifts the image down by h_offset and passes its height minus
	 * h_offset to drawGraphicTile.
	 */
	public void DrawBlockExit	(Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int idx, int h_offset){

		AppGraphics.drawGraphicTile(graphicTileBuffer, i_offset-AppGraphics.images[idx].i+(i*tileTopLeftToTopRightWidth)+(j*tileTopLeftToBottomLeftWidth),
				j_offset-AppGraphics.images[idx].j+(j*tileTopLeftToBottomLeftHeight)+(i*tileTopLeftToTopRightHeight)+h_offset,
				idx,
				AppGraphics.images[idx].h-h_offset);

	}
	/**
	 * Uses the same placement as DrawBlock, drawn with drawGraphicBlocksHole.
	 */
	public void DrawBlocksHole(Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int idx){

		AppGraphics.drawGraphicBlocksHole(graphicTileBuffer, i_offset-AppGraphics.images[idx].i+i*tileTopLeftToTopRightWidth+j*tileTopLeftToBottomLeftWidth,
				j_offset-AppGraphics.images[idx].j+j*tileTopLeftToBottomLeftHeight+i*tileTopLeftToTopRightHeight,
				idx);

	}
	/**
	 * Paints the per-frame content of one cell directly onto the target in scrolled coordinates:
	 * an active trigger block, a steady block, and, when bhasblock is true, the player's block or
	 * its transition sprite. Callers pass false to keep the block out of a cell where they draw it
	 * themselves.
	 */
	public void DrawCell (Canvas graphicTileBuffer, int i, int j, boolean bhasblock) {
		if (myLevel.hasTriggerBlock(i, j, true)) {
			DrawGenericTile (graphicTileBuffer, game_offset_x - scroll_x,
					game_offset_y - scroll_y, i, j, AppGraphics.STEADY_BLOCK_TRIGGER_ON_IDX);
		}
		if (myLevel.hasBlock(i, j)) {
			DrawGenericTile (graphicTileBuffer, game_offset_x - scroll_x,
					game_offset_y - scroll_y, i, j, AppGraphics.STEADY_BLOCK_IDX);
		}
		if (bhasblock) {
			// A resting block (TransType 0) is drawn with its Type image at its own cell.
			if (myblock.TransType == 0 &&
					myblock.i == i && myblock.j == j)
			{
				DrawBlock(graphicTileBuffer, game_offset_x - scroll_x, game_offset_y - scroll_y,
						myblock.i, myblock.j, myblock.Type);
			}
			// During a transition the sprite index is TransType plus TransState, and it is drawn 5
			// px lower at the transition cell.
			if (myblock.TransType != 0 &&
					myblock.Transi == i && myblock.Transj == j)
			{
				DrawTrans(graphicTileBuffer, game_offset_x - scroll_x, game_offset_y - scroll_y + 5,
						myblock.Transi, myblock.Transj, myblock.TransType + myblock.TransState);
			}
		}
	}
	/**
	 * Placed using the plain tile image's offsets, but draws image TILE_EXIT_IDX plus level_tile,
	 * so exit variants follow the same tile-set numbering as DrawTile.
	 */
	public void DrawExitTile (Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int level_tile)
	{
		AppGraphics.drawGraphicTile(graphicTileBuffer, i_offset-AppGraphics.images[AppGraphics.TILE_IDX].i+(i*tileTopLeftToTopRightWidth)+(j*tileTopLeftToBottomLeftWidth),
				j_offset-AppGraphics.images[AppGraphics.TILE_IDX].j+(j*tileTopLeftToBottomLeftHeight)+(i*tileTopLeftToTopRightHeight),
				level_tile + AppGraphics.TILE_EXIT_IDX); 
				
	}
	/**
	 * Places image imagenum using its own offsets and draws it with drawGraphicTile. Used for
	 * arrows, triggers and steady blocks.
	 */
	public void DrawGenericTile (Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int imagenum) {

		AppGraphics.drawGraphicTile(graphicTileBuffer, i_offset-AppGraphics.images[imagenum].i+(i*tileTopLeftToTopRightWidth)+(j*tileTopLeftToBottomLeftWidth),
				j_offset-AppGraphics.images[imagenum].j+(j*tileTopLeftToBottomLeftHeight)+(i*tileTopLeftToTopRightHeight),
				imagenum);  

	}
	/**
	 * level_tile is an offset from TILE_IDX chosen in paint(). Placement uses the TILE_IDX image's
	 * offsets, so all tile variants line up the same way.
	 */
	public void DrawTile (Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int level_tile)
	{
		AppGraphics.drawGraphicTile(graphicTileBuffer, i_offset-AppGraphics.images[AppGraphics.TILE_IDX].i+(i*tileTopLeftToTopRightWidth)+(j*tileTopLeftToBottomLeftWidth),
				j_offset-AppGraphics.images[AppGraphics.TILE_IDX].j+(j*tileTopLeftToBottomLeftHeight)+(i*tileTopLeftToTopRightHeight),
				level_tile + AppGraphics.TILE_IDX); 
	}

	/**
	 * Identical to DrawBlock; callers use it for transition sprites.
	 */
	public void DrawTrans(Canvas graphicTileBuffer, int i_offset, int j_offset, int i, int j, int idx) {

		AppGraphics.drawGraphicBlock(graphicTileBuffer, i_offset-AppGraphics.images[idx].i+i*tileTopLeftToTopRightWidth+j*tileTopLeftToBottomLeftWidth,
				j_offset-AppGraphics.images[idx].j+j*tileTopLeftToBottomLeftHeight+i*tileTopLeftToTopRightHeight,
				idx);

	}
	/**
	 * Draws frame index of the exit images, TRANS_BLOCK_HOLE_IDX plus index, at cell (i, j) on
	 * screen.
	 */
	public void DrawTransBlockExit(Canvas c, int i, int j, int index) {

		DrawBlocksHole(c, game_offset_x - scroll_x, game_offset_y - scroll_y,
				i, j, AppGraphics.TRANS_BLOCK_HOLE_IDX + index);

	}

	/**
	 * Hit-tests the right softkey using its screen position and the source image's width and
	 * height. A hit leaves manual-scroll mode if it is active and otherwise toggles the menu. A
	 * miss returns false so update() goes on to the menu.
	 */
	@Override
	protected boolean checkSoftKeyClick(int x, int y) {
		boolean clicked = true;
		if(inRect(x, y, rightSoftkey[0], rightSoftkey[1], rightSoftkeySource[2], rightSoftkeySource[3])) { // right soft key
			if(manualScroll) {
				manualScroll = false;
			}
			else {
				openMenu();
			}
		}
		else {
			clicked = false;
		}
		return clicked;
	}
	/**
	 * Pixel position of cell (cx, cy)'s plain tile from origin xstart. handleTick() passes the
	 * scrolled origin, which gives the screen position of the block's cell.
	 */
	int getXcoord(int xstart,int cx,int cy) {
		return (xstart-AppGraphics.images[AppGraphics.TILE_IDX].i+(cx*tileTopLeftToTopRightWidth)+(cy*tileTopLeftToBottomLeftWidth));   

	}
	int getYcoord(int ystart,int cx,int cy) {
		return (ystart-AppGraphics.images[AppGraphics.TILE_IDX].j+(cy*tileTopLeftToBottomLeftHeight)+(cx*tileTopLeftToTopRightHeight));   
	}
	
	/**
	 * Finds which of the six stacked menu items contains (x, y) and highlights it; actions fire
	 * only on EVT_TOUCH_UP. Items are centred on item 0's width and stacked downward from
	 * menuYOffset, each placed below the previous one by its height. With heights of 40, item 2
	 * spans menuYOffset+80 to menuYOffset+120. A miss clears the highlight and returns false.
	 */
	public boolean handleMenuClick(byte action, int x, int y) {
		int offset = 0;
		int height = 0;
		int width = 0;
		int x_offset =ConcreteCanvas.screenWidth/2-ConcreteCanvas.inGame0SelectedRect[2]/2;
		for(int i=0;i<6;i++) {
			switch(i) {
			case 0:
				width = ConcreteCanvas.inGame0SelectedRect[2];
				height = ConcreteCanvas.inGame0SelectedRect[3];
				break;
			case 1:
				width = ConcreteCanvas.inGame1SelectedRect[2];
				height = ConcreteCanvas.inGame1SelectedRect[3];
				break;
			case 2:
				width = ConcreteCanvas.inGame2SelectedRect[2];
				height = ConcreteCanvas.inGame2SelectedRect[3];
				break;
			case 3:
				width = ConcreteCanvas.inGame3SelectedRect[2];
				height = ConcreteCanvas.inGame3SelectedRect[3];
				break;
			case 4:
				width = ConcreteCanvas.inGame4SelectedRect[2];
				height = ConcreteCanvas.inGame4SelectedRect[3];
				break;
			case 5:
				width = ConcreteCanvas.inGame5SelectedRect[2];
				height = ConcreteCanvas.inGame5SelectedRect[3];		
				break;
			}
			// Hit boxes use the inGameNSelectedRect sizes.
			if(inRect(x, y, x_offset, menuYOffset+offset, width, height)) {
				menuIndex = i;
				if(action == ConcreteCanvas.EVT_TOUCH_UP) {
					switch(i) {
					case 0: // resume
						animateMenuOut = true;
						break;
					case 1: // manual scroll
						// Items 1 to 4 call openMenu() first; because the menu is shown, this
						// starts its slide-out.
						openMenu();
						manualScroll = true;
						this.repaintScreen();
						break;
					case 2: // try again
						openMenu();
						startLevel(RMSStore.currentLevel);
						break;
					case 3: // next level
						openMenu();
						nextLevel(false);
						break;
					case 4: // previous level
						openMenu();
						previousLevel();
						break;
					case 5: // main menu 
						// Leaves the game without starting the menu's slide-out.
						getApp().gotoMainMenu();
						break;
					}
				}
				return true;
			}
			offset += height;
		}
		menuIndex = -1;
		return false;
	}
	/**
	 * Advances the block's transition and the menu slide, then follows the block unless the view
	 * is panned. Each edge-zone test scrolls 5 px per tick, clamped: with block_x 100 (below 140)
	 * and scroll_x 3, scroll_x becomes 0. The full screen is repainted when the block is in an
	 * edge zone, the tile buffer is stale, or the menu, tutorial or panned view is up; otherwise
	 * only the block is redrawn.
	 */
	public void handleTick() {
		myblock.handleTransitions();
		handleMenuAnimation();
		boolean refreshing = false;
		if(!scrollView) {
			int block_x=getXcoord(game_offset_x-scroll_x,myblock.i,myblock.j);
			int block_y=getYcoord(game_offset_y-scroll_y,myblock.i,myblock.j);

			// Left edge: steps 5 px back, or goes to 0 when less than 5 px remain.
			if(block_x<borderStripSize) {	
				if(scroll_x>=5)
					scroll_x-=5;
				else {
					scroll_x=0;
				}
				refreshing=true;
			}
			if(block_y<borderStripSize) {
				if(scroll_y>=5)
					scroll_y-=5;
				else {

					scroll_y=0;
				}
				refreshing=true;
			}
			// Right edge: steps forward while more than 5 px of buffer remain beyond the window;
			// otherwise pins the window to the buffer's right end.
			if(block_x>ConcreteCanvas.screenWidth-borderStripSize) {
				if(scroll_x+ConcreteCanvas.screenWidth<ConcreteCanvas.buffer_width-5)
					scroll_x+=5;
				else {

					scroll_x=ConcreteCanvas.buffer_width-ConcreteCanvas.screenWidth;
				}
				refreshing=true;
			}
			if(block_y>ConcreteCanvas.screenHeight-borderStripSize) {
				if(scroll_y+ConcreteCanvas.screenHeight<ConcreteCanvas.buffer_height-5)
					scroll_y+=5;
				else {

					scroll_y=ConcreteCanvas.buffer_height-ConcreteCanvas.screenHeight;
				}
				refreshing=true;
			}
		}
		if(refreshing||brefreshTileBuffer||menuShown||tutorialShown||scrollView)
			repaintScreen();
		else
			this.repaintBlock();
	}
	/**
	 * Tries one step of the block in a direction. It is ignored while the menu or tutorial is up,
	 * during the exit sequence, or within 350 ms of the last accepted call. It is also ignored
	 * while a transition runs, though in that case the timestamp and any saved scroll are still
	 * updated.
	 */
	public void move(int direction) {
		if(!menuShown && !tutorialShown && !myblock.TransExit) {
			if(System.currentTimeMillis()-lastMove<350L)
				return;
	    	lastMove=System.currentTimeMillis();

			if(scrollView) { // restore saved scroll if scrolling manually
				scroll_x=scroll_x_saved;
				scroll_y=scroll_y_saved;
				scrollView=false;
				this.repaintScreen();
			}
			if(myblock.TransType==0)  {

				// Computes the target cell and the cells the block would cover, then lets
				// validposition() judge them against the level before anything is committed.
				myblock.updateNextDirection(direction);	
				myblock.updateNextCoverage(myblock.Next_i,myblock.Next_j);
				if(myblock.validposition(myLevel)) {
					// No step sound is chosen when a standing block lands on the exit or on a
					// trigger.
					if(!((myblock.Type==Block.BLOCK_TYPE_STAND)&&(myblock.i==myLevel.exit_x)&&(myblock.j==myLevel.exit_y)))
					{
						// Step sound by direction: RIGHT, LEFT and the other two directions each
						// get their own sound id.
						if((!(myblock.Type==Block.BLOCK_TYPE_STAND)||!(myLevel.hasTrigger(myblock.i, myblock.j)))) {
							if(direction==RIGHT)
								movesound = ConcreteCanvas.SOUND_MOVE_1;
							else if(direction==LEFT)
								movesound = ConcreteCanvas.SOUND_MOVE_2;
							else
								movesound = ConcreteCanvas.SOUND_MOVE_3;
						}
					}
					// Commits the move; the checks below read the block's new cell and Type.
					myblock.updateDirection(direction);
					if(myblock.Type==Block.BLOCK_TYPE_STAND) {
						// Landing upright on the exit marks the level complete, saves at once, and
						// starts the exit sequence, which blocks further moves.
						if((myblock.i==myLevel.exit_x)&&(myblock.j==myLevel.exit_y))  {
							RMSStore.completedLevels[RMSStore.currentLevel] = true;
							RMSStore.saveGameSettingsData(getApp().getApplicationContext());
							
							myblock.TransExit=true;
							myblock.TransExitState=0;
							
						}
						// Flips the trigger and marks the tile buffer stale, so the next paint()
						// redraws the changed tiles.
						if(myLevel.hasTrigger(myblock.i, myblock.j)) {
							myLevel.switchTrigger(myblock.i, myblock.j);
							brefreshTileBuffer = true;
							playTrap= true;
						}
						// An arrow pushes the standing block one cell: CODE_ARROW[0] increases j,
						// [1] decreases i, [2] decreases j, and [3] increases i.
						if(myLevel.hasArrow(myblock.i, myblock.j)) {
							int arrow = myLevel.currentLevel[myblock.i][myblock.j];
							if(arrow==myLevel.CODE_ARROW[0]) {
								myblock.j++;
							}
							else if(arrow==myLevel.CODE_ARROW[1]) {
								myblock.i--;
							}
							else if(arrow==myLevel.CODE_ARROW[2]) {
								myblock.j--;
							}
							else if(arrow==myLevel.CODE_ARROW[3]) {
								myblock.i++;
							}
							playArrow = true;
						}
					}
				}
				else {
					// play failed sound
					if(!playedBadMove) this.getCanvas().playSound(ConcreteCanvas.SOUND_CANT_MOVE);
					playedBadMove = true;
				}
			}
		}
	}

	/**
	 * Advances currentLevel, wrapping from max_levels to 0, so levels run from 0 to max_levels
	 * inclusive; then saves and starts the level.
	 */
	public void nextLevel (boolean goToStarMenu) {
		if(RMSStore.currentLevel < myLevel.max_levels) {
			RMSStore.currentLevel++;
		}
		else
			RMSStore.currentLevel = 0;
		RMSStore.saveGameSettingsData(getApp().getApplicationContext());
		startLevel(RMSStore.currentLevel);
	}
	/**
	 * Toggles the menu. When it is shown, this only starts the slide-out, and menuShown stays true
	 * until that ends; otherwise it shows the menu, clears the highlight and starts the slide-in.
	 */
	public void openMenu() {
		if(menuShown)
			animateMenuOut = true;
		else {
			menuIndex = -1;
			menuShown = true;
			animateMenuIn = true;
		}
	}
	/**
	 * Rebuilds the tile buffer first if it is stale. Then copies the window at (scroll_x,
	 * scroll_y) to g and layers the block, top bar, softkey, menu and tutorial on top, in that
	 * order.
	 */
	@Override
	public void paint(Canvas g) {
		if(brefreshTileBuffer) { // redraw assets

			int backIndex = 0;
			
			// The background image set is chosen by the backgroundIndex setting and cycles through
			// six images by level; for example, level 8 uses the set's index plus 2.
			if(RMSStore.backgroundIndex == 0) {
				backIndex = AppGraphics.BACKGROUND_IDX+(RMSStore.currentLevel%6);
			}
			else {
				backIndex = AppGraphics.BACKGROUND2_IDX+(RMSStore.currentLevel%6);
			}

			// Tiles the background over the whole buffer in steps of the image's w and h, so the
			// last row and column may overhang the buffer.
			for(int x=0;x<ConcreteCanvas.buffer_width;x+=AppGraphics.images[backIndex].w) {
				for(int y=0;y<ConcreteCanvas.buffer_height;y+=AppGraphics.images[backIndex].h) {
					
					if(RMSStore.backgroundIndex == 0) {
						AppGraphics.drawGraphicBackground(getCanvas().graphicTileBuffer, x, y, backIndex);
					}
					else {
						AppGraphics.drawGraphicBackground2(getCanvas().graphicTileBuffer, x, y, backIndex);
					}

				}
			}

			// The tile set cycles every six levels, and each set has two images.
			int tileSet=RMSStore.currentLevel%6;

			// Cells are drawn row by row, j ascending and i descending within a row, so later
			// cells overlap earlier ones.
			for(int j = 0; j < myLevel.max_j; j++) {

				for(int i = myLevel.max_i - 1; i >= 0; i--) {

					//Draw tiles
					int tile = tileSet*2 + (j%2==0 ? i%2: (i+1)%2);
					// The tile index picks one of the set's two images in a checkerboard: even
					// rows use i%2 and odd rows (i+1)%2. Level 7 gives set 1, so cell (3, 2) uses
					// 2+1 = 3 and cell (3, 1) uses 2+0 = 2.
					if(myLevel.hasTile(i, j)) {
						DrawTile(getCanvas().graphicTileBuffer, game_offset_x, game_offset_y, i, j, tile);

						// Cells whose neighbour at (i, j+1) or (i-1, j) is the exit get the exit
						// overlay. The bounds test keeps both lookups inside the array and skips
						// the last row and column 0 entirely.
						if (j < myLevel.max_j - 1 && i > 0)
						{
							if(myLevel.currentLevel[i][j+1] == myLevel.CODE_EXIT) {
								DrawExitTile(getCanvas().graphicTileBuffer, game_offset_x, game_offset_y, i, j, tile);
							}
							else if(myLevel.currentLevel[i-1][j] == myLevel.CODE_EXIT) {
								DrawExitTile(getCanvas().graphicTileBuffer, game_offset_x, game_offset_y, i, j, tile);
							}
						}
					}
					// The arrow image offset is the cell code minus CODE_ARROW[0].
					if(myLevel.hasArrow(i, j)) {
						int arrowIndex = myLevel.currentLevel[i][j] - myLevel.CODE_ARROW[0];
						DrawGenericTile (getCanvas().graphicTileBuffer, game_offset_x, game_offset_y, i, j, AppGraphics.TILE_ARROW_IDX + arrowIndex);
					}
					if (myLevel.hasTrigger(i, j))
					{
						DrawGenericTile(getCanvas().graphicTileBuffer,
								game_offset_x, game_offset_y, i, j, AppGraphics.TILE_TRIGGER_IDX);
					}
					// Inactive trigger blocks are drawn into the buffer; active ones and steady
					// blocks are drawn every frame by DrawCell().
					if (myLevel.hasTriggerBlock(i, j, false))
					{
						DrawGenericTile(getCanvas().graphicTileBuffer,
								game_offset_x, game_offset_y, i, j, AppGraphics.STEADY_BLOCK_TRIGGER_OFF_IDX);
					}
				}
			}
			// Cleared only after a complete rebuild.
			brefreshTileBuffer = false;
		}
		this.getCanvas().drawImagePart(g, 0, 0, scroll_x, scroll_y, ConcreteCanvas.screenWidth, ConcreteCanvas.screenHeight, this.getCanvas().bitmapTileBuffer);
		paintBlock(g);
		paintBar(g);
		paintSoftkeys(g);
		if(menuShown)
			paintMenu(g);
		if(tutorialShown) {
			paintTut(g);
		}
	}
	/**
	 * Draws the top bar, the stage label with the level name, and a done or not-done icon at x 2,
	 * centred vertically in the bar. With a bar height of 40 and an icon height of 30, the icon
	 * sits at y 5; an icon taller than the bar is pinned to y 0.
	 */
	public void paintBar(Canvas g) {
		this.getCanvas().drawImagePart(g, topBarPos[0], topBarPos[1], 
				topBarSource[0], topBarSource[1], topBarSource[2], topBarSource[3], this.getCanvas().getImage(topBarSource[4]));
		this.getCanvas().drawString(g, getApp().getApplicationContext().getString(R.string.STAGE_STR) +" "+myLevel.level_name, titleText[0], titleText[1], titleText[2], (byte) titleText[3]);
		if(RMSStore.completedLevels[RMSStore.currentLevel]) {
			int yOffset = (topBarSource[3]-checkDoneSource[3])/2;
			if(yOffset < 0) yOffset = 0;
			this.getCanvas().drawImagePart(g, 2, yOffset, 
					checkDoneSource[0], checkDoneSource[1], checkDoneSource[2], checkDoneSource[3], this.getCanvas().getImage(checkDoneSource[4]));
		}
		else {
			int yOffset = (topBarSource[3]-checkNotDoneSource[3])/2;
			if(yOffset < 0) yOffset = 0;
			this.getCanvas().drawImagePart(g, 2, yOffset, 
					checkNotDoneSource[0], checkNotDoneSource[1], checkNotDoneSource[2], checkNotDoneSource[3], this.getCanvas().getImage(checkNotDoneSource[4]));
		}
	}
	/**
	 * Draws the per-frame cell content in an order that depends on the block's state, so the block
	 * overlaps the right cells. Upright or horizontal blocks and the stand-to-horizontal
	 * transitions use row order (j up, i down). Vertical blocks and stand-to-vertical transitions
	 * use column order (i down, j up). TRANS_VER_VER_W and TRANS_HOR_HOR_N get their own passes,
	 * and a state matched by none of these draws no cells.
	 */
	public void paintBlock(Canvas g) {
		if (myblock.TransType == 0 && (myblock.Type == Block.BLOCK_TYPE_STAND || myblock.Type==Block.BLOCK_TYPE_HOR)
				|| myblock.TransType == Block.TRANS_STAND_HOR_W || myblock.TransType == Block.TRANS_STAND_HOR_E)
		{
			for(int j = 0; j < myLevel.max_j; j++) {

				for(int i = myLevel.max_i-1; i >= 0; i-- ) {

					// During the exit sequence the exit cell is drawn without the block. While no
					// transition runs, it is followed for frames 0 to 8 by frame TransExitState of
					// the exit images.
					if (myblock.TransExit && myLevel.currentLevel[i][j] == myLevel.CODE_EXIT)
					{
						DrawCell (g, i, j, false);

						if (myblock.TransExitState < 9 && myblock.TransType == 0)
						{
							DrawTransBlockExit(g, i, j, myblock.TransExitState);
						}
					} else {
						DrawCell (g, i, j, true);
					}
				}
			}
		}
		else if (myblock.TransType == 0 && myblock.Type == Block.BLOCK_TYPE_VER ||
				myblock.TransType == Block.TRANS_STAND_VER_N ||
				myblock.TransType == Block.TRANS_STAND_VER_S)
		{
			for(int i = myLevel.max_i - 1; i >= 0; i--) {
				for(int j = 0; j < myLevel.max_j; j++) {
					DrawCell (g, i, j, true);
					
				}
			}
		}
		else if (myblock.TransType == Block.TRANS_VER_VER_W)
		{

			// Row pass for TRANS_VER_VER_W. On reaching the row above the transition row, each
			// column in that pair of rows is drawn together; at the transition column the sprite
			// (TransType + TransState*2) is drawn first, followed by that column's cells in both
			// rows. Earlier columns therefore lie beneath the sprite and later ones above it, and
			// the second row is then skipped.
			for(int j = 0; j < myLevel.max_j; j++) {

				for(int i = myLevel.max_i-1; i >= 0; i-- ) {

					if (myblock.Transj == j + 1) //If the block transforming is on top of the current row
					{
						if (myblock.Transj == j + 1 && myblock.Transi == i) //The specific coordinates in top of current coordinates
						{
							DrawTrans(g, game_offset_x - scroll_x, game_offset_y - scroll_y,
									myblock.Transi, myblock.Transj, 
									myblock.TransType + myblock.TransState*2);
						}
						DrawCell (g, i, j, false);
						DrawCell (g, i, j + 1, false);
					} else {
						DrawCell (g, i, j, false);
					}

				}

				if (myblock.Transj == j + 1)
					j++; //Skip next row since we already processed it here
			}
		}
		else if (myblock.TransType == Block.TRANS_HOR_HOR_N)
		{

			// Column pass for TRANS_HOR_HOR_N built the same way: when the transition column is
			// i-1, columns i and i-1 are drawn together cell by cell, and column i-1 is then
			// skipped.
			for(int i = myLevel.max_i - 1; i >= 0; i--) {
				for(int j = 0; j < myLevel.max_j; j++) {
					if (myblock.Transi == i - 1) //If the block transforming is on top of the current row
					{
						if (myblock.Transi == i - 1 && myblock.Transj == j) //The specific coordinates in top of current coordinates
						{
							DrawTrans(g, game_offset_x - scroll_x,
									game_offset_y - scroll_y,
									myblock.Transi, myblock.Transj,
									myblock.TransType + myblock.TransState*2);
						}
						DrawCell (g, i, j, false);
						DrawCell (g, i - 1, j, false);
					} else {
						DrawCell (g, i, j, false);
					}
				}
				if (myblock.Transi == i - 1)
					i--; //Skip next row since we already processed it here
			}
		}
	}
	/**
	 * Erases what repaintBlock() is about to overwrite by copying matching regions of the tile
	 * buffer, offset by the scroll, back into the target. The regions are the rectangle stored in
	 * previousBlockRect, a full-width strip as tall as the top bar, and the right softkey area.
	 */
	public void paintDirty(Canvas c) {
		this.getCanvas().drawImagePart(c, AppGraphics.previousBlockRect.left, AppGraphics.previousBlockRect.top, 
				AppGraphics.previousBlockRect.left+scroll_x, AppGraphics.previousBlockRect.top+scroll_y, 
				AppGraphics.previousBlockRect.right, AppGraphics.previousBlockRect.bottom, this.getCanvas().bitmapTileBuffer);
		
		this.getCanvas().drawImagePart(c, 0, 0, this.scroll_x, this.scroll_y, 
				ConcreteCanvas.screenWidth,
				topBarSource[3], this.getCanvas().bitmapTileBuffer);
		
		// restore the background behind the right softkey
		this.getCanvas().drawImagePart(c, rightSoftkey[0], rightSoftkey[1], 
				rightSoftkey[0]+scroll_x, rightSoftkey[1]+scroll_y, 
				rightSoftkeySource[2], rightSoftkeySource[3], this.getCanvas().bitmapTileBuffer);

	}
	/**
	 * Draws the header sliding down from above the screen and the six items stacked from
	 * menuYOffset, at the same positions handleMenuClick() tests. The item at menuIndex takes its
	 * image from its inGameNUnselectedRect region; the rest use inGameNSelectedRect.
	 */
	public void paintMenu(Canvas g) {
		int offset = 0;
		int height = 0;
		int x = 0;
		int y = 0;
		int width = 0;
		int x_offset =ConcreteCanvas.screenWidth/2-ConcreteCanvas.inGame0SelectedRect[2]/2;
		
		// The header is drawn with its bottom edge at menuHeaderYOffset, so an offset of 0 keeps
		// it just above the screen.
		this.getCanvas().drawImagePart(g, ConcreteCanvas.screenWidth/2-ConcreteCanvas.inGameMenuRect[2]/2, menuHeaderYOffset-ConcreteCanvas.inGameMenuRect[3], ConcreteCanvas.inGameMenuRect[0], ConcreteCanvas.inGameMenuRect[1], ConcreteCanvas.inGameMenuRect[2], ConcreteCanvas.inGameMenuRect[3], this.getCanvas().getImage(ConcreteCanvas.IMAGE_INGAME_MENU_CLASSIC));
		for(int i=0;i<6;i++) {
			switch(i) {
			case 0:
				if(menuIndex==i) {
					x = ConcreteCanvas.inGame0UnselectedRect[0];
					y = ConcreteCanvas.inGame0UnselectedRect[1];
					width = ConcreteCanvas.inGame0UnselectedRect[2]; 
					height = ConcreteCanvas.inGame0UnselectedRect[3];
				}
				else {
					x = ConcreteCanvas.inGame0SelectedRect[0];
					y = ConcreteCanvas.inGame0SelectedRect[1];
					width = ConcreteCanvas.inGame0SelectedRect[2]; 
					height = ConcreteCanvas.inGame0SelectedRect[3];
				}
				break;
			case 1:
				if(menuIndex==i) {
					x = ConcreteCanvas.inGame1UnselectedRect[0];
					y = ConcreteCanvas.inGame1UnselectedRect[1];
					width = ConcreteCanvas.inGame1UnselectedRect[2]; 
					height = ConcreteCanvas.inGame1UnselectedRect[3];
				}
				else {
					x = ConcreteCanvas.inGame1SelectedRect[0];
					y = ConcreteCanvas.inGame1SelectedRect[1];
					width = ConcreteCanvas.inGame1SelectedRect[2]; 
					height = ConcreteCanvas.inGame1SelectedRect[3];
				}
				break;
			case 2:
				if(menuIndex==i) {
					x = ConcreteCanvas.inGame2UnselectedRect[0];
					y = ConcreteCanvas.inGame2UnselectedRect[1];
					width = ConcreteCanvas.inGame2UnselectedRect[2]; 
					height = ConcreteCanvas.inGame2UnselectedRect[3];
				}
				else {
					x = ConcreteCanvas.inGame2SelectedRect[0];
					y = ConcreteCanvas.inGame2SelectedRect[1];
					width = ConcreteCanvas.inGame2SelectedRect[2]; 
					height = ConcreteCanvas.inGame2SelectedRect[3];
				}
				break;
			case 3:
				if(menuIndex==i) {
					x = ConcreteCanvas.inGame3UnselectedRect[0];
					y = ConcreteCanvas.inGame3UnselectedRect[1];
					width = ConcreteCanvas.inGame3UnselectedRect[2]; 
					height = ConcreteCanvas.inGame3UnselectedRect[3];
				}
				else {
					x = ConcreteCanvas.inGame3SelectedRect[0];
					y = ConcreteCanvas.inGame3SelectedRect[1];
					width = ConcreteCanvas.inGame3SelectedRect[2]; 
					height = ConcreteCanvas.inGame3SelectedRect[3];
				}
				break;
			case 4:
				if(menuIndex==i) {
					x = ConcreteCanvas.inGame4UnselectedRect[0];
					y = ConcreteCanvas.inGame4UnselectedRect[1];
					width = ConcreteCanvas.inGame4UnselectedRect[2]; 
					height = ConcreteCanvas.inGame4UnselectedRect[3];
				}
				else {
					x = ConcreteCanvas.inGame4SelectedRect[0];
					y = ConcreteCanvas.inGame4SelectedRect[1];
					width = ConcreteCanvas.inGame4SelectedRect[2]; 
					height = ConcreteCanvas.inGame4SelectedRect[3];
				}
				break;
			case 5:
				if(menuIndex==i) {
					x = ConcreteCanvas.inGame5UnselectedRect[0];
					y = ConcreteCanvas.inGame5UnselectedRect[1];
					width = ConcreteCanvas.inGame5UnselectedRect[2]; 
					height = ConcreteCanvas.inGame5UnselectedRect[3];
				}
				else {
					x = ConcreteCanvas.inGame5SelectedRect[0];
					y = ConcreteCanvas.inGame5SelectedRect[1];
					width = ConcreteCanvas.inGame5SelectedRect[2]; 
					height = ConcreteCanvas.inGame5SelectedRect[3];
				}
				break;
			}
			this.getCanvas().drawImagePart(g, x_offset, menuYOffset+offset, x, y, width, height, this.getCanvas().getImage(ConcreteCanvas.IMAGE_INGAME_MENU_CLASSIC));
			offset += height;
		}
	}
	/**
	 * The label is DONE while the tutorial is up and MENU in normal play; it switches to RESUME
	 * while the menu is shown or manual scroll is on.
	 */
	@Override
	protected void paintSoftkeys(Canvas g) {
		String text = "";
		if (!menuShown && !manualScroll)
		{
			if (tutorialShown)
			{
				text = getApp().getApplicationContext().getString(R.string.DONE_STR);
			}
			else
			{
				text = getApp().getApplicationContext().getString(R.string.MENU_STR);
			}
		}
		else
		{
			text = getApp().getApplicationContext().getString(R.string.RESUME_STR);
		}
		
		this.getCanvas().drawImagePart(g, rightSoftkey[0], rightSoftkey[1], rightSoftkeySource[0], rightSoftkeySource[1], rightSoftkeySource[2], rightSoftkeySource[3], 100, 
				this.getCanvas().getImage(rightSoftkeySource[4]));
		this.getCanvas().drawString(g, text, rightSoftkey[0]+rightSoftkeyText[0], rightSoftkey[1]+rightSoftkeyText[1], rightSoftkeyText[2], (byte) rightSoftkeyText[3]);
		

	}
	
	/**
	 * Draws the tutorial box, then wraps the tutorial string to tutTextRect's width into
	 * textOffsets and draws it inside the rectangle. The wrap is recomputed on every paint.
	 */
	public void paintTut(Canvas g) {
		g.drawBitmap(this.getCanvas().getImage(ConcreteCanvas.IMAGE_TUTORIAL_TEXT_BOX), tutBGPos[0], tutBGPos[1], p);

		this.getCanvas().formatString(getApp().getApplicationContext().getString(R.string.TUTORIAL_TEXT_STR), 
				tutTextRect[2], tutFont, textOffsets, 5);
		
		this.getCanvas().drawStringInRect(g,
				getApp().getApplicationContext().getString(R.string.TUTORIAL_TEXT_STR), 
										tutTextRect[0], tutTextRect[1], tutTextRect[2], tutTextRect[3], tutFont,
										20,
										textOffsets,5);
		
	}

	/**
	 * The first layout starts the saved current level; later layouts only mark the tile buffer
	 * stale so it is rebuilt.
	 */
	@Override
	public void postScreenLayout() {
		if(firstLaunch) {
			startLevel(RMSStore.currentLevel);
			firstLaunch = false;
		}
		else {
			brefreshTileBuffer = true;
		}
	}

	/**
	 * Mirror of nextLevel(): level 0 wraps to max_levels.
	 */
	public void previousLevel() {
		if(RMSStore.currentLevel>0) {
			RMSStore.currentLevel--;
		}
		else
			RMSStore.currentLevel = myLevel.max_levels;
		RMSStore.saveGameSettingsData(getApp().getApplicationContext());
		startLevel(RMSStore.currentLevel);
	}
	/**
	 * Per-tick redraw that repaints less than paint(). It locks the view's surface, restores dirty
	 * regions from the tile buffer into the off-screen buffer, and redraws the block, bar and
	 * softkey there. It then copies the whole off-screen bitmap to the surface. Errors are
	 * printed, and the surface is posted only if it was locked.
	 */
	public void repaintBlock() {
		Canvas c = null;
		try {
			c = this.getCanvas().view.getHolder().lockCanvas(null);
	        // Drawing holds the holder's monitor, so it does not interleave with other code
	        // synchronizing on the same holder.
	        synchronized (this.getCanvas().view.getHolder()) {
	        	paintDirty(this.getCanvas().graphicBuffer);
		        paintBlock(this.getCanvas().graphicBuffer);
		        paintBar(this.getCanvas().graphicBuffer);
		        paintSoftkeys(this.getCanvas().graphicBuffer);
		        localRect.set(0, 0, ConcreteCanvas.screenWidth, ConcreteCanvas.screenHeight);
				globalRect.set(0, 0, ConcreteCanvas.screenWidth, ConcreteCanvas.screenHeight);
				c.drawBitmap(this.getCanvas().bitmapBuffer, localRect, globalRect, p);
	        }
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
		finally {
			if (c != null) {
	        	this.getCanvas().view.getHolder().unlockCanvasAndPost(c);
	        }
		}
	}
	/**
	 * Hides the menu at once without animation, putting both offsets at their hidden ends.
	 */
	public void resetMenuPos() {
		menuShown = false;
		menuHeaderYOffset = 0;
		menuYOffset = ConcreteCanvas.screenHeight;
	}
	/**
	 * Pans the view 50 px per key or trackball event and marks it as panned. With buffer_width
	 * 1000 and screenWidth 480, starting from scroll_x 480: 480+480 is not below 950, so RIGHT
	 * pins scroll_x to 520.
	 */
	public void scroll(int dir) {
		if(!menuShown && !tutorialShown) {
			scroll_x_saved=scroll_x;
			scroll_y_saved=scroll_y;
			scrollView = true;

			if(dir==RIGHT) {
				if(scroll_x+ConcreteCanvas.screenWidth<ConcreteCanvas.buffer_width-50)
					scroll_x+=50;
				else {

					scroll_x=ConcreteCanvas.buffer_width-ConcreteCanvas.screenWidth;
				}
			} else if(dir==LEFT) {
				if(scroll_x>=50)
					scroll_x-=50;
				else {

					scroll_x=0;
				}
			} else if(dir==UP) {
				if(scroll_y>=50)
					scroll_y-=50;
				else {

					scroll_y=0;
				}
			} else if(dir==DOWN) {
				if(scroll_y+ConcreteCanvas.screenHeight<ConcreteCanvas.buffer_height-50)
					scroll_y+=50;
				else {

					scroll_y=ConcreteCanvas.buffer_height-ConcreteCanvas.screenHeight;
				}
			}
			this.repaintScreen();
		}
	}
	/**
	 * Plays the start sound on activation and lets the can't-move sound play again.
	 */
	@Override
	public void setActive() {
		super.setActive();
		this.getCanvas().playSound(ConcreteCanvas.SOUND_START_GAME);
		playedBadMove = false;
	}

	/**
	 * Loads the level, then picks a scroll that centres the start cell when it lies past the
	 * screen's middle, clamped to the buffer; start cells nearer the top-left keep a scroll of 0.
	 * For example, startOffset_x 700 with screenWidth 480 gives 460, which is clamped to 320 if
	 * buffer_width is 800. Finally it resets the block, marks the buffer stale and repaints.
	 */
	public void startLevel(int level_num) {
		myLevel.loadLevel(level_num);
		
		int tileTopLeftI = myLevel.start_x;
		int tileTopLeftJ = myLevel.start_y;

		// startOffset is the start cell's tile position in buffer coordinates, without the scroll.
		int startOffset_x = (game_offset_x - AppGraphics.images[AppGraphics.TILE_IDX].i+(tileTopLeftI*tileTopLeftToTopRightWidth)+(tileTopLeftJ*tileTopLeftToBottomLeftWidth));
		int startOffset_y = (game_offset_y - AppGraphics.images[AppGraphics.TILE_IDX].j+(tileTopLeftI*tileTopLeftToTopRightHeight+tileTopLeftJ*tileTopLeftToBottomLeftHeight));


		scroll_x = 0;
		scroll_y = 0;
		playedBadMove = false;
		
		if (startOffset_x > ConcreteCanvas.screenWidth/2)
		{
			scroll_x = startOffset_x - ConcreteCanvas.screenWidth/2;

			if (scroll_x > ConcreteCanvas.buffer_width - ConcreteCanvas.screenWidth)
			{
				scroll_x = ConcreteCanvas.buffer_width - ConcreteCanvas.screenWidth;
			}
		}
		if (startOffset_y > ConcreteCanvas.screenHeight/2)
		{
			scroll_y = startOffset_y - ConcreteCanvas.screenHeight/2;

			if (scroll_y > ConcreteCanvas.buffer_height - ConcreteCanvas.screenHeight)
			{
				scroll_y = ConcreteCanvas.buffer_height - ConcreteCanvas.screenHeight;
			}
		}
	    myblock.setBlockStart();
	    brefreshTileBuffer = true;
		this.repaintScreen();

	}
	/**
	 * Dispatches one input or tick event and always reports it as handled.
	 */
	@Override
	public boolean update(byte eventType, int x, int y) {
		if(eventType == ConcreteCanvas.EVT_TOUCH_DOWN) {

			// Touch down only highlights a menu item, and nothing fires until release. Menu
			// touches are ignored while the menu slides.
			if(menuShown && !animateMenuIn && !animateMenuOut) {
				this.handleMenuClick(eventType,x, y);
			}
		}

		else if(eventType == ConcreteCanvas.EVT_TOUCH_UP) {

			// Lets the next blocked move play the can't-move sound again.
			playedBadMove = false;
				// The release ending a swipe only clears scrolling. After that, releases dismiss
				// the tutorial (freeing its image), then test the softkey, then the menu.
				if(scrolling && !menuShown) {
					scrolling = false;
				}
				else if(tutorialShown) {
					tutorialShown = false;
					this.getCanvas().clearResource(ConcreteCanvas.RESOURCE_IMAGE, ConcreteCanvas.IMAGE_TUTORIAL_TEXT_BOX);
					this.repaintScreen();
				}
				else if(this.checkSoftKeyClick(x, y)) ;
				else if(menuShown && !animateMenuIn && !animateMenuOut) {
					scrolling = false;
					this.handleMenuClick(eventType,x, y);
				}
		}
		else if(eventType == ConcreteCanvas.EVT_SCROLL_TO) {

			if(menuShown && !animateMenuIn && !animateMenuOut) {
				this.handleMenuClick(eventType,x, y);
			}
		}
		else if(eventType == ConcreteCanvas.EVT_SCROLL_AMOUNT) { // swiped
			if(manualScroll) {
				manualScroll(x,y);
			}
			else {
				scrolling = true;
				// The swipe direction is the dominant axis once it exceeds 5 px. An amount of (20,
				// -8) moves LEFT and (3, 40) moves UP, while (10, 10) does nothing.
				if(x>5&&Math.abs(x)>Math.abs(y)) move(LEFT);
				else if(x<-5&&Math.abs(x)>Math.abs(y)) move(RIGHT);
				else if(y>5&&Math.abs(y)>Math.abs(x)) move(UP);
				else if(y<-5&&Math.abs(y)>Math.abs(x)) move(DOWN);
			}
		}
		
		else if(eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE||
				(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.LEFT_KEY)||
				(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.RIGHT_KEY)||
				(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.UP_KEY)||
				(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.DOWN_KEY)) { // drag or scroll keys
			// Trackball moves use the sign of the dominant axis, with negative x meaning left, the
			// opposite sign to swipes; arrow keys map directly.
			if((eventType==ConcreteCanvas.EVT_TRACKBALL_MOVE&&x<0&&Math.abs(x)>Math.abs(y))||(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.LEFT_KEY)) { // left
				this.scroll(LEFT);
			}
			else if((eventType==ConcreteCanvas.EVT_TRACKBALL_MOVE&&x>0&&Math.abs(x)>Math.abs(y))||(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.RIGHT_KEY)) { // right
				this.scroll(RIGHT);
			}
			else if((eventType==ConcreteCanvas.EVT_TRACKBALL_MOVE&&y<0&&Math.abs(y)>Math.abs(x))||(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.UP_KEY)) { // up
				this.scroll(UP);
			}
			else if((eventType==ConcreteCanvas.EVT_TRACKBALL_MOVE&&y>0&&Math.abs(y)>Math.abs(x))||(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.DOWN_KEY)) { // down
				this.scroll(DOWN);
			}
		}
		else if((eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.ESCAPE_KEY)||
				(eventType==ConcreteCanvas.EVT_KEY_PRESSED&&x==ConcreteCanvas.MENU_KEY)) { // menu keys
			// The menu and escape keys dismiss the tutorial first, without freeing its image;
			// otherwise they toggle the menu.
			if(tutorialShown) {
				tutorialShown = false;
				this.repaintScreen();
			}
			else
				this.openMenu();
		}
		else if(eventType == ConcreteCanvas.EVT_TICK) {
			this.handleTick();
		}
		return true;
	}
}
