package com.welronix.nintaii_full;

import Ix0tMg4CJ.ReflectionHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.lang.reflect.Method;

/**
 * Holds the off-screen drawing buffers, the sound pool, the view and the per-screen-size tables
 * for images, fonts and layout. The tables live in static fields, so they stay empty until a
 * ConcreteCanvas is built, and each new instance overwrites them.
 */
public class ConcreteCanvas extends UpdateHandler implements Runnable {

	/**
	 * The steps run in a fixed order. The screen is measured before bitmapBuffer is sized from it,
	 * and each canvas exists before setDensity is applied to it. The three switches on
	 * getScreenSize() fill the tables only for the sizes they list.
	 */
	public ConcreteCanvas() {
		// bitmapOptions is already built here because field initializers run before the
		// constructor body. With inScaled off, decoded bitmaps keep the size of the image file, so
		// the pixel rectangles in the tables below can line up with them.
		bitmapOptions.inScaled = false;

		// The view is built from the application context rather than an activity context, so its
		// life is tied to ConcreteApplication.instance.
		view = new ConcreteView(ConcreteApplication.instance.getApplicationContext());

		// create a pool of sound effects
		sounds = new SoundEffects(soundResourceIndices.length, ConcreteApplication.instance.getApplicationContext());

		// The width and height are read once. bitmapBuffer keeps this size for the life of the
		// object.
		screenWidth = ConcreteApplication.instance.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = ConcreteApplication.instance.getWindowManager().getDefaultDisplay().getHeight();

		// Off-screen buffer the size of the screen
		bitmapBuffer = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);
		// graphicBuffer draws into bitmapBuffer. RGB_565 stores 2 bytes per pixel and no alpha, so
		// a 480 by 800 screen costs 480 * 800 * 2 = 768,000 bytes, and anything drawn here ends up
		// opaque.
		graphicBuffer = new Canvas(bitmapBuffer);

		// When setDensity is null this step is skipped and the canvas keeps its default density.
		if (setDensity != null) {
			try {
				// The argument 0 is boxed into an Object array because the method is called
				// reflectively.
				ReflectionHelper.invoke(setDensity, graphicBuffer, new Object[] { 0 });
			}
			catch (Exception e) {
				// A failed call is only printed, and construction goes on with the canvas as it
				// was.
				System.out.println("Error: " + e.toString());
			}
		}

		// Off-screen buffer for the tiles
		bitmapTileBuffer = Bitmap.createBitmap(1800, 1000, Bitmap.Config.RGB_565);
		// The tile buffer is a fixed 1800 by 1000 whatever the screen size, which is 1800 * 1000 *
		// 2 = 3,600,000 bytes in RGB_565.
		graphicTileBuffer = new Canvas(bitmapTileBuffer);

		// This is the same optional density step as for graphicBuffer, with the same fallback when
		// it fails.
		if (setDensity != null) {
			try {
				ReflectionHelper.invoke(setDensity, graphicTileBuffer, new Object[] { 0 });
			}
			catch (Exception e) {
				System.out.println("Error: " + e.toString());
			}
		}

		// Slot 0 has one entry per image. Every imageResourceIndices list below has 25 entries, so
		// a change to one list's length must change this size too.
		resources[0] = new Object[25];

		// Only sizes 1, 3, 5, 7, 10, 12, 14 and 15 assign a list. Any other value leaves
		// imageResourceIndices as it was before.
		switch (getScreenSize()) {
		case 1:
			// The position in this list is the image's index. fontImageIds refers to positions 22,
			// 23 and 24, which are the three font images, so reordering this list means updating
			// those ids in every size.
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
		case 3:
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
		case 5:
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
		// This matches size 5 except for the game splash image.
		case 7:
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
		// From here on, each size swaps in its own game splash, black bar, instruction border and
		// level-select bars. The other 21 entries match size 5.
		case 10:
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
		case 12:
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
		case 14:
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
		case 15:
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
		// Slot 1 has one entry per font. Each font table below has 6 rows, so this size and those
		// row counts must stay equal.
		resources[1] = new Object[6];

		// The four font tables are parallel: row i of fontImageIds, fontWidths, fontCharsets and
		// fontAttributes all describe font i.
		switch (getScreenSize()) {
		case 1:
			// Each value is a position in imageResourceIndices. Fonts 0 and 1 share image 22,
			// fonts 2 and 3 share image 23, and fonts 4 and 5 share image 24.
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 };
			// Each row has 94 widths, one for each character of the matching fontCharsets string,
			// in the same order. For font 0 at size 1, 'A' (position 0) has width 11 and 'a'
			// (position 26) has width 8. All widths fit in a byte, and the largest in any size is
			// 37.
			fontWidths = new byte[][] {
				{ 11,9,9,11,9,9,11,13,7,6,11,9,14,11,11,9,12,11,8,9,11,11,16,12,10,10,8,9,8,9,8,7,9,10,6,6,10,6,15,10,9,9,9,9,8,6,10,9,12,9,9,8,8,7,7,7,9,8,8,8,8,8,7,3,12,8,8,11,8,12,6,5,5,5,9,2,4,4,3,5,4,6,5,6,5,4,6,7,7,4,4,3,4,3},
				{ 11,9,9,11,9,9,11,13,7,6,11,9,14,11,11,9,12,11,8,9,11,11,16,12,10,10,8,9,8,9,8,7,9,10,6,6,10,6,15,10,9,9,9,9,8,6,10,9,12,9,9,8,8,7,7,7,9,8,8,8,8,8,7,3,12,8,8,11,8,12,6,5,5,5,9,2,4,4,3,5,4,6,5,6,5,4,6,7,7,4,4,3,4,3},
				{ 13,12,12,14,12,11,13,15,8,8,14,11,17,15,14,11,16,14,10,11,13,14,20,15,12,12,10,11,9,12,9,9,11,12,7,8,12,7,18,12,11,11,11,9,9,8,12,11,16,11,11,10,10,9,9,8,11,9,10,10,10,10,8,4,15,9,10,13,9,16,7,5,5,6,9,3,5,5,4,7,4,7,8,7,5,5,9,8,8,5,5,4,4,4},
				{ 13,12,12,14,12,11,13,15,8,8,14,11,17,15,14,11,16,14,10,11,13,14,20,15,12,12,10,11,9,12,9,9,11,12,7,8,12,7,18,12,11,11,11,9,9,8,12,11,16,11,11,10,10,9,9,8,11,9,10,10,10,10,8,4,15,9,10,13,9,16,7,5,5,6,9,3,5,5,4,7,4,7,8,7,5,5,9,8,8,5,5,4,4,4},
				{ 8,6,7,7,6,6,7,9,4,4,7,6,9,8,8,5,9,7,5,7,8,8,10,8,7,6,4,6,5,5,5,5,6,7,3,3,6,4,8,6,5,6,5,4,3,4,6,5,8,5,6,5,4,5,5,4,5,5,5,5,4,5,4,2,9,5,6,8,6,8,5,3,4,4,5,1,3,3,3,3,2,4,4,3,3,3,6,5,5,3,4,2,2,2},
				{ 8,6,7,7,6,6,7,9,4,4,7,6,9,8,8,5,9,7,5,7,8,8,10,8,7,6,4,6,5,5,5,5,6,7,3,3,6,4,8,6,5,6,5,4,3,4,6,5,8,5,6,5,4,5,5,4,5,5,5,5,4,5,4,2,9,5,6,8,6,8,5,3,4,4,5,1,3,3,3,3,2,4,4,3,3,3,6,5,5,3,4,2,2,2}
			};
			// This is 26 upper-case letters, 26 lower-case letters, 10 digits and 32 symbols, 94
			// characters in all. A character's position here is its index into the width row.
			// Space is not in the set.
			fontCharsets = new String[] {
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,.",
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789~!@#$%^&*()_+|{}:\"\'<>?`-=\\/[];,."
			};
			// The first value of each row equals the size in the name of the font image that row
			// uses: 14, 18 and 11 here for the bold 14, bold 18 and regular 11 images. The rows
			// come in pairs that differ only in the sixth value, and only the last pair has 1 in
			// the seventh place.
			fontAttributes = new int[][] {
				{ 14,11,1,-4,4,0xff000000,0,0 },
				{ 14,11,1,-4,4,0xffffffff,0,0 },
				{ 18,14,1,-4,4,0xff000000,0,0 },
				{ 18,14,1,-4,4,0xffffffff,0,0 },
				{ 11,9,1,-4,4,0xff000000,1,0 },
				{ 11,9,1,-4,4,0xffffffff,1,0 }
			};
			break;
		// Size 3 uses the medium font images, so its widths and first attributes are 18, 24 and
		// 14.
		case 3:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		// Sizes 5 to 15 all use the same font tables, built on the 28, 35 and 20 images. A change
		// to one of these cases has to be repeated in the others to keep them identical.
		case 5:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		case 7:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		case 10:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		case 12:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		case 14:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		case 15:
			fontImageIds = new byte[] { 22, 22, 23, 23, 24, 24 }; 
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
		// These are the layout values and timings for each size. An unlisted size leaves every one
		// of these static fields unchanged.
		switch (getScreenSize()) {
		case 1:
			// The three splash times are the same in every size: 1000, 2000 and 5000.
			mobiglooSplashMillis = 1000;
			// In size 1 the strips stack with no gaps: each second value is the previous one plus
			// the previous fourth value. For example, 0+25=25, 25+25=50, 50+24=74, 74+24=98,
			// 98+25=123, and 123+27=150, which is where the unselected strips begin.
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
			// In size 1 the menu strip starts at 301, one past the end of the last unselected
			// strip at 273+27=300.
			inGameMenuRect = new int[] { 0,301,136,24,20,20 };
			// inGameYOffset does not grow steadily with size: it is 40, 70 and 100 for sizes 1, 3
			// and 5, 150 for size 10, 125 for size 12, and 150 again for sizes 14 and 15.
			inGameYOffset = 40;
			concreteSplashMillis = 2000;
			concreteSplashLine1Position = new int[] { 73,43,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,67,8,24,0 };
			// The maximum progress is 10 in every size.
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 93,225,20,20 };
			gameSplashProgressImageRect = new int[] { 92,240,137,11,1 };
			break;
		case 3:
			mobiglooSplashMillis = 1000;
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
			concreteSplashLine1Position = new int[] { 131,76,20,20 };
			concreteSplashLine1ImageRect = new int[] { 0,121,15,44,0 };
			gameSplashMaxProgress = 10;
			gameSplashMillis = 5000;
			gameSplashProgressPosition = new int[] { 150,300,20,20 };
			gameSplashProgressImageRect = new int[] { 150,320,180,14,1 };
			break;
		case 5:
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
			gameSplashProgressPosition = new int[] { 283,445,20,20 };
			gameSplashProgressImageRect = new int[] { 283,480,289,23,1 };
			break;
		case 7:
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
			gameSplashProgressPosition = new int[] { 256,445,20,20 };
			gameSplashProgressImageRect = new int[] { 256,480,289,23,1 };
			break;
		case 10:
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
		case 12:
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
		case 14:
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
		case 15:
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
	 * Every static table in this block is written only by the constructor. Readers that run before
	 * a ConcreteCanvas exists see null or 0.
	 */
	protected static byte[] fontImageIds;
	/**
	 * Widths are stored as bytes, so any width must stay at or below 127.
	 */
	protected static byte[][] fontWidths;
	protected static String[] fontCharsets;
	protected static int[][] fontAttributes;
	public static int gameSplashMaxProgress;
	// Event times
	public static int mobiglooSplashMillis;
	public static int concreteSplashMillis;
	public static int gameSplashMillis;
	// Positions on screen
	public static int[] inGame0SelectedRect;
	public static int[] inGame1SelectedRect;
	public static int[] inGame2SelectedRect;
	public static int[] inGame3SelectedRect;
	public static int[] inGame4SelectedRect;
	public static int[] inGame5SelectedRect;
	public static int[] inGame0UnselectedRect;
	public static int[] inGame1UnselectedRect;
	public static int[] inGame2UnselectedRect;
	public static int[] inGame3UnselectedRect;
	public static int[] inGame4UnselectedRect;
	public static int[] inGame5UnselectedRect;
	public static int[] inGameMenuRect;
	public static int inGameYOffset;
	public static int[] concreteSplashLine1Position;
	public static int[] concreteSplashLine1ImageRect;

	public static int[] gameSplashProgressPosition;
	public static int[] gameSplashProgressImageRect;
	public static int screenHeight;
	public static int screenWidth;
	// Resources
	// ------------------------------------------------------------------------
	public static int[] imageResourceIndices;
	
	/**
	 * Slot 0 holds images and slot 1 holds fonts. Both stay null until the constructor gives them
	 * sizes of 25 and 6.
	 */
	private Object[][] resources = new Object[][] { null, null };
	public Bitmap bitmapBuffer;
	public Canvas graphicBuffer;
	public Bitmap bitmapTileBuffer;
	public Canvas graphicTileBuffer;
	ConcreteView view = null;

	/**
	 * Field initializers run before the constructor, so this array is ready when its length of 9
	 * sizes the sound pool.
	 */
	public final int[] soundResourceIndices = { R.raw.move1, R.raw.move2,
			R.raw.move3, R.raw.trap, R.raw.level_completed, R.raw.start_game,
			R.raw.theme, R.raw.arrow, R.raw.cant_move };
	
	SoundEffects sounds;
	/**
	 * This object is created with the instance, and the constructor turns off its scaling before
	 * anything is decoded.
	 */
	public BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
	
	/**
	 * This is shared by every instance. When it is null, both canvases skip the density call.
	 */
	private static Method setDensity;
}
