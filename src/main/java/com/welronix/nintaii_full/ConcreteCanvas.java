/*
 * Owns what the game draws, plays and animates. The constructor measures the display, maps it to a
 * SCREEN_* bucket, allocates two RGB_565 off-screen canvases and fills that bucket's image, font
 * and scene tables. getImage and getFont build images and fonts lazily into a cache that the clean
 * methods free. Drawing helpers place bitmap parts and text by anchor bits, formatString wraps
 * text for the boxed drawStringInRect, and layoutScreen and layoutItem write per-bucket
 * coordinates into screens and items. A thread started by startAnimation posts EVT_TICK through
 * queueUpdate to the UI thread, where Updater passes it to the active screen under canvasToken.
 */
package com.welronix.nintaii_full;

import android.content.Context;
import android.os.Vibrator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.reflect.Method;
import java.util.Vector;

/**
 * One object is both the drawing toolkit and the body of the animation thread. run() produces
 * ticks, queueUpdate (an UpdateHandler override) carries ticks and other events to the UI thread,
 * and the inner Updater delivers them. The constructor reads ConcreteApplication.instance for its
 * context, window manager and display, so that instance must exist before a ConcreteCanvas is
 * created.
 */
public class ConcreteCanvas extends UpdateHandler implements Runnable {
	
	/**
	 * Set to this instance by startAnimation and back to null by stopAnimation and initStatics, so
	 * it is non-null only between a start and the matching stop.
	 */
	public static ConcreteCanvas runningInstance;
	/**
	 * Display width and height, written once in the constructor before the first getScreenSize
	 * call. They are static because getScreenSize is static and compares exactly these two values
	 * against its fixed size pairs.
	 */
	public static int screenWidth;
	public static int screenHeight;
	
	/**
	 * Timestamp the animation loop takes on every pass while holding canvasToken. Updater copies
	 * it into lastAnimation when a tick finishes, so lastAnimation gets the latest value the loop
	 * stored, which can be later than the moment the tick was queued.
	 */
	private long currentTime;
	/**
	 * Time the last tick finished. The initial 0 makes the loop queue the first tick without
	 * waiting; afterwards the gap to currentTime decides when the next tick is due and is passed
	 * as that tick's first argument.
	 */
	private long lastAnimation;
	/**
	 * The loop in run keeps going only while this field still refers to the thread running it.
	 * stopAnimation ends the loop by setting null, and startAnimation creates a new thread only
	 * when it is null.
	 */
	private Thread animationThread;
	/**
	 * True from the moment a tick is queued until Updater has finished running it, so the loop
	 * never has more than one tick waiting on the UI thread.
	 */
	private boolean tickRunning;
	
	
	/**
	 * Shared Paint for every bitmap draw. The alpha overload of drawImagePart changes its alpha
	 * and then sets 255, and getPaint hands it out, so a change made by any caller carries over to
	 * later draws.
	 */
	private Paint p = new Paint();
	/**
	 * Destination and source rectangles reused by every drawImagePart call instead of allocating
	 * two Rect objects per draw; they only hold the values of the most recent call.
	 */
	private Rect globalRect = new Rect(0, 0, 0, 0);
	private Rect localRect = new Rect(0, 0, 0, 0);
	
	
	
	
	/**
	 * Outer indices of the resources array: slot 0 caches decoded Bitmaps and slot 1 caches
	 * ConcreteFont objects. clearResource recycles entries only in the image slot and merely nulls
	 * font entries.
	 */
	public static final byte RESOURCE_IMAGE = 0;
	public static final byte RESOURCE_FONT = 1;	
	
	/**
	 * Positions in imageResourceIndices and in the image cache. Each per-size list in the
	 * constructor holds one resource id at each of these 25 positions, so adding an image means a
	 * new constant, a new entry in every list and a larger cache array.
	 */
	public static final byte IMAGE_CONCRETE_SPLASH = 0;
	public static final byte IMAGE_GAME_SPLASH = 1;
	public static final byte IMAGE_MENU_UNSELECTED = 2;
	public static final byte IMAGE_MENU_SELECTED = 3;
	public static final byte IMAGE_LOGO = 4;
	public static final byte IMAGE_MOBIGLOO_SPLASH = 5;
	public static final byte IMAGE_BACKGROUND = 6;
	public static final byte IMAGE_BACKGROUND_21 = 7;
	public static final byte IMAGE_BACKGROUND_22 = 8;
	public static final byte IMAGE_BLOCKHOLE = 9;
	public static final byte IMAGE_TOP_BAR = 10;
	public static final byte IMAGE_CHECK_MARKS = 11;
	public static final byte IMAGE_MULTI_TILESET = 12;
	public static final byte IMAGE_STONEBLOCK = 13;
	public static final byte IMAGE_TUTORIAL_TEXT_BOX = 14;
	public static final byte IMAGE_INSTRUCTIONS_BORDER = 15;
	public static final byte IMAGE_CLASSIC_BLUE_SMALL = 16;
	public static final byte IMAGE_CLASSIC_WHITE_SMALL = 17;
	public static final byte IMAGE_INGAME_MENU_CLASSIC = 18;
	public static final byte IMAGE_CLASSIC_BLUE_SMALLER = 19;
	public static final byte IMAGE_TITLE_NAME = 20;
	public static final byte IMAGE_PICK_LEVEL_BORDER = 21;
	/**
	 * Image indices referred to by fontImageIds. Which drawable each loads is decided by the
	 * bucket's list, not by the number in the name: at 320x240 position 22 loads the bold 14
	 * sheet.
	 */
	public static final byte IMAGE_BLACK_18_FONT = 22;
	public static final byte IMAGE_BLACK_24_FONT = 23;
	public static final byte IMAGE_BLACK_14_FONT = 24;
	
	
	/**
	 * Values returned by getScreenSize for an exact width-by-height match, with 0 for anything
	 * else. The constructor, layoutItem and layoutScreen have cases only for 320x240, 480x320,
	 * 854x480, 800x480, 1024x600, 960x540, 1196x720 and 1280x752; every other constant and 0 pass
	 * through those switches without setting anything.
	 */
	public static final byte SCREEN_320X240 = 1;
	public static final byte SCREEN_240X320  = 2;
	public static final byte SCREEN_480X320  = 3;
	public static final byte SCREEN_320X480  = 4;
	public static final byte SCREEN_854X480  = 5;
	public static final byte SCREEN_480X854  = 6;
	public static final byte SCREEN_800X480  = 7;
	public static final byte SCREEN_480X800  = 8;
	public static final byte SCREEN_600X1024 = 9;
	public static final byte SCREEN_1024X600 = 10;
	public static final byte SCREEN_540X960  = 11;	
	public static final byte SCREEN_960X540  = 12;
	public static final byte SCREEN_720X1196 = 13;
	public static final byte SCREEN_1196X720 = 14;
	public static final byte SCREEN_1280X752 = 15;
	public static final byte SCREEN_752X1280 = 16;
	
	public static final byte NO_KEY = 0;
	public static final byte KEYPAD_KEY = 1;
	public static final byte CLEAR_KEY = 2;
	public static final byte ENTER_KEY = 3;
	public static final byte ESCAPE_KEY = 4;
	public static final byte MENU_KEY = 5;
	public static final byte UP_KEY = 6;
	public static final byte DOWN_KEY = 7;
	public static final byte LEFT_KEY = 8;
	public static final byte RIGHT_KEY = 9;
	public static final byte SPACE_KEY = 10;
	
	/**
	 * Event codes passed as the first argument of queueUpdate and forwarded unchanged to
	 * ConcreteScreen.update. EVT_TICK is the only one this class creates itself and the only one
	 * Updater treats specially.
	 */
	public static final byte EVT_KEY_PRESSED = 1;
	public static final byte EVT_TICK = 2;
	public static final byte EVT_FIRE = 3;		
	public static final byte EVT_TRACKBALL_MOVE = 4;		
	public static final byte EVT_TOUCH_DOWN = 5;
	public static final byte EVT_TOUCH_TAP_UP = 6;
	public static final byte EVT_TOUCH_SHOWPRESS = 7;
	public static final byte EVT_TOUCH_LONGPRESS = 8;
	public static final byte EVT_SCROLL_AMOUNT = 9;
	public static final byte EVT_SCROLL_TO = 10;
	public static final byte EVT_FLING = 11;
	public static final byte EVT_TOUCH_UP = 12;	
	
	
	/**
	 * Non-negative values index soundResourceIndices, so they must follow its order. playSound
	 * handles SOUND_STOP before any indexing, isSoundOn treats it as always enabled, and
	 * SOUND_THEME goes to the music player instead of the effect pool.
	 */
	public static final byte SOUND_NONE  =  -1;
	public static final byte SOUND_STOP = -2;
	public static final byte SOUND_MOVE_1 = 0;
	public static final byte SOUND_MOVE_2 = 1;
	public static final byte SOUND_MOVE_3 = 2;
	public static final byte SOUND_TRAP = 3;
	public static final byte SOUND_FINISH_LEVEL = 4;
	public static final byte SOUND_START_GAME = 5;
	public static final byte SOUND_THEME = 6;
	public static final byte SOUND_ARROW = 7;
	public static final byte SOUND_CANT_MOVE = 8;
	
	
	
	/**
	 * Suffix getDisplayString appends when it shortens a string; its width is measured in the same
	 * font and reserved before the prefix is chosen.
	 */
	private static final String DOTS = "...";
	
	/**
	 * Indices into fontImageIds, fontWidths, fontCharsets, fontAttributes and the six-slot font
	 * cache. Each even index and the odd one after it share image, widths and size numbers and
	 * differ only in fontAttributes column 5: black for even, white for odd.
	 */
	public static final byte FONT_TEXT_18_BLACK = 0;
	public static final byte FONT_TEXT_18_WHITE = 1;
	public static final byte FONT_TEXT_24_BLACK = 2;
	public static final byte FONT_TEXT_24_WHITE = 3;
	public static final byte FONT_TEXT_14_BLACK = 4;
	public static final byte FONT_TEXT_14_WHITE = 5;	

	
	/**
	 * Bit flags meant to be ORed, one horizontal and one vertical, for example TOP | LEFT = 20 or
	 * TOP | HCENTER = 17. checkAnchor decides which bit wins when several of one axis are set.
	 */
	public static final int VCENTER = 2;
	public static final int HCENTER = 1;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int BASELINE = 64;
	
	
	/**
	 * One row per FONT_* index. getFont passes columns 0 to 4 to the ConcreteFont constructor,
	 * column 5 to setColor, 6 to setStyle and 7 to setColor2, so every row needs all eight
	 * entries.
	 */
	protected static int[][] fontAttributes;
	
	/**
	 * Characters each font covers, paired with that font's width row; every bucket uses the same
	 * string for all six fonts.
	 */
	protected static String[] fontCharsets;

	/**
	 * Width row for each font, handed to ConcreteFont with the charset. Rows change between
	 * buckets while the charsets stay the same.
	 */
	protected static byte[][] fontWidths;
	
	/**
	 * Image index of each font's glyph sheet, taken from the IMAGE_*_FONT constants; ConcreteFont
	 * receives this index, not a Bitmap.
	 */
	protected static byte[] fontImageIds;
	
	//Image resource ids
	public static int[] imageResourceIndices;
	

	//Scenes
	public static int[] gameSplashProgressPosition;
	/**
	 * Scene coordinates and timings set in the constructor's third switch. They are public statics
	 * read directly by other classes and hold the values written by the most recently constructed
	 * instance.
	 */
	public static int[] gameSplashProgressImageRect;	
	public static int[] concreteSplashLine1Position;
	public static int[] concreteSplashLine1ImageRect;
	public static int[] inGame0UnselectedRect;
	public static int[] inGame0SelectedRect;
	public static int[] inGame1UnselectedRect;
	public static int[] inGame1SelectedRect;
	public static int[] inGame2UnselectedRect;
	public static int[] inGame2SelectedRect;
	public static int[] inGame3UnselectedRect;
	public static int[] inGame3SelectedRect;
	public static int[] inGame4UnselectedRect;
	public static int[] inGame4SelectedRect;
	public static int[] inGame5UnselectedRect;
	public static int[] inGame5SelectedRect;	
	public static int[] inGameMenuRect;
	/**
	 * Same in every bucket: 1000 here, 2000 for concreteSplashMillis and 5000 for
	 * gameSplashMillis.
	 */
	public static int mobiglooSplashMillis;
	public static int concreteSplashMillis;
	/**
	 * Differs by bucket: 40 at 320x240, 70 at 480x320, 100 at 854x480 and 800x480, 125 at 960x540
	 * and 150 at 1024x600, 1196x720 and 1280x752.
	 */
	public static int inGameYOffset;
	public static int gameSplashMillis;
	/**
	 * Set to 10 in every bucket.
	 */
	public static int gameSplashMaxProgress;
	
	// one slot per resource type: RESOURCE_IMAGE and RESOURCE_FONT
	private Object[][] resources = {null, null};
	

	
	/**
	 * Size of the tile bitmap, fixed whatever the display; at two bytes per RGB_565 pixel it takes
	 * 1800 * 1000 * 2 = 3,600,000 bytes.
	 */
	public static final int buffer_width = 1800;
	public static final int buffer_height = 1000;
		
	
	
	/**
	 * Single Runnable reused by every queueUpdate. Each call overwrites its event and arguments
	 * before posting, so a post that runs after a later queueUpdate sees the later values, and the
	 * same object can sit on the UI queue more than once.
	 */
	Updater updater = new Updater();

	
	/**
	 * ARGB colours with full alpha; layoutItem uses BLACK and WHITE for gauge colours and
	 * layoutScreen uses WHITE for splash backgrounds.
	 */
	public static final int BLACK = 0xFF000000;
	public static final int LIGHTEST_BLUE = 0xFFDEF0FF;  
	public static final int DARK_BLUE = 0xFF002266;
	public static final int YELLOW = 0xFFFFFF10;
	public static final int LIGHT_BLUE = 0xFF0055FF;
	public static final int BLUE = 0xFF003399;
	public static final int WHITE = 0xFFFFFFFF;
	public static final int GRAY = 0xFF808080;
	public static final int LIGHT_GRAY = 0xFF666666;
	public static final int RED = 0xFFFF0000;

    
	/**
	 * Monitor shared by the animation loop, Updater.run, startAnimation and stopAnimation. The
	 * loop also waits on it between ticks, and stopAnimation's notify cuts that wait short.
	 */
	public Object canvasToken = new Object();
	
	
	ConcreteView view = null;

    
    /**
     * Effect pool sized to the number of sound resources, filled by loadSounds and released in
     * clean.
     */
    SoundEffects sounds;
	/**
	 * Raw resource ids ordered so the SOUND_* values index them; position 6 is the theme, which
	 * loadSounds, playSound and stopSounds route to the music player.
	 */
	public final int[] soundResourceIndices = {
			R.raw.move1,
			R.raw.move2,
			R.raw.move3,
			R.raw.trap,
			R.raw.level_completed,
			R.raw.start_game,
			R.raw.theme,
			R.raw.arrow,
			R.raw.cant_move
	};	
	
	/**
	 * Shared decode options passed to every BitmapFactory.decodeResource call made by getImage.
	 */
	public BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
	public Bitmap bitmapBuffer;
	public Canvas graphicBuffer;
	public Bitmap bitmapTileBuffer;
	public Canvas graphicTileBuffer;
	
	/**
	 * Canvas.setDensity found by reflection; it stays null when the lookup failed, and the
	 * constructor then skips the density calls.
	 */
	private static Method setDensity;

	static {
		// Runs once when the class loads, before any constructor, so setDensity is already
		// resolved when the buffers are created.
		initCompatibility();
	}

	/**
	 * Order matters here: the display size must be stored before any getScreenSize call, the back
	 * buffer is sized from it, and the three switches then fill the image ids, font tables and
	 * scene values for the same bucket.
	 */
	public ConcreteCanvas() {
		// With inScaled off, decoded bitmaps keep their stored pixel dimensions instead of being
		// scaled for the display density, so the coordinates in the layout tables apply to them
		// unchanged.
		bitmapOptions.inScaled = false;

		view = new ConcreteView(ConcreteApplication.instance.getApplicationContext());

		// create a pool of sound effects
		sounds = new SoundEffects(soundResourceIndices.length, ConcreteApplication.instance.getApplicationContext());

		// Pixel size of the default display; a pair not among getScreenSize's list makes it return
		// 0.
		screenWidth = ConcreteApplication.instance.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = ConcreteApplication.instance.getWindowManager().getDefaultDisplay().getHeight();

		// Off-screen buffer the size of the screen
		bitmapBuffer = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);
		// Canvas drawing into the screen-sized back buffer.
		graphicBuffer = new Canvas(bitmapBuffer);

		// Passes 0, which is Bitmap.DENSITY_NONE, so this canvas does not density-scale the
		// bitmaps drawn into it; a reflection failure is only printed and construction continues.
		if (setDensity != null) {
			try {
				setDensity.invoke(graphicBuffer, new Object[] { 0 });
			}
			catch (Exception e) {
				System.out.println("Error: " + e.toString());
			}
		}

		// Off-screen buffer for the tiles
		bitmapTileBuffer = Bitmap.createBitmap(buffer_width, buffer_height, Bitmap.Config.RGB_565);
		// Canvas drawing into the fixed-size tile buffer.
		graphicTileBuffer = new Canvas(bitmapTileBuffer);

		// Same density setting for the tile canvas.
		if (setDensity != null) {
			try {
				setDensity.invoke(graphicTileBuffer, new Object[] { 0 });
			}
			catch (Exception e) {
				System.out.println("Error: " + e.toString());
			}
		}

		// One cache slot per IMAGE_* position, 0 to 24, filled on demand by getImage.
		resources[RESOURCE_IMAGE] = new Object[25];

		// Chooses a drawable for every IMAGE_* position. All lists share background_colors,
		// background_colors21, background_colors22, blockshole, tileset_multi and stoneblock, and
		// differ in splash, button, bar, border, check-mark and font sheets.
		switch (getScreenSize()) {
		case SCREEN_320X240:
			// 320x240 takes the _small assets, with the bold 14, bold 18 and regular 11 font
			// sheets at positions 22, 23 and 24.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash_small,
				R.drawable.game_splash_small,
				R.drawable.menu_button_blue_small,
				R.drawable.menu_button_white_small,
				R.drawable.logo_small,
				R.drawable.mobigloo_splash_small,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_small,
				R.drawable.checkmarks,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_small,
				R.drawable.nintaii_instruc_border_small,
				R.drawable.menu_button_small_blue_small,
				R.drawable.menu_button_small_white_small,
				R.drawable.classic_ingame_menu_small,
				R.drawable.menu_button_small_blue_small,
				R.drawable.menu_title_small,
				R.drawable.level_select_bars_small,
				R.drawable.font_celestialantiqua_bold_14_black,
				R.drawable.font_celestialantiqua_bold_18_black,
				R.drawable.font_celestialantiqua_reg_11_black
			};
			break;
		case SCREEN_480X320:
			// 480x320 takes the _medium assets, with the bold 18, bold 24 and regular 14 font
			// sheets.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_medium,
				R.drawable.menu_button_blue_medium,
				R.drawable.menu_button_white_medium,
				R.drawable.logo_medium,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_medium,
				R.drawable.checkmarks,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_medium,
				R.drawable.nintaii_instruc_border_medium,
				R.drawable.menu_button_small_blue_medium,
				R.drawable.menu_button_small_white_medium,
				R.drawable.classic_ingame_menu_medium,
				R.drawable.menu_button_small_blue_medium,
				R.drawable.menu_title_medium,
				R.drawable.level_select_bars_medium,
				R.drawable.font_celestialantiqua_bold_18_black,
				R.drawable.font_celestialantiqua_bold_24_black,
				R.drawable.font_celestialantiqua_reg_14_black
			};
			break;
		case SCREEN_854X480:
			// 854x480 takes the _large assets, with the bold 28, bold 35 and regular 20 font
			// sheets.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_large,
				R.drawable.menu_button_blue_large,
				R.drawable.menu_button_white_large,
				R.drawable.logo_large,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_large,
				R.drawable.checkmarks_large,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_large,
				R.drawable.nintaii_instruc_border_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_button_small_white_large,
				R.drawable.classic_ingame_menu_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_title_large,
				R.drawable.level_select_bars_large,
				R.drawable.font_celestialantiqua_bold_28_black,
				R.drawable.font_celestialantiqua_bold_35_black,
				R.drawable.font_celestialantiqua_reg_20_black
			};
			break;
		case SCREEN_800X480:
			// 800x480 repeats the 854x480 list except for its own game splash.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_800,
				R.drawable.menu_button_blue_large,
				R.drawable.menu_button_white_large,
				R.drawable.logo_large,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_large,
				R.drawable.checkmarks_large,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_large,
				R.drawable.nintaii_instruc_border_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_button_small_white_large,
				R.drawable.classic_ingame_menu_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_title_large,
				R.drawable.level_select_bars_large,
				R.drawable.font_celestialantiqua_bold_28_black,
				R.drawable.font_celestialantiqua_bold_35_black,
				R.drawable.font_celestialantiqua_reg_20_black
			};
			break;
		case SCREEN_1024X600:
			// 1024x600 keeps the large buttons, logo, text box and fonts but has its own game
			// splash, top bar, instructions border and level-select bars.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_1024,
				R.drawable.menu_button_blue_large,
				R.drawable.menu_button_white_large,
				R.drawable.logo_large,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_1024,
				R.drawable.checkmarks_large,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_large,
				R.drawable.nintaii_instruc_border_1024,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_button_small_white_large,
				R.drawable.classic_ingame_menu_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_title_large,
				R.drawable.level_select_bars_1024,
				R.drawable.font_celestialantiqua_bold_28_black,
				R.drawable.font_celestialantiqua_bold_35_black,
				R.drawable.font_celestialantiqua_reg_20_black
			};
			break;
		case SCREEN_960X540:
			// 960x540 differs from 1024x600 only in those same four images.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_960,
				R.drawable.menu_button_blue_large,
				R.drawable.menu_button_white_large,
				R.drawable.logo_large,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_960,
				R.drawable.checkmarks_large,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_large,
				R.drawable.nintaii_instruc_border_960,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_button_small_white_large,
				R.drawable.classic_ingame_menu_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_title_large,
				R.drawable.level_select_bars_960,
				R.drawable.font_celestialantiqua_bold_28_black,
				R.drawable.font_celestialantiqua_bold_35_black,
				R.drawable.font_celestialantiqua_reg_20_black
			};
			break;
		case SCREEN_1196X720:
			// 1196x720 likewise has its own game splash, top bar, instructions border and
			// level-select bars.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_1196x720,
				R.drawable.menu_button_blue_large,
				R.drawable.menu_button_white_large,
				R.drawable.logo_large,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_xtralarge_1196x720,
				R.drawable.checkmarks_large,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_large,
				R.drawable.nintaii_instruc_border_xtralarge_1196x720,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_button_small_white_large,
				R.drawable.classic_ingame_menu_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_title_large,
				R.drawable.level_select_bars_xtralarge_1196x720,
				R.drawable.font_celestialantiqua_bold_28_black,
				R.drawable.font_celestialantiqua_bold_35_black,
				R.drawable.font_celestialantiqua_reg_20_black
			};
			break;
		case SCREEN_1280X752:
			// 1280x752 follows the same pattern with its own four images.
			imageResourceIndices = new int[] {
				R.drawable.concrete_splash,
				R.drawable.game_splash_1280x752,
				R.drawable.menu_button_blue_large,
				R.drawable.menu_button_white_large,
				R.drawable.logo_large,
				R.drawable.mobigloo_splash,
				R.drawable.background_colors,
				R.drawable.background_colors21,
				R.drawable.background_colors22,
				R.drawable.blockshole,
				R.drawable.blackbar_xtralarge_1280x752,
				R.drawable.checkmarks_large,
				R.drawable.tileset_multi,
				R.drawable.stoneblock,
				R.drawable.tutorial_textbox_large,
				R.drawable.nintaii_instruc_border_xtralarge_1280x752,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_button_small_white_large,
				R.drawable.classic_ingame_menu_large,
				R.drawable.menu_button_small_blue_large,
				R.drawable.menu_title_large,
				R.drawable.level_select_bars_xtralarge_1280x752,
				R.drawable.font_celestialantiqua_bold_28_black,
				R.drawable.font_celestialantiqua_bold_35_black,
				R.drawable.font_celestialantiqua_reg_20_black
			};
			break;
		}
		// Six font slots, one per FONT_* index, filled by getFont.
		resources[RESOURCE_FONT] = new Object[6];

		// Same bucket selection as above. Every bucket maps the black and white font of each size
		// to one image, and the charsets never change.
		switch (getScreenSize()) {
		case SCREEN_320X240:
			// Positions 0 to 5 point at the three font sheets in pairs, so FONT_TEXT_18_BLACK and
			// FONT_TEXT_18_WHITE draw from one image and differ only by colour; this array is the
			// same in every bucket.
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT };
			// Each width row is repeated for the black and white font of the same size.
			fontWidths = new byte[][] {
				{ 11,9,9,11,9,9,11,13,7,6,11,9,14,11,11,9,12,11,8,9,11,11,16,12,10,10,8,9,8,9,8,7,9,10,6,6,10,6,15,10,9,9,9,9,8,6,10,9,12,9,9,8,8,7,7,7,9,8,8,8,8,8,7,3,12,8,8,11,8,12,6,5,5,5,9,2,4,4,3,5,4,6,5,6,5,4,6,7,7,4,4,3,4,3},
				{ 11,9,9,11,9,9,11,13,7,6,11,9,14,11,11,9,12,11,8,9,11,11,16,12,10,10,8,9,8,9,8,7,9,10,6,6,10,6,15,10,9,9,9,9,8,6,10,9,12,9,9,8,8,7,7,7,9,8,8,8,8,8,7,3,12,8,8,11,8,12,6,5,5,5,9,2,4,4,3,5,4,6,5,6,5,4,6,7,7,4,4,3,4,3},
				{ 13,12,12,14,12,11,13,15,8,8,14,11,17,15,14,11,16,14,10,11,13,14,20,15,12,12,10,11,9,12,9,9,11,12,7,8,12,7,18,12,11,11,11,9,9,8,12,11,16,11,11,10,10,9,9,8,11,9,10,10,10,10,8,4,15,9,10,13,9,16,7,5,5,6,9,3,5,5,4,7,4,7,8,7,5,5,9,8,8,5,5,4,4,4},
				{ 13,12,12,14,12,11,13,15,8,8,14,11,17,15,14,11,16,14,10,11,13,14,20,15,12,12,10,11,9,12,9,9,11,12,7,8,12,7,18,12,11,11,11,9,9,8,12,11,16,11,11,10,10,9,9,8,11,9,10,10,10,10,8,4,15,9,10,13,9,16,7,5,5,6,9,3,5,5,4,7,4,7,8,7,5,5,9,8,8,5,5,4,4,4},
				{ 8,6,7,7,6,6,7,9,4,4,7,6,9,8,8,5,9,7,5,7,8,8,10,8,7,6,4,6,5,5,5,5,6,7,3,3,6,4,8,6,5,6,5,4,3,4,6,5,8,5,6,5,4,5,5,4,5,5,5,5,4,5,4,2,9,5,6,8,6,8,5,3,4,4,5,1,3,3,3,3,2,4,4,3,3,3,6,5,5,3,4,2,2,2},
				{ 8,6,7,7,6,6,7,9,4,4,7,6,9,8,8,5,9,7,5,7,8,8,10,8,7,6,4,6,5,5,5,5,6,7,3,3,6,4,8,6,5,6,5,4,3,4,6,5,8,5,6,5,4,5,5,4,5,5,5,5,4,5,4,2,9,5,6,8,6,8,5,3,4,4,5,1,3,3,3,3,2,4,4,3,3,3,6,5,5,3,4,2,2,2}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			// Columns 0 and 1 grow with the bucket (14 and 11 here, 18 and 14 at 480x320, 28 and
			// 22 from 854x480 up), columns 2 to 4 stay 1, -4 and 4, column 7 stays 0, and column 6
			// is 1 only for the two smallest fonts.
			fontAttributes = new int[][] {
				{ 14,11,1,-4,4,0xff000000,0,0 },
				{ 14,11,1,-4,4,0xffffffff,0,0 },
				{ 18,14,1,-4,4,0xff000000,0,0 },
				{ 18,14,1,-4,4,0xffffffff,0,0 },
				{ 11,9,1,-4,4,0xff000000,1,0 },
				{ 11,9,1,-4,4,0xffffffff,1,0 }
			};
			break;
		case SCREEN_480X320:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 13,12,12,14,12,11,13,15,8,8,14,11,17,15,14,11,16,14,10,11,13,14,20,15,12,12,10,11,9,12,9,9,11,12,7,8,12,7,18,12,11,11,11,9,9,8,12,11,16,11,11,10,10,9,9,8,11,9,10,10,10,10,8,4,15,9,10,13,9,16,7,5,5,6,9,3,5,5,4,7,4,7,8,7,5,5,9,8,8,5,5,4,4,4},
				{ 13,12,12,14,12,11,13,15,8,8,14,11,17,15,14,11,16,14,10,11,13,14,20,15,12,12,10,11,9,12,9,9,11,12,7,8,12,7,18,12,11,11,11,9,9,8,12,11,16,11,11,10,10,9,9,8,11,9,10,10,10,10,8,4,15,9,10,13,9,16,7,5,5,6,9,3,5,5,4,7,4,7,8,7,5,5,9,8,8,5,5,4,4,4},
				{ 17,16,15,18,15,15,17,20,11,11,19,15,22,18,18,14,20,18,13,14,17,17,26,19,16,16,13,14,12,15,12,11,14,16,9,9,15,9,24,16,14,14,15,12,12,10,16,14,20,14,14,13,13,11,11,11,13,11,13,12,12,13,10,5,20,12,12,17,12,20,9,7,7,7,11,3,6,6,5,8,4,8,9,9,6,6,11,10,10,7,6,5,5,5},
				{ 17,16,15,18,15,15,17,20,11,11,19,15,22,18,18,14,20,18,13,14,17,17,26,19,16,16,13,14,12,15,12,11,14,16,9,9,15,9,24,16,14,14,15,12,12,10,16,14,20,14,14,13,13,11,11,11,13,11,13,12,12,13,10,5,20,12,12,17,12,20,9,7,7,7,11,3,6,6,5,8,4,8,9,9,6,6,11,10,10,7,6,5,5,5},
				{ 9,6,7,8,7,6,8,9,4,4,8,6,10,9,9,6,11,8,6,9,9,9,13,9,8,9,5,6,5,6,4,5,6,7,3,4,7,3,10,6,5,7,6,4,4,4,7,6,10,6,7,6,6,5,5,4,6,4,5,6,5,5,5,2,12,6,7,8,6,10,5,4,4,4,5,1,4,4,1,3,1,4,4,5,3,3,6,6,6,3,3,2,2,1},
				{ 9,6,7,8,7,6,8,9,4,4,8,6,10,9,9,6,11,8,6,9,9,9,13,9,8,9,5,6,5,6,4,5,6,7,3,4,7,3,10,6,5,7,6,4,4,4,7,6,10,6,7,6,6,5,5,4,6,4,5,6,5,5,5,2,12,6,7,8,6,10,5,4,4,4,5,1,4,4,1,3,1,4,4,5,3,3,6,6,6,3,3,2,2,1}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 18,14,1,-4,4,0xff000000,0,0 },
				{ 18,14,1,-4,4,0xffffffff,0,0 },
				{ 24,19,1,-4,4,0xff000000,0,0 },
				{ 24,19,1,-4,4,0xffffffff,0,0 },
				{ 14,11,1,-4,4,0xff000000,1,0 },
				{ 14,11,1,-4,4,0xffffffff,1,0 }
			};
			break;
		// From 854x480 upward every bucket uses identical widths, charsets and attributes, so a
		// font change for the large buckets has to be repeated in each of these six cases.
		case SCREEN_854X480:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 28,22,1,-4,4,0xff000000,0,0 },
				{ 28,22,1,-4,4,0xffffffff,0,0 },
				{ 35,26,1,-4,4,0xff000000,0,0 },
				{ 35,26,1,-4,4,0xffffffff,0,0 },
				{ 20,16,1,-4,4,0xff000000,1,0 },
				{ 20,16,1,-4,4,0xffffffff,1,0 }
			};
			break;
		case SCREEN_800X480:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 28,22,1,-4,4,0xff000000,0,0 },
				{ 28,22,1,-4,4,0xffffffff,0,0 },
				{ 35,26,1,-4,4,0xff000000,0,0 },
				{ 35,26,1,-4,4,0xffffffff,0,0 },
				{ 20,16,1,-4,4,0xff000000,1,0 },
				{ 20,16,1,-4,4,0xffffffff,1,0 }
			};
			break;
		// 1024x600 uses the 854x480 font tables; the glyph sheets still come from this bucket's
		// image list.
		case SCREEN_1024X600:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 28,22,1,-4,4,0xff000000,0,0 },
				{ 28,22,1,-4,4,0xffffffff,0,0 },
				{ 35,26,1,-4,4,0xff000000,0,0 },
				{ 35,26,1,-4,4,0xffffffff,0,0 },
				{ 20,16,1,-4,4,0xff000000,1,0 },
				{ 20,16,1,-4,4,0xffffffff,1,0 }
			};
			break;
		case SCREEN_960X540:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 28,22,1,-4,4,0xff000000,0,0 },
				{ 28,22,1,-4,4,0xffffffff,0,0 },
				{ 35,26,1,-4,4,0xff000000,0,0 },
				{ 35,26,1,-4,4,0xffffffff,0,0 },
				{ 20,16,1,-4,4,0xff000000,1,0 },
				{ 20,16,1,-4,4,0xffffffff,1,0 }
			};
			break;
		case SCREEN_1196X720:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 28,22,1,-4,4,0xff000000,0,0 },
				{ 28,22,1,-4,4,0xffffffff,0,0 },
				{ 35,26,1,-4,4,0xff000000,0,0 },
				{ 35,26,1,-4,4,0xffffffff,0,0 },
				{ 20,16,1,-4,4,0xff000000,1,0 },
				{ 20,16,1,-4,4,0xffffffff,1,0 }
			};
			break;
		case SCREEN_1280X752:
			fontImageIds = new byte[] { IMAGE_BLACK_18_FONT, IMAGE_BLACK_18_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_24_FONT, IMAGE_BLACK_14_FONT, IMAGE_BLACK_14_FONT }; 
			fontWidths = new byte[][] {
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 20,18,17,21,17,17,20,24,12,11,21,16,26,21,20,16,23,21,14,16,20,20,30,22,18,18,15,16,14,17,14,13,16,19,10,10,18,10,28,19,16,17,17,13,14,11,18,17,23,16,16,14,15,12,13,13,16,13,16,14,14,14,13,5,22,14,14,20,14,23,11,8,8,9,16,4,7,7,6,10,6,10,10,10,8,7,12,13,13,7,7,6,6,5},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 24,23,21,26,21,21,24,29,15,15,25,21,32,25,25,20,29,26,18,20,25,25,37,27,23,22,18,21,16,21,17,15,21,24,13,13,22,12,34,23,19,21,21,16,16,13,22,21,29,20,19,18,18,15,16,16,19,16,19,17,17,17,15,6,28,17,17,24,17,29,13,9,9,10,14,4,9,9,7,11,6,13,13,12,9,8,14,16,17,8,8,7,7,6},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3},
				{ 13,10,12,13,10,10,13,15,7,7,13,11,18,15,14,10,17,14,9,12,15,14,19,14,12,12,8,10,8,10,8,9,9,10,5,6,11,6,16,12,9,9,9,7,6,6,10,9,14,9,10,7,8,7,9,7,9,8,9,9,8,8,8,3,16,8,8,12,10,15,8,5,5,7,9,2,5,6,3,6,2,6,7,6,4,4,9,8,8,6,5,3,3,3}
			};
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			fontAttributes = new int[][] {
				{ 28,22,1,-4,4,0xff000000,0,0 },
				{ 28,22,1,-4,4,0xffffffff,0,0 },
				{ 35,26,1,-4,4,0xff000000,0,0 },
				{ 35,26,1,-4,4,0xffffffff,0,0 },
				{ 20,16,1,-4,4,0xff000000,1,0 },
				{ 20,16,1,-4,4,0xffffffff,1,0 }
			};
			break;
		}
		// Third selection: scene rectangles, offsets and timings for the same bucket.
		switch (getScreenSize()) {
		case SCREEN_320X240:
			mobiglooSplashMillis = 1000;
			// Here the rows stack without gaps: each second value is the previous one plus the
			// previous fourth, giving 0, 25, 50, 74, 98, 123, and the unselected rows continue
			// from 150 = 123 + 27.
			inGame0SelectedRect = new int[] { 0,0,179,25,20,20 };
			inGame1SelectedRect = new int[] { 0,25,179,25,20,20 };
			inGame2SelectedRect = new int[] { 0,50,179,24,20,20 };
			inGame3SelectedRect = new int[] { 0,74,179,24,20,20 };
			inGame4SelectedRect = new int[] { 0,98,179,25,20,20 };
			inGame5SelectedRect = new int[] { 0,123,179,27,20,20 };
			inGame0UnselectedRect = new int[] { 0,150,179,25,20,20 };
			inGame1UnselectedRect = new int[] { 0,175,179,25,20,20 };
			inGame2UnselectedRect = new int[] { 0,200,179,24,20,20 };
			inGame3UnselectedRect = new int[] { 0,224,179,24,20,20 };
			inGame4UnselectedRect = new int[] { 0,248,179,25,20,20 };
			inGame5UnselectedRect = new int[] { 0,273,179,27,20,20 };
			// Starts at 301, one past the end of the unselected block at 273 + 27 = 300.
			inGameMenuRect = new int[] { 0,301,136,24,20,20 };
			inGameYOffset = 40;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 73,43,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,67,8,24,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 93,225,20,20 };
			gameSplashProgressImageRect = new int[] { 92,240,137,11,1 };
			break;
		case SCREEN_480X320:
			mobiglooSplashMillis = 1000;
			// The selected rows stack the same way, 0, 34, 68, 102, 135, 169; the unselected rows
			// start at 206, one past 169 + 36.
			inGame0SelectedRect = new int[] { 0,0,245,34,20,20 };
			inGame1SelectedRect = new int[] { 0,34,245,34,20,20 };
			inGame2SelectedRect = new int[] { 0,68,245,34,20,20 };
			inGame3SelectedRect = new int[] { 0,102,245,33,20,20 };
			inGame4SelectedRect = new int[] { 0,135,245,34,20,20 };
			inGame5SelectedRect = new int[] { 0,169,245,36,20,20 };
			inGame0UnselectedRect = new int[] { 0,206,245,34,20,20 };
			inGame1UnselectedRect = new int[] { 0,240,245,34,20,20 };
			inGame2UnselectedRect = new int[] { 0,274,245,34,20,20 };
			inGame3UnselectedRect = new int[] { 0,308,245,33,20,20 };
			inGame4UnselectedRect = new int[] { 0,341,245,34,20,20 };
			inGame5UnselectedRect = new int[] { 0,375,245,36,20,20 };
			inGameMenuRect = new int[] { 0,412,186,34,20,20 };
			inGameYOffset = 70;
			concreteSplashMillis = 2000;
			// From 480x320 up every bucket uses these same splash line values.
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 150,300,20,20 };
			gameSplashProgressImageRect = new int[] { 150,320,180,14,1 };
			break;
		case SCREEN_854X480:
			mobiglooSplashMillis = 1000;
			// For 854x480 and all larger buckets these rectangles and the menu rectangle are
			// identical; only inGameYOffset and the game splash progress values change between
			// them.
			inGame0SelectedRect = new int[] { 0,0,368,51,20,20 };
			inGame1SelectedRect = new int[] { 0,51,368,50,20,20 };
			inGame2SelectedRect = new int[] { 0,152,368,51,20,20 };
			inGame3SelectedRect = new int[] { 0,203,368,49,20,20 };
			inGame4SelectedRect = new int[] { 0,252,368,51,20,20 };
			inGame5SelectedRect = new int[] { 0,303,368,54,20,20 };
			inGame0UnselectedRect = new int[] { 0,357,368,51,20,20 };
			inGame1UnselectedRect = new int[] { 0,408,368,50,20,20 };
			inGame2UnselectedRect = new int[] { 0,509,368,51,20,20 };
			inGame3UnselectedRect = new int[] { 0,560,368,49,20,20 };
			inGame4UnselectedRect = new int[] { 0,609,368,51,20,20 };
			inGame5UnselectedRect = new int[] { 0,660,368,54,20,20 };
			inGameMenuRect = new int[] { 0,714,280,50,20,20 };
			inGameYOffset = 100;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 283,445,20,20 };
			gameSplashProgressImageRect = new int[] { 283,480,289,23,1 };
			break;
		case SCREEN_800X480:
			mobiglooSplashMillis = 1000;
			inGame0SelectedRect = new int[] { 0,0,368,51,20,20 };
			inGame1SelectedRect = new int[] { 0,51,368,50,20,20 };
			inGame2SelectedRect = new int[] { 0,152,368,51,20,20 };
			inGame3SelectedRect = new int[] { 0,203,368,49,20,20 };
			inGame4SelectedRect = new int[] { 0,252,368,51,20,20 };
			inGame5SelectedRect = new int[] { 0,303,368,54,20,20 };
			inGame0UnselectedRect = new int[] { 0,357,368,51,20,20 };
			inGame1UnselectedRect = new int[] { 0,408,368,50,20,20 };
			inGame2UnselectedRect = new int[] { 0,509,368,51,20,20 };
			inGame3UnselectedRect = new int[] { 0,560,368,49,20,20 };
			inGame4UnselectedRect = new int[] { 0,609,368,51,20,20 };
			inGame5UnselectedRect = new int[] { 0,660,368,54,20,20 };
			inGameMenuRect = new int[] { 0,714,280,50,20,20 };
			inGameYOffset = 100;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			// 800x480 uses the 854x480 rectangles; only the progress values move, with first value
			// 256 instead of 283.
			gameSplashProgressPosition = new int[] { 256,445,20,20 };
			gameSplashProgressImageRect = new int[] { 256,480,289,23,1 };
			break;
		case SCREEN_1024X600:
			mobiglooSplashMillis = 1000;
			inGame0SelectedRect = new int[] { 0,0,368,51,20,20 };
			inGame1SelectedRect = new int[] { 0,51,368,50,20,20 };
			inGame2SelectedRect = new int[] { 0,152,368,51,20,20 };
			inGame3SelectedRect = new int[] { 0,203,368,49,20,20 };
			inGame4SelectedRect = new int[] { 0,252,368,51,20,20 };
			inGame5SelectedRect = new int[] { 0,303,368,54,20,20 };
			inGame0UnselectedRect = new int[] { 0,357,368,51,20,20 };
			inGame1UnselectedRect = new int[] { 0,408,368,50,20,20 };
			inGame2UnselectedRect = new int[] { 0,509,368,51,20,20 };
			inGame3UnselectedRect = new int[] { 0,560,368,49,20,20 };
			inGame4UnselectedRect = new int[] { 0,609,368,51,20,20 };
			inGame5UnselectedRect = new int[] { 0,660,368,54,20,20 };
			inGameMenuRect = new int[] { 0,714,280,50,20,20 };
			inGameYOffset = 150;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 377,534,20,20 };
			gameSplashProgressImageRect = new int[] { 377,601,289,23,1 };
			break;
		case SCREEN_960X540:
			mobiglooSplashMillis = 1000;
			inGame0SelectedRect = new int[] { 0,0,368,51,20,20 };
			inGame1SelectedRect = new int[] { 0,51,368,50,20,20 };
			inGame2SelectedRect = new int[] { 0,152,368,51,20,20 };
			inGame3SelectedRect = new int[] { 0,203,368,49,20,20 };
			inGame4SelectedRect = new int[] { 0,252,368,51,20,20 };
			inGame5SelectedRect = new int[] { 0,303,368,54,20,20 };
			inGame0UnselectedRect = new int[] { 0,357,368,51,20,20 };
			inGame1UnselectedRect = new int[] { 0,408,368,50,20,20 };
			inGame2UnselectedRect = new int[] { 0,509,368,51,20,20 };
			inGame3UnselectedRect = new int[] { 0,560,368,49,20,20 };
			inGame4UnselectedRect = new int[] { 0,609,368,51,20,20 };
			inGame5UnselectedRect = new int[] { 0,660,368,54,20,20 };
			inGameMenuRect = new int[] { 0,714,280,50,20,20 };
			inGameYOffset = 125;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 342,459,20,20 };
			gameSplashProgressImageRect = new int[] { 342,541,289,24,1 };
			break;
		case SCREEN_1196X720:
			mobiglooSplashMillis = 1000;
			inGame0SelectedRect = new int[] { 0,0,368,51,20,20 };
			inGame1SelectedRect = new int[] { 0,51,368,50,20,20 };
			inGame2SelectedRect = new int[] { 0,152,368,51,20,20 };
			inGame3SelectedRect = new int[] { 0,203,368,49,20,20 };
			inGame4SelectedRect = new int[] { 0,252,368,51,20,20 };
			inGame5SelectedRect = new int[] { 0,303,368,54,20,20 };
			inGame0UnselectedRect = new int[] { 0,357,368,51,20,20 };
			inGame1UnselectedRect = new int[] { 0,408,368,50,20,20 };
			inGame2UnselectedRect = new int[] { 0,509,368,51,20,20 };
			inGame3UnselectedRect = new int[] { 0,560,368,49,20,20 };
			inGame4UnselectedRect = new int[] { 0,609,368,51,20,20 };
			inGame5UnselectedRect = new int[] { 0,660,368,54,20,20 };
			inGameMenuRect = new int[] { 0,714,280,50,20,20 };
			inGameYOffset = 150;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 417,673,20,20 };
			gameSplashProgressImageRect = new int[] { 417,720,361,28,1 };
			break;
		case SCREEN_1280X752:
			mobiglooSplashMillis = 1000;
			inGame0SelectedRect = new int[] { 0,0,368,51,20,20 };
			inGame1SelectedRect = new int[] { 0,51,368,50,20,20 };
			inGame2SelectedRect = new int[] { 0,152,368,51,20,20 };
			inGame3SelectedRect = new int[] { 0,203,368,49,20,20 };
			inGame4SelectedRect = new int[] { 0,252,368,51,20,20 };
			inGame5SelectedRect = new int[] { 0,303,368,54,20,20 };
			inGame0UnselectedRect = new int[] { 0,357,368,51,20,20 };
			inGame1UnselectedRect = new int[] { 0,408,368,50,20,20 };
			inGame2UnselectedRect = new int[] { 0,509,368,51,20,20 };
			inGame3UnselectedRect = new int[] { 0,560,368,49,20,20 };
			inGame4UnselectedRect = new int[] { 0,609,368,51,20,20 };
			inGame5UnselectedRect = new int[] { 0,660,368,54,20,20 };
			inGameMenuRect = new int[] { 0,714,280,50,20,20 };
			inGameYOffset = 150;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 470,708,20,20 };
			gameSplashProgressImageRect = new int[] { 470,752,339,26,1 };
			break;
		}
	}

	
	/**
	 * getMethod throws when Canvas has no public setDensity(int); the empty catch leaves
	 * setDensity null, which the constructor reads as skip.
	 */
	private static void initCompatibility()
	{
		try
		{
			setDensity = Canvas.class.getMethod("setDensity", new Class[] {Integer.TYPE});
		}
		catch (Exception e)
		{
		}
	}
	
	// Anchor bits: 4 = left, 8 = right, 1 = horizontal center;
	// 16 = top, 32 = bottom, 2 = vertical middle, 64 = centered block.
	static public boolean checkAnchor(int anchor, int checkThis){
		// Returns true only when checkThis is the bit that wins its axis: horizontally LEFT beats
		// RIGHT beats HCENTER, vertically TOP beats BOTTOM beats VCENTER beats 64. For anchor 20
		// (TOP | LEFT), LEFT and TOP give true and HCENTER false; for 21 (TOP | LEFT | HCENTER)
		// HCENTER still gives false. A checkThis that is not a single bit never matches.
		boolean returnValue = false;
		
		if((anchor & LEFT) == LEFT){
			returnValue |= checkThis == LEFT;
		}
		else if( (anchor & RIGHT) == RIGHT ){
			returnValue |= checkThis == RIGHT;
		}
		else if( (anchor & HCENTER) == HCENTER ){
			returnValue |= checkThis == HCENTER;
		}
		// The vertical chain runs independently of the horizontal one, so the result is true when
		// checkThis matches the winner of either axis.
		if((anchor & TOP) == TOP){
			returnValue |= checkThis == TOP;
		}
		else if( (anchor & BOTTOM) == BOTTOM){
			returnValue |= checkThis == BOTTOM;
		}
		else if((anchor & VCENTER) == VCENTER){
			returnValue |= checkThis == VCENTER;
		}
		else if( (anchor & 64)  == 64  ){
			returnValue |= checkThis == 64;
		}
		
		return returnValue;
	}
	

	/**
	 * Converts an anchor point into a left edge: for dx = 100 and width = 30, LEFT gives 100,
	 * RIGHT gives 70 and HCENTER gives 85; integer division makes width 31 give 85 too. With no
	 * horizontal bit dx comes back unchanged.
	 */
	public int alignX( int dx, int width, int pAnchor)
	{
		if( checkAnchor( pAnchor, LEFT)){
			return dx;
		}
		else if(checkAnchor( pAnchor, RIGHT )){
			return dx - width;
		}
		else if(checkAnchor( pAnchor, HCENTER )){
			return dx - width/2;
		}
		
		return dx;
	}
	/**
	 * Same conversion vertically: dy = 50 and height 20 give 50 for TOP, 30 for BOTTOM and 40 for
	 * VCENTER. 64 and a missing vertical bit both leave dy as is.
	 */
	public int alignY( int dy, int height, int pAnchor){
		
		if(checkAnchor( pAnchor, TOP )){
			return dy;
		}
		else if(checkAnchor( pAnchor, BOTTOM )){
			return dy - height;
		}
		else if(checkAnchor( pAnchor, VCENTER )){
			return dy - height/2;
		}
		return dy;
	}

    /**
     * Builds the font for an index on first request and caches it; later calls return the cached
     * object until clearResource nulls the slot. The length check passes for the eight-column rows
     * set up here. The index must be 0 to 5, and the tables must have been filled by the
     * constructor. The return type is Object, so callers go through the instanceof checks in the
     * helpers.
     */
    public Object getFont(byte font){
    	if (resources[RESOURCE_FONT][font] == null && fontAttributes[font].length > 3)
    		{
    		// The constructor gets the font's image index, not a Bitmap, so creating a font here
    		// does not decode its glyph image.
    		ConcreteFont theFont = new ConcreteFont(fontImageIds[font], fontWidths[font], fontAttributes[font][0], fontAttributes[font][1], fontAttributes[font][2], fontAttributes[font][3], fontAttributes[font][4], fontCharsets[font]);
    		// Colour, style and second colour are applied after construction from columns 5, 6 and
    		// 7.
    		theFont.setColor(fontAttributes[font][5]);
    		theFont.setStyle(fontAttributes[font][6]);
    		theFont.setColor2(fontAttributes[font][7]);
    		resources[RESOURCE_FONT][font] = theFont;		
    		}
    	return resources[RESOURCE_FONT][font];
    }
    
    
	/**
	 * Final teardown: recycles both off-screen bitmaps and drops the canvases wrapping them, frees
	 * every cached image and font, then releases the sound pool. It expects both buffers to exist
	 * as the constructor left them.
	 */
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
	
	/**
	 * Clears every image slot, counted by imageResourceIndices, and every font slot, counted by
	 * fontImageIds, then asks the VM to collect. getImage also calls this when a decode runs out
	 * of memory. Byte counters suffice because the counts are 25 and 6.
	 */
	public void cleanResources(){
		for (byte k = 0; k < imageResourceIndices.length; k++)
			clearResource(RESOURCE_IMAGE, k);
		for (byte k = 0; k < fontImageIds.length; k++)
			clearResource(RESOURCE_FONT, k);
        System.gc();
	}
	
	/**
	 * For images, recycles the Bitmap unless it is already recycled; for both types the slot is
	 * then nulled, so the next getImage or getFont call rebuilds it. A Bitmap a caller still holds
	 * becomes unusable once recycled here.
	 */
	public void clearResource(byte resType, byte index)
	{
        if (resources != null)
         {
                if (resType == RESOURCE_IMAGE)
                {
                        // Skips a slot that is empty or whose Bitmap was already recycled.
                        if (resources[resType][index] != null && !((Bitmap)resources[resType][index]).isRecycled())
                                ((Bitmap)resources[resType][index]).recycle();
                }
                // Fonts are only dropped, so getFont will construct a new ConcreteFont.
                resources[resType][index] = null;
        }
	}

	/**
	 * Exact match on the stored width and height, in order: 800 by 480 gives 7, 480 by 800 gives
	 * 8, and a display such as 1280 by 720 matches nothing and gives 0.
	 */
	static public byte getScreenSize(){
		return ((screenWidth == 320 && screenHeight == 240) ? SCREEN_320X240: 
			  	(screenWidth == 240 && screenHeight == 320) ? SCREEN_240X320: 
			  	(screenWidth == 480 && screenHeight == 320) ? SCREEN_480X320: 
			  	(screenWidth == 320 && screenHeight == 480) ? SCREEN_320X480: 
			    (screenWidth == 854 && screenHeight == 480) ? SCREEN_854X480: 
			    (screenWidth == 480 && screenHeight == 854) ? SCREEN_480X854: 
			    (screenWidth == 800 && screenHeight == 480) ? SCREEN_800X480: 
			    (screenWidth == 480 && screenHeight == 800) ? SCREEN_480X800: 
			    (screenWidth == 1024&& screenHeight == 600) ? SCREEN_1024X600: 
			    (screenWidth == 600 && screenHeight == 1024)? SCREEN_600X1024: 
			    (screenWidth == 960 && screenHeight == 540) ? SCREEN_960X540:
			    (screenWidth == 540 && screenHeight == 960) ? SCREEN_540X960:
			    (screenWidth ==1196 && screenHeight == 720) ? SCREEN_1196X720:
			    (screenWidth == 720 && screenHeight ==1196) ? SCREEN_720X1196:
			    (screenWidth ==1280 && screenHeight == 752) ? SCREEN_1280X752:
			    (screenWidth == 752 && screenHeight ==1280) ? SCREEN_752X1280:	    	
			    0);
	}
	
	/**
	 * SOUND_STOP returns true regardless of settings; the theme follows RMSStore.musicOn and every
	 * other sound follows RMSStore.soundOn.
	 */
	private static boolean isSoundOn(byte soundToCheck)
	{
		if (soundToCheck == SOUND_STOP)
			return true;
		else if (soundToCheck == SOUND_THEME)
			return RMSStore.musicOn;
		else
			return RMSStore.soundOn;
	}
	

	/**
	 * Copies a srcW by srcH block from image at (srcX, srcY) to (x, y) at the same size, so
	 * nothing is scaled: source (10, 20, 30, 40) drawn at (5, 6) gives source rect (10, 20)-(40,
	 * 60) and destination (5, 6)-(35, 46). The alpha applies to this draw only; afterwards the
	 * paint is set to 255, not to its previous value.
	 */
	public void drawImagePart(Canvas g, int x, int y, int srcX, int srcY, int srcW, int srcH, int alpha, Bitmap image)
	{

		p.setAlpha(alpha);					
		localRect.set(srcX, srcY, srcW + srcX, srcH + srcY);
		globalRect.set(x, y, x + srcW, y + srcH);
		g.drawBitmap(image, localRect, globalRect, p);
		p.setAlpha(255);
	}
	
	/**
	 * Same copy using whatever alpha the shared paint currently has.
	 */
	public void drawImagePart(Canvas g, int x, int y, int srcX, int srcY, int srcW, int srcH, Bitmap image)
	{
		localRect.set(srcX, srcY, srcW + srcX, srcH + srcY);
		globalRect.set(x, y, x + srcW, y + srcH);
		g.drawBitmap(image, localRect, globalRect, p);
	}
	
	/**
	 * Treats (x, y) as the anchor point of the block: with TOP | HCENTER (17), x = 100 and srcW =
	 * 40, the block's left edge lands at 80.
	 */
	public void drawImagePart(Canvas g, int x, int y, int srcX, int srcY, int srcW, int srcH, Bitmap image, int anchor) {		
		drawImagePart(g, alignX(x, srcW, anchor), alignY(y, srcH, anchor), srcX, srcY, srcW, srcH, image);
	}
	
	/**
	 * Fetches the image through getImage, decoding it on first use, then draws the clip.
	 */
	public void drawImagePart(Canvas g, int x, int y, int[] clip, byte imageIndex)
	{
		drawImagePart(g, x, y, clip, getImage(imageIndex));
	}
	
	/**
	 * Reads only the first four entries of clip, as source x, y, width and height, so longer
	 * layout arrays can be passed unchanged.
	 */
	public void drawImagePart(Canvas g, int x, int y, int[] clip, Bitmap image)
	{
		drawImagePart(g, x, y, clip[0], clip[1],  clip[2], clip[3], image);
	}
	
    /**
     * This helper and the two after it return 0 for anything that is not a ConcreteFont, including
     * null, so callers get zero metrics instead of an exception.
     */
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
	
	/**
	 * Returns whatever ConcreteFont.drawString returns, or the unchanged x when the slot holds no
	 * ConcreteFont.
	 */
	public int drawString(Canvas g, String str, int x, int y, int anchor, byte font){
		Object target = getFont(font);
		
		if (target instanceof ConcreteFont)
			return ((ConcreteFont)target).drawString(g, str, x, y, anchor);
		else 
			return x;
	}
	/**
	 * Takes x, y, anchor and font index from the first four entries of info; the font index is
	 * narrowed to byte.
	 */
	public int drawString(Canvas g, String str, int[] info){
		return drawString(g, str, info[0], info[1], info[2], (byte)info[3]);
	}
	/**
	 * Turns x and y into offsets inside a rectangle. LEFT and TOP measure from the left and top
	 * edges, RIGHT and BOTTOM measure inward from the right and bottom edges, and HCENTER or
	 * VCENTER ignore the offset and use the centre. For rect (10, 20, 100, 50) and x = 5: LEFT
	 * gives 15, RIGHT 105, HCENTER 60. The same anchor then goes to drawString, so the font aligns
	 * the text at that point.
	 */
	public int drawStringInRect( Canvas g, String str, int x, int y,
								  int rectX, int rectY, int rectW, int rectH,
								  int anchor, byte font)
	{
		if( checkAnchor( anchor, LEFT) ){
			x = x + rectX;
		}
		else if( checkAnchor( anchor, RIGHT ) ){
			x = rectX + rectW - x;
		}
		else if( checkAnchor( anchor, HCENTER ) ){
			x = rectX + rectW /2;
		}
		if( checkAnchor( anchor, TOP ) ){
			y = y + rectY;
		}
		else if( checkAnchor( anchor, BOTTOM) ){
			y = rectY + rectH - y;
		}
		else if( checkAnchor( anchor, VCENTER) ){
			y = rectY + rectH /2;
		}
		
		return drawString( g, str, x, y, anchor, font );
	}
	/**
	 * Reads x, y, width and height from rect[0] to rect[3]; later entries are ignored.
	 */
	public int drawStringInRect( Canvas g, String str, int x, int y, int[] rect, int anchor, byte font)
	{
		return drawStringInRect( g, str, x, y, rect[0], rect[1], rect[2], rect[3], anchor, font);
	}
	
	/**
	 * Draws text already split by formatString: breaks holds the exclusive end index of each line,
	 * or null to draw the whole string as one line. Lines are laid out in a rectW by rectH box
	 * whose top-left is (x, y), spaced by font height plus extraLineSpacing.
	 */
	public void drawStringInRect( Canvas g, String str, int x, int y, int rectW, int rectH, byte font, int anchor, Vector<Integer> breaks, int extraLineSpacing)
	{		
		int length = str.length();
		Object fontTarget = getFont(font);
		// For font height 20, ascent 16, extraLineSpacing 4 and three lines: lineHeight 24 and
		// textHeight 16 + 24 * 2 = 64, since the last line counts only its ascent.
		int lineHeight = this.fontHeight(fontTarget) + extraLineSpacing;
		int numLines = (breaks == null ? 1 : breaks.size());
		int textHeight = this.fontAscent(fontTarget) + lineHeight * (numLines-1);
		int beginLine = 0, endLine = 0;
		int drawAnchor = TOP;
		int drawY = y;
		// Only TOP, BOTTOM or 64 as the vertical part set endLine; with VCENTER or no vertical bit
		// endLine stays 0 and the loop draws no line.
		if( checkAnchor( anchor, TOP) ){
			beginLine = 0;
			endLine = numLines;
		}
		else if( checkAnchor( anchor, BOTTOM ) ){
			beginLine = 0;
			endLine = numLines;
			// The block ends at the box's bottom: rectH 100 and textHeight 64 move the first line
			// down 36.
			drawY += (rectH - textHeight);
		}
		else if( checkAnchor( anchor, 64 ) ){
			beginLine = 0;
			endLine = beginLine + numLines;
			// Centred vertically: rectH 100 and textHeight 64 move the first line down 18; text
			// taller than the box starts at y instead of above it.
			drawY += (rectH - textHeight) / 2;
			if(drawY < y)
				drawY = y;
		}
		
		// Each line is drawn with TOP plus the chosen horizontal bit, with x moved to the box's
		// left edge, right edge or centre.
		if( checkAnchor( anchor, LEFT) ){
			drawAnchor |= LEFT;
		}
		else if( checkAnchor( anchor, RIGHT ) ){
			// x becomes the box's right edge so RIGHT-anchored lines end there.
			x += rectW;
			drawAnchor |= RIGHT;
		}
		else if( checkAnchor( anchor, HCENTER ) ){
			x += rectW /2;
			drawAnchor |= HCENTER;
		}
		// Clip bounds of the target canvas; lines lying wholly outside them are not drawn.
		int scrollRight = g.getClipBounds().right, scrollBottom = g.getClipBounds().bottom;
		
		int rectRight = x + rectW;
		int start = 0;
		if (beginLine > 0)
			start = (breaks == null ? length : breaks.elementAt(beginLine - 1).intValue());
		// Lines run from beginLine to endLine; with beginLine 0 the first line starts at index 0.
		for(int i = beginLine; i < endLine; i++){
			// The clip test below multiplies two differences: (drawY - clipBottom) * (drawY +
			// lineHeight - clipTop) is zero or negative when the line's span reaches the clip's.
			// Clip 0 to 100, drawY 90 and lineHeight 24 give -10 * 114, drawn; drawY 120 gives 20
			// * 144, skipped.
			int end = (breaks == null ? length : breaks.elementAt(i).intValue());
			// draw only lines that overlap the clip area
			if ((drawY - scrollBottom) * (drawY+lineHeight - g.getClipBounds().top) <= 0
					&& (x - scrollRight) * (rectRight - g.getClipBounds().left) <= 0)
			{
				// formatString keeps a space or newline at the end of a line; this drops that one
				// character before drawing, and end > start keeps an empty line from reading index
				// -1.
				if (end > start && (str.charAt(end - 1) == ' ' || str.charAt(end - 1) == '\n'))
					this.drawString(g, str.substring(start, end-1), x, drawY, drawAnchor, font);
				else
					this.drawString(g, str.substring(start, end), x, drawY, drawAnchor, font);
			}
			// Advances for skipped lines too, so later lines keep the right text and position.
			start = end;
			drawY += lineHeight;
		}
	}
	
	/**
	 * Splits str into lines no wider than width, fills breaks with each line's exclusive end index
	 * and returns the total height, lines * (font height + extraLineSpacing). Null or empty text
	 * and zero width return 0 and leave breaks as it was. The font must be a ConcreteFont, because
	 * its Paint is taken through a cast.
	 */
	public int formatString(String str, int width, byte font, Vector<Integer> breaks, int extraLineSpacing)
	{
		if (str == null || str.length() == 0 || width == 0)
			return 0;
		int y = 0;
		int length = str.length();
		breaks.removeAllElements();
		Object fontTarget = getFont(font);
		// breakText measures with this Paint, while drawing and stringWidth go through
		// ConcreteFont itself.
		Paint paint = ((ConcreteFont)fontTarget).getFontPaint();
		
		int lineHeight = this.fontHeight(fontTarget);
		int index = 0;
		while (index < length)
		{
			// breakText gives how many chars fit in width; a line takes at least one, so a width
			// narrower than a character still moves on. A newline inside that span ends the
			// line just after it. Otherwise, when text remains, the line ends after its last
			// space, so the space stays on this line.
			int endIndex = Math.max(1, paint.breakText(str.substring(index), true, width, null));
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
			// Example: "ab cd ef" with room for five characters. The first span "ab cd" ends after
			// its space, giving break 3; the rest "cd ef" fits and reaches the end, so no space
			// search happens and the break is 8. breaks becomes [3, 8].
			index += endIndex;
			// Each entry is the index just past its line, which drawStringInRect uses as both a
			// line's end and the next line's start.
			breaks.addElement( new Integer(index) );
			// Every line adds lineHeight plus the extra spacing, the last one included: two lines
			// of height 20 with spacing 4 return 48.
			y += (lineHeight + extraLineSpacing);
		}		
		return y;

	}
	/**
	 * Fits str on one line within maxWidth. A string narrower than maxWidth comes back unchanged;
	 * otherwise the longest prefix narrower than maxWidth minus the width of "..." loses its last
	 * character and gains "...". With maxWidth 50 and dots 9 the prefix must be under 41; if
	 * "Hello W" fits, the result is "Hello ...". If no prefix fits the result is just "...", and
	 * null gives an empty string.
	 */
	public String getDisplayString(String str, int maxWidth, byte font)
	{
		if (str == null)
			return "";
		Object fontObj = getFont(font);
		// Strictly less, so a string exactly maxWidth wide is still shortened.
		if (this.stringWidth(str, fontObj) < maxWidth)
			return str;
		// The width of "..." is reserved before the prefix is measured.
		int w = this.stringWidth(DOTS, fontObj);
		StringBuffer sb = getSubStringForWidth(maxWidth - w, str, fontObj);
		if (sb.length() < str.length())
		{
			// The guard keeps deleteCharAt off an empty buffer.
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			sb.append(DOTS);
		}
		return sb.toString();
	}
	
	/**
	 * Tries prefixes from longest to shortest and returns the first narrower than width, so a
	 * string of n characters can cost up to n measurements; an empty buffer means no prefix was
	 * narrow enough.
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
	
	/**
	 * Both getters build the font through getFont on first use.
	 */
	public final int getFontHeight(byte font){
		return fontHeight(getFont(font));
	}
	public final int getFontAscent(byte font){
		return fontAscent(getFont(font));
	}

	/**
	 * Decodes on first request into the cache. If decoding throws OutOfMemoryError, every cached
	 * image and font is cleared, the Bitmaps recycled, and the decode is tried once more; a second
	 * OutOfMemoryError reaches the caller. A Bitmap returned by an earlier call can therefore be
	 * recycled during a later getImage call.
	 */
	public Bitmap getImage(int index)
	{
		try {
			if (resources[RESOURCE_IMAGE][index] == null)
				resources[RESOURCE_IMAGE][index] = BitmapFactory.decodeResource(ConcreteApplication.instance.getApplicationContext().getResources(), imageResourceIndices[index], bitmapOptions);
		} catch (OutOfMemoryError e) {
			// Frees every cached image and font, not just this index, before the retry.
			this.cleanResources();
			if (resources[RESOURCE_IMAGE][index] == null)
				resources[RESOURCE_IMAGE][index] = BitmapFactory.decodeResource(ConcreteApplication.instance.getApplicationContext().getResources(), imageResourceIndices[index], bitmapOptions);
		}
		return (Bitmap)resources[RESOURCE_IMAGE][index];
	}

	/**
	 * Static fields outlive any instance; this clears the running-instance reference and the image
	 * id list. For a listed size the constructor sets imageResourceIndices again, while the font
	 * tables and scene values keep their last values until a constructor replaces them.
	 */
	public static void initStatics()
	{
		runningInstance = null;
		imageResourceIndices = null;
	}

	/**
	 * The same Paint drawImagePart uses, so settings made through it affect later bitmap draws.
	 */
	public Paint getPaint()
	{
		return p;
	}

	// Sets the position, colour and size data of an item according to the current screen size.
	public void layoutItem(Item item)
	{
		// Sets layout fields only on items whose class and type field both match and whose style
		// is 0; other items, and displays outside the listed buckets, keep their fields.
		switch(getScreenSize()) {
		case SCREEN_320X240:
			// Text line spacing is 5 here, the only bucket below 12.
			if(item instanceof StringItem && ((StringItem)item).type==Item.STRING_ITEM && ((StringItem)item).style==0) {
				((StringItem)item).labelPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textPos = new int[] {0, 7, 20, 0, 20};
				((StringItem)item).textLineSpacing = 5;
				
			} else if(item instanceof ChoiceGroup && ((ChoiceGroup)item).type==Item.CHOICE_GROUP && ((ChoiceGroup)item).style==0) {
				((ChoiceGroup)item).labelPos =  new int[] {0, 8, 20, 1, 20};
				((ChoiceGroup)item).selectedPos = new int[] {0, 8, 20, 0, 20};
				((ChoiceGroup)item).labelTextPos = new int[] {10, 0, 20, 20};
			}
			else if(item instanceof PickLevelItem && ((PickLevelItem)item).type==Item.PICK_LEVEL_ITEM && ((PickLevelItem)item).style==0) {
				((PickLevelItem)item).labelPos = new int[] {9, -7, 20, 5, 20};
				((PickLevelItem)item).selectedPos = new int[] {9, -7, 20, 4, 20};
				((PickLevelItem)item).checkNotDoneSource = new int[] {60, 1, 16, 16, 11};
				((PickLevelItem)item).checkDoneSource = new int[] {43, 1, 16, 16, 11};
				((PickLevelItem)item).hsPos = new int[] {0, 0, 20, 20};
				((PickLevelItem)item).labelTextPos = new int[] {9, 13, 20, 20};
			}
			else if(item instanceof Gauge && ((Gauge)item).type==Item.GAUGE && ((Gauge)item).style==0) {
				((Gauge)item).labelPos= new int[] {20, 4, 20, 3, 20};
				((Gauge)item).selectedPos= new int[] {20, 4, 20, 2, 20};
				((Gauge)item).selectedColor=BLACK;
				((Gauge)item).unselectedColor=WHITE;
				((Gauge)item).gaugeRect=new int[] {20, -2, 120, 30, 20, 20};
			}
			break;
		
		// Differs from 320x240 in the string text position, line spacing and the pick-level
		// values; choice-group and gauge values are the same.
		case SCREEN_480X320:
			if(item instanceof StringItem && ((StringItem)item).type==Item.STRING_ITEM && ((StringItem)item).style==0) {
				((StringItem)item).labelPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textLineSpacing = 12;
				
			} else if(item instanceof ChoiceGroup && ((ChoiceGroup)item).type==Item.CHOICE_GROUP && ((ChoiceGroup)item).style==0) {
				((ChoiceGroup)item).labelPos =  new int[] {0, 8, 20, 1, 20};
				((ChoiceGroup)item).selectedPos = new int[] {0, 8, 20, 0, 20};
				((ChoiceGroup)item).labelTextPos = new int[] {10, 0, 20, 20};
				
			} else if(item instanceof PickLevelItem && ((PickLevelItem)item).type==Item.PICK_LEVEL_ITEM && ((PickLevelItem)item).style==0) {
				((PickLevelItem)item).labelPos = new int[] {22, 0, 20, 5, 20};
				((PickLevelItem)item).selectedPos = new int[] {22, 0, 20, 4, 20};
				((PickLevelItem)item).checkNotDoneSource = new int[] {22, 1, 20, 20, 11};
				((PickLevelItem)item).checkDoneSource = new int[] {1, 1, 20, 20, 11};
				((PickLevelItem)item).hsPos = new int[] {0, 11, 20, 20};
				((PickLevelItem)item).labelTextPos = new int[] {10, 15, 20, 20};
				
			} else if(item instanceof Gauge && ((Gauge)item).type==Item.GAUGE && ((Gauge)item).style==0) {
				((Gauge)item).labelPos= new int[] {20, 4, 20, 3, 20};
				((Gauge)item).selectedPos= new int[] {20, 4, 20, 2, 20};
				((Gauge)item).selectedColor=BLACK;
				((Gauge)item).unselectedColor=WHITE;
				((Gauge)item).gaugeRect=new int[] {20, -2, 120, 30, 20, 20};
			}
			break;
			
		// Six buckets share one layout; compared with 480x320 only the choice-group label text
		// position and the pick-level values change.
		case SCREEN_854X480:
		case SCREEN_800X480:
		case SCREEN_1024X600:
		case SCREEN_960X540:
		case SCREEN_1196X720:
		case SCREEN_1280X752:
			if(item instanceof StringItem && ((StringItem)item).type==Item.STRING_ITEM && ((StringItem)item).style==0) {
				((StringItem)item).labelPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textPos = new int[] {0, 15, 20, 0, 20};
				((StringItem)item).textLineSpacing = 12;
						
			} else if(item instanceof ChoiceGroup && ((ChoiceGroup)item).type==Item.CHOICE_GROUP && ((ChoiceGroup)item).style==0) {
				((ChoiceGroup)item).labelPos =  new int[] {0, 8, 20, 1, 20};
				((ChoiceGroup)item).selectedPos = new int[] {0, 8, 20, 0, 20};
				((ChoiceGroup)item).labelTextPos = new int[] {20, 13, 20, 20};
			}
			else if(item instanceof PickLevelItem && ((PickLevelItem)item).type==Item.PICK_LEVEL_ITEM && ((PickLevelItem)item).style==0) {
				((PickLevelItem)item).labelPos = new int[] {37, 0, 20, 5, 20};
				((PickLevelItem)item).selectedPos = new int[] {37, 0, 20, 4, 20};
				((PickLevelItem)item).checkNotDoneSource = new int[] {36, 0, 36, 36, 11};
				((PickLevelItem)item).checkDoneSource = new int[] {0, 0, 36, 36, 11};
				((PickLevelItem)item).hsPos = new int[] {0, 13, 20, 20};
				((PickLevelItem)item).labelTextPos = new int[] {17, 24, 20, 20};
			}
			else if(item instanceof Gauge && ((Gauge)item).type==Item.GAUGE && ((Gauge)item).style==0) {
				((Gauge)item).labelPos= new int[] {20, 4, 20, 3, 20};
				((Gauge)item).selectedPos= new int[] {20, 4, 20, 2, 20};
				((Gauge)item).selectedColor=BLACK;
				((Gauge)item).unselectedColor=WHITE;
				((Gauge)item).gaugeRect=new int[] {20, -2, 120, 30, 20, 20};
			}
			break;
			
		}
	}
	
	// No screen size needs object-specific layout.
	public void layoutObject(Object obj)
	{
		// Every value of getScreenSize reaches default and returns, so obj is never read.
		switch(getScreenSize()) {
		default:
			return;
		}
	}
	

	// Fills in the screen's colours, image positions, rectangles and soft-key settings,
	// chosen by the current screen size and by the screen's type and style.
	public void layoutScreen(ConcreteScreen screen)
	{
		// Within each bucket the screen's (type, style) pair picks one branch; a pair not listed,
		// or a display outside the listed buckets, keeps its fields. The casts assume each type
		// value belongs to its class, for example LIST to ConcreteList and SETTINGS_SCREEN to
		// SettingsScreen; any other class with that type throws ClassCastException here.
		switch(getScreenSize())
		{
			// Every non-splash screen here places the title image at 88, 4; soft keys sit at 208,
			// and only the instruction-menu list moves its right soft key to 249 and uses 71 and
			// 19 instead of 101 and 16 in its soft-key sources.
			case SCREEN_320X240:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					// The concrete and Mobigloo splash styles set the same colour at every size.
					screen.backgroundColor = WHITE;
					// Against the next style the position differs only in its second value, 86
					// against 84, and the rect in its last two values.
					screen.backgroundImagePosition  = new int[]{ 49, 86, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 222, 67, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 49, 84, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 222, 71, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					// The game splash sets only its background image index; colour and position
					// fields are left as they are.
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition            = new int[]{  88,   4, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  50, 300, 190, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 150,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  8, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 173, 25, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 173, 25, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition              = new int[]{ 88,   4, 20, 20 };
					((ConcreteList)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 249, 208, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  50, 300, 190, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 71, 32, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 35,  18, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 71, 32, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 35,  18, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 150,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  8, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 173, 25, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 173, 25, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition            = new int[]{  88,   4, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  50, 300, 151, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition            = new int[]{  88,   4, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  5,  50, 310, 145, 20, 20 };
					((SettingsScreen)screen).second_column_x          = 235;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition              = new int[]{ 88,   4, 20, 20 };
					((ConcreteForm)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  40, 300, 200, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition            = new int[]{ 88,   4, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  50, 300, 151, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition              = new int[]{ 88,   4, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  1,  7, 319, 196, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 106;
					((PickLevelScreen)screen).third_column_x          = 212;
					((PickLevelScreen)screen).bgOffsetY			   = 5;
					((PickLevelScreen)screen).scrollStep           = 40;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 30,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 60,   1, 16, 16, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 43,   1, 16, 16, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 10,  30, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 15,  77, 290, 165, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 219, 208, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 320, 17, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
				}
				break;
			// Every non-splash screen except the instruction-menu list shares the soft-key
			// positions 2, 283 and 348, 283; the instruction menu uses 0 and 396 with 84 and 19 in
			// its sources.
			case SCREEN_480X320:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// Second values 99 and 96 for the two splash styles, first value 40 for both;
					// from here up the two rects stay 399, 121 and 399, 128.
					screen.backgroundImagePosition  = new int[]{ 40, 99, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 40, 96, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  70, 460, 250, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 230,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  10, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 240, 35, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 240, 35, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 283, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 396, 283, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  70, 460, 250, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 84, 37, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 42,  23, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 84, 37, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 42,  23, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 230,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  10, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 240, 35, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 240, 35, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  70, 460, 211, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  5,  70, 470, 205, 20, 20 };
					((SettingsScreen)screen).second_column_x = 235;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  70, 460, 250, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  70, 460, 211, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  5,  5, 470, 270, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 160;
					((PickLevelScreen)screen).third_column_x          = 320;
					((PickLevelScreen)screen).bgOffsetY			   = 3;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 30,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 60,   1, 16, 16, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 43,   1, 16, 16, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 40,  75, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 45,  109, 390, 150, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 348, 283, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 480, 19, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
				}
				break;
			// 854x480 and every larger bucket use 191 and 63 as the third and fourth soft-key
			// source entries, and 27 and 27 in the game screen's check-mark sources.
			case SCREEN_854X480:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// 227, 179 here against 227, 176 for the next style, the same three-unit gap
					// as at 480x320.
					screen.backgroundImagePosition  = new int[]{ 227, 179, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 227, 176, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 834, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 417,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 834, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 417,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  95, 834, 315, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  15,  100, 824, 335, 20, 20 };
					((SettingsScreen)screen).second_column_x = 417;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  160,  100, 684, 380, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  95, 834, 315, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  5,  26, 844, 387, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 300;
					((PickLevelScreen)screen).third_column_x          = 600;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 32,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 27,  75, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 45,  183, 764, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 663, 417, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 854, 30, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
				}
				break;
			// Built like 854x480 with smaller horizontal values: right soft key at 609 instead of
			// 663 and list and form widths of 780 instead of 834.
			case SCREEN_800X480:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// First value 200 against 227 at 854x480; the second values are unchanged.
					screen.backgroundImagePosition  = new int[]{ 200, 179, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 200, 176, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 780, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 390,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 780, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 390,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  95, 780, 315, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  -5,  100, 805, 335, 20, 20 };
					((SettingsScreen)screen).second_column_x = 400;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  160,  100, 630, 380, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  95, 780, 315, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  5,  26, 790, 387, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 279;
					((PickLevelScreen)screen).third_column_x          = 558;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 32,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 0,  75, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 45,  168, 710, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 609, 417, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 854, 30, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
				}
				break;
			// Soft keys move to 512 and the left one gains a first value of 10. The plain list's
			// itemsPosition has second value 50 and the instruction menu's 20, the only bucket
			// where those two differ.
			case SCREEN_1024X600:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// 312, 239 here against 312, 236 for the next style.
					screen.backgroundImagePosition  = new int[]{ 312, 239, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 312, 236, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 367,  30, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1004, 462, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 502,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 367,  30, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1004, 462, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 502,  20, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  113, 1004, 417, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  100,  150, 824, 405, 20, 20 };
					((SettingsScreen)screen).second_column_x = 417;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  290,  143, 724, 457, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  113, 1004, 417, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{ 110,  26, 804, 424, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 288;
					((PickLevelScreen)screen).third_column_x          = 576;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 32,  7, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 112,  125, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 142,  233, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 823, 512, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 1024, 28, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				break;
			// Soft keys sit at 477, with the right one at 769, and the list client area is 10,
			// 100, 940, 440.
			case SCREEN_960X540:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// 280, 209 here against 280, 206 for the next style.
					screen.backgroundImagePosition  = new int[]{ 280, 209, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 280, 206, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 940, 440, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 470,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 940, 440, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 470,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  95, 940, 375, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  68,  125, 824, 370, 20, 20 };
					((SettingsScreen)screen).second_column_x = 417;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  255,  110, 695, 430, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  95, 940, 375, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  78,  26, 804, 430, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 288;
					((PickLevelScreen)screen).third_column_x          = 576;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 34,  7, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 80,  95, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 98,  205, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 769, 477, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 960, 28, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				break;
			// Title image at 453, 45; the game screen's tutorial values 198, 185 and 228, 293 are
			// the same as at 1280x752.
			case SCREEN_1196X720:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// 398, 299 here against 398, 296 for the next style.
					screen.backgroundImagePosition  = new int[]{ 398, 299, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 398, 296, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1176, 582, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 588,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1176, 582, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 588,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  113, 1176, 537, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  181,  150, 834, 525, 20, 20 };
					((SettingsScreen)screen).second_column_x = 427;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  376,  143, 810, 577, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  131, 1176, 519, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  110,  26, 976, 550, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 374;
					((PickLevelScreen)screen).third_column_x          = 748;
					((PickLevelScreen)screen).bgOffsetY			   = 7;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 36,  11, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 198,  185, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 228,  293, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 985, 637, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 1196, 36, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				break;
			// Soft keys at 669, right one at 1069. The game top-bar source's third value is 1280,
			// matching the display width as in every bucket except 800x480, which reuses 854.
			case SCREEN_1280X752:
				if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_CONCRETE_SPLASH)
				{
					screen.backgroundColor = WHITE;
					// 440, 315 here against 440, 312 for the next style.
					screen.backgroundImagePosition  = new int[]{ 440, 315, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_MOBIGLOO_SPLASH)
				{
					screen.backgroundColor = WHITE;
					screen.backgroundImagePosition  = new int[]{ 440, 312, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == ConcreteScreen.SPLASH && screen.style == ConcreteScreen.STYLE_GAME_SPLASH)
				{
					screen.backgroundImageId = IMAGE_GAME_SPLASH;
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1260, 614, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 630,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.LIST && screen.style == ConcreteScreen.STYLE_INSTRUCTION_MENU)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1260, 614, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 630,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = FONT_TEXT_24_WHITE;
					((ConcreteList)screen).selectedFont          = FONT_TEXT_24_BLACK;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10, 113, 1260, 569, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.SETTINGS_SCREEN && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((SettingsScreen)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  223,  150, 834, 557, 20, 20 };
					((SettingsScreen)screen).second_column_x = 427;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_ABOUT)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  376,  143, 894, 609, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.FORM && screen.style == ConcreteScreen.STYLE_INSTRUCTIONS)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = IMAGE_TITLE_NAME;
					((ConcreteForm)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteForm)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteForm)screen).clientArea            = new int[]{  10,  131, 1260, 551, 20, 20 };
					((ConcreteForm)screen).scrollStep            = 20;
					((ConcreteForm)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteForm)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteForm)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.PICK_LEVEL && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = IMAGE_TITLE_NAME;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  110,  28, 1060, 588, 20, 20 };
					((PickLevelScreen)screen).second_column_x          = 374;
					((PickLevelScreen)screen).third_column_x          = 748;
					((PickLevelScreen)screen).bgOffsetY			   = 8;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == ConcreteScreen.GAME && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 36,  11, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 198,  185, 20, 20 };
					((GameScreen)screen).tutFont		= FONT_TEXT_18_WHITE;
					((GameScreen)screen).tutTextRect	= new int[]{ 228,  293, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 1069, 669, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 1280, 36, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				break;
			// Any other value, including 0 and the portrait buckets, changes nothing.
			default:
				break;
		}
	}


    /**
     * Registers each effect resource with the pool in SOUND_* order and gives position 6 to the
     * music player instead; the byte counter covers the nine entries.
     */
    public void loadSounds() {
        for (byte i = 0; i < soundResourceIndices.length; i++) {
            // index 6 is the theme, played through the music player
            if (i != SOUND_THEME)
                sounds.addSound(soundResourceIndices[i]);                

            else
                sounds.initMusicPlayer(soundResourceIndices[i]);
        }
    }

    /**
     * SOUND_STOP stops everything without consulting the settings; other values play only when
     * isSoundOn allows, effects through the pool and the theme through playMusic. soundName must
     * be SOUND_STOP or 0 to 8, because it indexes soundResourceIndices.
     */
    public void playSound(byte soundName) {
        if (soundName == SOUND_STOP) {
            stopSounds();
        } else if (isSoundOn(soundName)){
            if (soundName != SOUND_THEME) {
                // The pool is addressed by resource id, the same id loadSounds registered, not by
                // the SOUND_* value.
                sounds.play(soundResourceIndices[soundName]);
            } else {
                sounds.playMusic();
            }
        }
    }

    /**
     * Stores the event in the shared Updater and hands it to runOnUiThread, so updates delivered
     * this way reach screen.update on the UI thread. The animation loop calls this while holding
     * canvasToken; posting does not wait for the UI thread, so the lock is free by the time
     * Updater needs it.
     */
    @Override
    public void queueUpdate(byte event, int arg1, int arg2) {
        updater.set(event, arg1, arg2);
        ConcreteApplication.instance.runOnUiThread(updater);
    }

    /**
     * Carries one event to the UI thread; run takes canvasToken, so an update never overlaps the
     * loop's checks, startAnimation or stopAnimation.
     */
    public class Updater implements Runnable {
        /**
         * The field updater is made with this constructor; set fills in the event before each
         * post.
         */
        public Updater() {
        }

        public Updater(byte event, int arg1, int arg2) {
            this.event = event;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        @Override
        public void run() {
            synchronized(canvasToken) {
                try {
                    // Events reach the screen only while an animation thread is recorded and the
                    // active screen is a ConcreteScreen; otherwise they are dropped.
                    if ((animationThread != null) && (ConcreteApplication.instance.getActiveScreen() instanceof ConcreteScreen)) {
                        runUpdate(ConcreteApplication.instance.getActiveScreen(), event, arg1, arg2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // event 2 is the animation tick
                    if(event == EVT_TICK) {
                        // Runs even when the event was dropped or threw, so a tick always clears
                        // tickRunning when its run ends and the loop can queue the next;
                        // lastAnimation takes the latest time the loop stored.
                        lastAnimation = currentTime;
                        tickRunning = false;
                    }
                }
            }
        }
        /**
         * Called by queueUpdate just before each post; it replaces any values not yet delivered.
         */
        public void set(byte event, int arg1, int arg2) {
            this.event = event;
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

        private byte event;
        private int arg1;
        private int arg2;
    }

    /**
     * Animation loop: each pass checks under the lock whether a tick is due and queues it, then
     * waits on canvasToken for the rest of the interval. It ends when stopAnimation replaces
     * animationThread, or when an exception escapes to the catch below.
     */
    @Override
    public void run() {
        try
        {
            try {
                // A 200 ms delay before the first check; an interruption only shortens it.
                Thread.sleep(200);
            } catch(Exception e) {
            }
            while(animationThread == Thread.currentThread())
            {
                synchronized(canvasToken) {
                    // Re-checked after taking the lock, because stopAnimation may have run between
                    // the loop test and here.
                    if (animationThread != Thread.currentThread())
                        break;
                    currentTime = System.currentTimeMillis();
                    // A tick is due when none is pending and either none has finished yet or
                    // animationTimeoutMillis has passed: lastAnimation 1000, interval 50 and
                    // currentTime 1060 give a gap of 60, which becomes the tick's first argument.
                    // On the first tick lastAnimation is 0, so that argument is the current time
                    // cast to int.
                    if (!tickRunning && (lastAnimation == 0 || (currentTime - lastAnimation) >= animationTimeoutMillis)) {
                        tickRunning = true;
                        queueUpdate(EVT_TICK, (int)(currentTime - lastAnimation), 0);
                    }
                }
                // Set to false below only when a real wait happened.
                boolean callSleep = true;
                synchronized(canvasToken) {
                    // Remaining time in the interval: lastAnimation 1000, interval 50 and now 1020
                    // give 30 ms. wait releases canvasToken so Updater can run meanwhile, and
                    // stopAnimation's notify ends it early.
                    long animationTime = animationTimeoutMillis - (System.currentTimeMillis() - lastAnimation);
                    if((animationThread == Thread.currentThread()) && (animationTime > 0))
                    {
                        try {
                            canvasToken.wait(animationTime);
                        }
                        catch(InterruptedException ignore) {
                        }
                        callSleep = false;
                    }
                }
                // When the interval has already passed, for instance while a tick is still
                // pending, this 10 ms sleep keeps the loop from spinning.
                if(callSleep)
                    Thread.sleep(10);
            }

        }
        catch(Exception e)
        {
            System.err.println("Animation Loop - Exception: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Delivers to the screen and catches every Throwable, errors included, so a failing update
     * does not propagate into Updater; a null screen is skipped.
     */
    public void runUpdate(ConcreteScreen screen, byte event, int arg1, int arg2) {
        if(screen != null) {
            try {
                screen.update(event, arg1, arg2);
            } catch(Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Creates the loop thread only when none is recorded, so repeated calls start at most one;
     * runningInstance points at this canvas while it animates.
     */
    public void startAnimation()
    {
        synchronized(canvasToken) {
            if(animationThread == null)
            {
                runningInstance = this;
                animationThread = new Thread(this);
                animationThread.start();
            }
        }
    }

    /**
     * Clearing the field is what stops the loop, and notify wakes it from its wait so it sees the
     * change at once rather than after the interval. The thread is not joined, so it may finish
     * its current pass after this returns.
     */
    public void stopAnimation() {
        synchronized(canvasToken) {
            if(animationThread != null)
            {
                animationThread = null;
                runningInstance = null;
                canvasToken.notify();
            }
        }
    }

    /**
     * Stops every effect by resource id and the theme through stopMusic, whatever the sound
     * settings.
     */
    public void stopSounds() {
        for (int i = 0; i < soundResourceIndices.length; i++) {
            if (i != SOUND_THEME)
                sounds.stop(soundResourceIndices[i]);

            else
                sounds.stopMusic();
        }
    }

    /**
     * Width of s as the ConcreteFont measures it, or 0 when font is not a ConcreteFont;
     * getDisplayString's fitting depends on these values.
     */
    public int stringWidth(String s, Object font) {
        if (font instanceof ConcreteFont) {
            return ((ConcreteFont) font).stringWidth(s);
        }
        return 0;
    }

    /**
     * Vibrates only when the stored vibrate setting is on; duration goes to Vibrator.vibrate,
     * which takes milliseconds.
     */
    public void vibrate(int duration) {

        if (RMSStore.vibrateOn) {
            Vibrator vibrator = (Vibrator) ConcreteApplication.instance.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(duration);
        }
    }
}
