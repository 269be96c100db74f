package com.welronix.nintaii_full;

/**
 * Holds the per-size layout table used by layoutScreen. Every value in that table is a literal and
 * nothing is scaled at run time. Supporting another screen size therefore means adding a whole
 * case with every branch filled in.
 */
public class ConcreteCanvas extends UpdateHandler implements Runnable {
	
	// Fills in the screen's colours, image positions, rectangles and soft-key settings,
	// chosen by the current screen size and by the screen's type and style.
	public void layoutScreen(ConcreteScreen screen)
	{
		// Only sizes 1, 3, 5, 7, 10, 12, 14 and 15 have a case. Any other value from
		// getScreenSize() reaches default, and the screen comes back exactly as it was passed in.
		// Within a handled size, a type and style pair with no branch is also left untouched, so a
		// new style needs a branch in every case. For a handled size, a null screen throws
		// NullPointerException at the first type test. Under default the screen is never
		// dereferenced. The cast in each branch is fixed by the type number: 2 is ConcreteList, 3
		// is ConcreteForm, 4 is GameScreen, 7 is PickLevelScreen and 8 is SettingsScreen. Type 1
		// touches only ConcreteScreen fields. An object whose type number names a different class
		// throws ClassCastException. Every array is built fresh on each call, so no two screens
		// share one. Laying out the same screen again replaces its arrays and never edits the old
		// ones in place.
		switch(getScreenSize())
		{
			// Size 1. The numbers in this case keep several relations that must be changed
			// together. The game screen's top bar source is 320 wide, and the right soft key x of
			// 219 plus its source width of 101 gives 320. In the style 5 list the source is
			// narrower, and 249 + 71 also gives 320. The soft-key text x is half the source width
			// rounded down: 101 / 2 gives 50 and 71 / 2 gives 35. The list items x of 150 is half
			// the 300 client-area width. The pick-level third row x of 212 is twice the second row
			// x of 106. The pick-level scroll step here is 40, while every larger size uses 42.
			// Forms scroll by 20 at every size.
			case 1:
				// The background image x plus half the image's third rect entry lands on half the
				// game screen's top bar width: 49 + 222 / 2 = 160, half of 320. Changing the image
				// width without moving x breaks that match.
				if (screen.type == 1 && screen.style == 1)
				{
					// The int -1 has all 32 bits set, 0xFFFFFFFF. Styles 1 and 3 set the same
					// value at every size.
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 49, 86, 20, 3 };
					// Style 3 below shares this x. Its rect is 4 taller (71 against 67) with the
					// fifth entry 5 instead of 0, and its y is 2 smaller (84 against 86).
					screen.backgroundImageRect   = new int[]{   0,   0, 222, 67, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 49, 84, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 222, 71, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Style 2 sets only the image id. Colour, position and rect are not assigned
					// here and keep whatever the screen held before the call.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition            = new int[]{  88,   4, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  50, 300, 190, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 150,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  8, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 173, 25, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 173, 25, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition              = new int[]{ 88,   4, 20, 20 };
					((ConcreteList)screen).titleImageId                    = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 249, 208, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  50, 300, 190, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 71, 32, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 35,  18, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 71, 32, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 35,  18, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 150,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  8, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 173, 25, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 173, 25, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition            = new int[]{  88,   4, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition            = new int[]{  88,   4, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  5,  50, 310, 145, 20, 20 };
					((SettingsScreen)screen).second_row_x          = 235;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition              = new int[]{ 88,   4, 20, 20 };
					((ConcreteForm)screen).titleImageId                    = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition            = new int[]{ 88,   4, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition              = new int[]{ 88,   4, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 208, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 219, 208, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  1,  7, 319, 196, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 106;
					((PickLevelScreen)screen).third_row_x          = 212;
					((PickLevelScreen)screen).bgOffsetY			   = 5;
					((PickLevelScreen)screen).scrollStep           = 40;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 30,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 60,   1, 16, 16, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 43,   1, 16, 16, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 10,  30, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 15,  77, 290, 165, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 219, 208, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 320, 17, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 101, 32, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 50,  18, 3, 1, 3 };
				}
				// Without this break, size 1 would fall into case 3 and every field set above
				// would be overwritten with size 3 values.
				break;
			// Size 3. The game screen's top bar source is 480 wide. Here the left soft key sits at
			// x 2, and the right one ends at 348 + 130 = 478, leaving 2 on each side. The style 5
			// list instead puts the left key at 0, and its narrower source ends the right key at
			// 396 + 84 = 480. Text x values are 65 for 130 and 42 for 84, half the source width.
			// The list items x of 230 is half the 460 client-area width. The pick-level rows are
			// 160 and 320, the second doubled.
			case 3:
				// From this size on, the background rect's third entry is 399 at every size, and
				// only the position changes. Here 40 + 399 / 2 truncates to 239, one short of 240,
				// half of 480.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 40, 99, 20, 3 };
					// Style 3 below uses a rect 7 taller (128 against 121) and a y 3 smaller (96
					// against 99). The same pairs repeat at every larger size.
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 40, 96, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// As at size 1, style 2 changes only the image id and leaves the other
					// background fields as they were.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  70, 460, 250, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 230,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  10, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 240, 35, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 240, 35, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 283, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 396, 283, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10,  70, 460, 250, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 84, 37, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 42,  23, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 84, 37, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 42,  23, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 230,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  10, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 240, 35, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 240, 35, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  5,  70, 470, 205, 20, 20 };
					((SettingsScreen)screen).second_row_x = 235;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 240,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 141,   8, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   2, 283, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 348, 283, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  5,  5, 470, 270, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 160;
					((PickLevelScreen)screen).third_row_x          = 320;
					((PickLevelScreen)screen).bgOffsetY			   = 3;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 30,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 60,   1, 16, 16, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 43,   1, 16, 16, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 40,  75, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 45,  109, 390, 150, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 348, 283, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 480, 19, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 130, 37, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 65,  23, 3, 1, 3 };
				}
				// Without this break, size 3 layouts would be overwritten by the size 5 case
				// below.
				break;
			// Size 5. From this size on, the soft-key source is 191 wide in every branch, and its
			// text x is 95, half of 191. The style 5 list changes only the fifth source entry,
			// from 16 to 19; its width and key positions stay as in style 0. The top bar source is
			// 854 wide, and 663 + 191 = 854 puts the right key against that edge. The list items x
			// of 417 is half of 834. In form style 4, 160 + 684 = 844, the same right edge as
			// style 0 at 10 + 834. The game-screen check sources grow from 16 to 27, and 72 + 27 =
			// 99 keeps the done and not-done cells side by side.
			case 5:
				// 227 + 399 / 2 gives about 427, half of the 854 top bar, and the list title text
				// x is 427 as well.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 227, 179, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 227, 176, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Only the image id is set. The background colour, position and rect are left
					// as they were.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 834, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 417,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 834, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 417,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  15,  100, 824, 335, 20, 20 };
					((SettingsScreen)screen).second_row_x = 417;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 281,  12, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 663, 417, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  5,  26, 844, 387, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 300;
					((PickLevelScreen)screen).third_row_x          = 600;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 32,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 27,  75, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 45,  183, 764, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 663, 417, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 854, 30, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
				}
				// Without this break, size 5 layouts would be overwritten by the size 7 case
				// below.
				break;
			// Size 7. The top bar source is still 854 wide, but the other figures work to 800. The
			// right key ends at 609 + 191 = 800, the list title text x is 400, and the list items
			// x is 390, half the 780 client area. In form style 4, 160 + 630 = 790 keeps the right
			// edge of style 0, which is 10 + 780. The pick-level rows are 279 and 558, the second
			// doubled.
			case 7:
				// 200 + 399 / 2 gives about 400, the same figure as the title text x in this case.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 200, 179, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 200, 176, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Only the image id is set. The other background fields keep their earlier
					// values.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 780, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 390,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 780, 380, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 390,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 53, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 53, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  -5,  100, 805, 335, 20, 20 };
					((SettingsScreen)screen).second_row_x = 400;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 400,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 254,  12, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 417, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 609, 417, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  5,  26, 790, 387, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 279;
					((PickLevelScreen)screen).third_row_x          = 558;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 32,  4, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 0,  75, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 45,  168, 710, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 609, 417, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 854, 30, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  36, 3, 1, 3 };
				}
				// Without this break, size 7 layouts would be overwritten by the size 10 case
				// below.
				break;
			// Size 10. The top bar source is 1024 wide. The left key sits at x 10, and the right
			// one ends at 823 + 191 = 1014, leaving 10 on each side. The list items x of 502 is
			// half the 1004 client area. In form style 4, 290 + 724 = 1014, the same right edge as
			// style 0. The game-screen title text moves down to y 7 from the 4 used at smaller
			// sizes.
			case 10:
				// 312 + 399 / 2 gives about 512, half of the 1024 top bar.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 312, 239, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 312, 236, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Only the image id is set. The other background fields keep their earlier
					// values.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 367,  30, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1004, 462, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 502,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 367,  30, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1004, 462, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 502,  20, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  100,  150, 824, 405, 20, 20 };
					((SettingsScreen)screen).second_row_x = 417;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 367, 30, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{  10, 512, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 823, 512, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{ 110,  26, 804, 424, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 288;
					((PickLevelScreen)screen).third_row_x          = 576;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 32,  7, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 112,  125, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 142,  233, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 823, 512, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 1024, 28, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				// Without this break, size 10 layouts would be overwritten by the size 12 case
				// below.
				break;
			// Size 12. The top bar source is 960 wide. With the left key at 0, the right key ends
			// at 769 + 191 = 960. The list items x of 470 is half the 940 client area. In form
			// style 4, 255 + 695 = 950, matching style 0's 10 + 940. The pick-level rows of 288
			// and 576 are the same as at size 10.
			case 12:
				// 280 + 399 / 2 gives about 480, half of 960 and equal to the title text x here.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 280, 209, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 280, 206, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Only the image id is set. The other background fields keep their earlier
					// values.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 940, 440, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 470,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 100, 940, 440, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  31, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 470,  0, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  68,  125, 824, 370, 20, 20 };
					((SettingsScreen)screen).second_row_x = 417;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 480,  81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 335,  12, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{   0, 477, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 769, 477, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  78,  26, 804, 430, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 288;
					((PickLevelScreen)screen).third_row_x          = 576;
					((PickLevelScreen)screen).bgOffsetY			   = 6;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 34,  7, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 80,  95, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 98,  205, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 769, 477, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 960, 28, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				// Without this break, size 12 layouts would be overwritten by the size 14 case
				// below.
				break;
			// Size 14. The top bar source is 1196 wide. The left key sits at x 20, and the right
			// one ends at 985 + 191 = 1176, which is 1196 - 20. The list items x of 588 is half
			// the 1176 client area. Form style 6 differs from style 0 only at this size and size
			// 15. Its client area starts 18 lower at 131 and is 18 shorter, so both end at 650:
			// 131 + 519 = 113 + 537. In form style 4, 376 + 810 = 1186, matching 10 + 1176.
			case 14:
				// 398 + 399 / 2 gives about 598, half of the 1196 top bar.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 398, 299, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 398, 296, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Only the image id is set. The other background fields keep their earlier
					// values.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1176, 582, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 588,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1176, 582, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 588,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  181,  150, 834, 525, 20, 20 };
					((SettingsScreen)screen).second_row_x = 427;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 453, 45, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{  20, 637, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 985, 637, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  110,  26, 976, 550, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 374;
					((PickLevelScreen)screen).third_row_x          = 748;
					((PickLevelScreen)screen).bgOffsetY			   = 7;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 36,  11, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 198,  185, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 228,  293, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 985, 637, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 1196, 36, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				// Without this break, size 14 layouts would be overwritten by the size 15 case
				// below.
				break;
			// Size 15. The top bar source is 1280 wide, and the right key ends at 1069 + 191 =
			// 1260, which is 1280 - 20. The list items x of 630 is half the 1260 client area. Form
			// style 6 again keeps style 0's bottom edge: 131 + 551 = 113 + 569 = 682. In form
			// style 4, 376 + 894 = 1270, matching 10 + 1260. The game-screen branch repeats size
			// 14 except for the right key and the top bar width. Its tutorial background and text
			// stay at the size 14 coordinates.
			case 15:
				// 440 + 399 / 2 gives about 640, half of the 1280 top bar.
				if (screen.type == 1 && screen.style == 1)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 440, 315, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 121, 0 };
				}
				else if (screen.type == 1 && screen.style == 3)
				{
					screen.backgroundColor = -1;
					screen.backgroundImagePosition  = new int[]{ 440, 312, 20, 3 };
					screen.backgroundImageRect   = new int[]{   0,   0, 399, 128, 5 };
				}
				else if (screen.type == 1 && screen.style == 2)
				{
					// Only the image id is set. The other background fields keep their earlier
					// values.
					screen.backgroundImageId = 1;
				}
				else if (screen.type == 2 && screen.style == 0)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1260, 614, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 630,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 2 && screen.style == 5)
				{
					((ConcreteList)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteList)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteList)screen).titleImageId                  = 20;
					((ConcreteList)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((ConcreteList)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((ConcreteList)screen).clientArea            = new int[]{  10, 118, 1260, 614, 20, 20 };
					((ConcreteList)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 19 };
					((ConcreteList)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((ConcreteList)screen).itemsPosition = new int[]{ 630,  50, 17, 17 };
					((ConcreteList)screen).itemTextPosition = new int[]{ 0,  19, 17, 20 };
					((ConcreteList)screen).unselectedFont        = 3;
					((ConcreteList)screen).selectedFont          = 2;
					((ConcreteList)screen).unSelectedBarImageRect   = new int[]{   0,   0, 407, 56, 2 };
					((ConcreteList)screen).selectionBarImageRect   = new int[]{   0,   0, 407, 56, 3 };
				}
				else if (screen.type == 3 && screen.style == 0)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 8 && screen.style == 0)
				{
					((SettingsScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((SettingsScreen)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((SettingsScreen)screen).titleImageId                  = 20;
					((SettingsScreen)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((SettingsScreen)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((SettingsScreen)screen).clientArea            = new int[]{  223,  150, 834, 557, 20, 20 };
					((SettingsScreen)screen).second_row_x = 427;
					((SettingsScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((SettingsScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((SettingsScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 3 && screen.style == 4)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 3 && screen.style == 6)
				{
					((ConcreteForm)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((ConcreteForm)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((ConcreteForm)screen).titleImageId                  = 20;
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
				else if (screen.type == 7 && screen.style == 0)
				{
					((PickLevelScreen)screen).titleText            = new int[]{ 427, 81, 17, 2, 20 };
					((PickLevelScreen)screen).titleImagePosition          = new int[]{ 494, 45, 20, 20 };
					((PickLevelScreen)screen).titleImageId                    = 20;
					((PickLevelScreen)screen).leftSoftkey         = new int[]{  20, 669, 20, 36 };
					((PickLevelScreen)screen).rightSoftkey        = new int[]{ 1069, 669, 20, 40 };
					((PickLevelScreen)screen).clientArea            = new int[]{  110,  28, 1060, 588, 20, 20 };
					((PickLevelScreen)screen).second_row_x          = 374;
					((PickLevelScreen)screen).third_row_x          = 748;
					((PickLevelScreen)screen).bgOffsetY			   = 8;
					((PickLevelScreen)screen).scrollStep           = 42;
					((PickLevelScreen)screen).leftSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).leftSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((PickLevelScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
					((PickLevelScreen)screen).itemsPosition = new int[]{ 1,  10, 20, 20 };
				}
				else if (screen.type == 4 && screen.style == 0)
				{
					((GameScreen)screen).titleText = new int[]{ 36,  11, 20, 1, 20 };
					((GameScreen)screen).topBarPos = new int[]{  0,   0, 20, 20 };
					((GameScreen)screen).checkNotDoneSource = new int[]{ 99,   9, 27, 27, 11 };
					((GameScreen)screen).checkDoneSource = new int[]{ 72,   9, 27, 27, 11 };
					((GameScreen)screen).tutBGPos		= new int[]{ 198,  185, 20, 20 };
					((GameScreen)screen).tutFont		= 1;
					((GameScreen)screen).tutTextRect	= new int[]{ 228,  293, 740, 220, 20, 20 };
					((GameScreen)screen).rightSoftkey = new int[]{ 1069, 669, 20, 40 };
					((GameScreen)screen).topBarSource = new int[]{ 0, 0, 1280, 36, 10 };
					((GameScreen)screen).rightSoftkeySource = new int[]{ 0,   0, 191, 63, 16 };
					((GameScreen)screen).rightSoftkeyText = new int[]{ 95,  37, 3, 1, 3 };
				}
				break;
			// There is no fallback layout. An unlisted size leaves every field of the screen as it
			// was before the call.
			default:
				break;
		}
	}

}
