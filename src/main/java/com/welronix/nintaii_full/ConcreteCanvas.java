package com.welronix.nintaii_full;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.reflect.Method;

/**
 * Holds the shared screen, key, event, sound, font and image constants together with per-instance
 * drawing buffers. The Runnable side pairs with the animation thread fields.
 */
public class ConcreteCanvas extends UpdateHandler implements Runnable {
	
	public static ConcreteCanvas runningInstance;
	public static int screenWidth;
	public static int screenHeight;
	
	private long currentTime;
	private long lastAnimation;
	private Thread animationThread;
	private boolean tickRunning;
	
	
	private Paint p = new Paint();
	private Rect globalRect = new Rect(0, 0, 0, 0);
	private Rect localRect = new Rect(0, 0, 0, 0);
	
	
	
	
	/**
	 * These values are the row indices into resources below, so they must stay 0 and 1 to fit its
	 * two slots.
	 */
	public static final byte RESOURCE_IMAGE = 0;
	public static final byte RESOURCE_FONT = 1;	
	
	/**
	 * Image ids run without gaps from 0 to 24. The three font images come last, at 22 to 24.
	 */
	public static final byte IMAGE_CONCRETE_SPLASH = 0;
	public static final byte IMAGE_GAME_SPLASH = 1;
	public static final byte IMAGE_MENU_SELECTED = 2;
	public static final byte IMAGE_MENU_UNSELECTED = 3;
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
	public static final byte IMAGE_BLACK_18_FONT = 22;
	public static final byte IMAGE_BLACK_24_FONT = 23;
	public static final byte IMAGE_BLACK_14_FONT = 24;
	
	
	/**
	 * Codes start at 1, not 0, and each listed resolution appears in both orientations, each with
	 * its own code.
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
	 * The two control values are negative so they can never collide with a real sound id, and all
	 * real ids start at 0.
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
	
	
	
	private static final String DOTS = "...";
	
	/**
	 * Each font size has a black and a white variant on adjacent ids, with black always on the
	 * even id.
	 */
	public static final byte FONT_TEXT_18_BLACK = 0;
	public static final byte FONT_TEXT_18_WHITE = 1;
	public static final byte FONT_TEXT_24_BLACK = 2;
	public static final byte FONT_TEXT_24_WHITE = 3;
	public static final byte FONT_TEXT_14_BLACK = 4;
	public static final byte FONT_TEXT_14_WHITE = 5;	

	
	/**
	 * Each anchor flag is a separate bit, so flags can be OR-ed together; for example, HCENTER |
	 * TOP gives 17.
	 */
	public static final int VCENTER = 2;
	public static final int HCENTER = 1;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int BASELINE = 64;
	
	
	protected static int[][] fontAttributes;
	
	protected static String[] fontCharsets;

	protected static byte[][] fontWidths;
	
	protected static byte[] fontImageIds;
	
	//Image resource ids
	public static int[] imageResourceIndices;
	

	//Scenes
	public static int[] gameSplashProgressPosition;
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
	public static int mobiglooSplashMillis;
	public static int concreteSplashMillis;
	public static int inGameYOffset;
	public static int gameSplashMillis;
	public static int gameSplashMaxProgress;
	
	// one slot per resource type: RESOURCE_IMAGE and RESOURCE_FONT
	private Object[][] resources = {null, null};
	

	
	/**
	 * Buffer size is fixed and does not depend on the detected screen size.
	 */
	public static final int buffer_width = 1800;
	public static final int buffer_height = 1000;
		
	
	
	Updater updater = new Updater();

	
	/**
	 * Colors are ARGB ints, and every one has alpha 0xFF, so all draw fully opaque.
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

    
	public Object canvasToken = new Object();
	
	
	ConcreteView view = null;

    
    SoundEffects sounds;
	/**
	 * Order must match the SOUND_* ids, which index this array: SOUND_MOVE_1 (0) plays move1 and
	 * SOUND_CANT_MOVE (8) plays cant_move. Inserting an entry shifts every later sound.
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
	
	public BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
	public Bitmap bitmapBuffer;
	public Canvas graphicBuffer;
	public Bitmap bitmapTileBuffer;
	public Canvas graphicTileBuffer;
	
	private static Method setDensity;

	static {
		// Runs once when the class is initialized, before any instance is built or any static
		// method is used. This is where setDensity is meant to be resolved by reflection.
		initCompatibility();
	}
}
