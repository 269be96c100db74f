/*
 * Keeps a static table of sprite frames and draws them from sprite sheets held by the application
 * canvas. initialize fills the images array at the slots named by the constants below, each slot
 * holding a GraphicMeta with a source rectangle. Each draw method looks up a slot, picks one sheet
 * from ConcreteCanvas and copies that rectangle to (x, y) through drawImagePart. The shared state
 * is the images array and previousBlockRect. Calls must go allocate (class load or initStatics),
 * then initialize, then draw, and unloadBitmaps nulls both fields so initStatics has to run again
 * before initialize.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Every member used here is static, so callers reach it through the class name rather than an
 * instance.
 */
class AppGraphics {
    public static final int ARROW_DOWN_IDX = 158;
    public static final int ARROW_UP_IDX = 157;
    public static final int BACKGROUND2_IDX = 95;
    public static final int BACKGROUND_IDX = 89;
    public static final int BACK_COLORS_IDX = 189;
    public static final int BLOCK_HOR_IDX = 25;
    public static final int BLOCK_STAND_IDX = 24;
    public static final int BLOCK_VER_IDX = 26;
    public static final int CHECK_DONE_IDX = 83;
    public static final int CHECK_DONE_SMALL_IDX = 85;
    public static final int CHECK_NOT_DONE_IDX = 84;
    public static final int CHECK_NOT_DONE_SMALL_IDX = 86;
    public static final int CONGRATULATIONS_LOGO_IDX = 149;
    public static final int CONGRATULATIONS_SCREEN_IDX = 150;
    public static final int DEMO_STAMP = 174;
    public static final int MENU_BACKGROUND_IDX = 88;
    public static final int MENU_CONGRAT_NEXT_BLACK_IDX = 151;
    public static final int MENU_CONGRAT_NEXT_WHITE_IDX = 154;
    public static final int MENU_CONGRAT_OTHER_BLACK_IDX = 153;
    public static final int MENU_CONGRAT_OTHER_WHITE_IDX = 156;
    public static final int MENU_CONGRAT_SAME_BLACK_IDX = 152;
    public static final int MENU_CONGRAT_SAME_WHITE_IDX = 155;
    public static final int MENU_INSTRUCTIONS_BLACK_IDX = 159;
    public static final int MENU_INSTRUCTIONS_WHITE_IDX = 166;
    public static final int MENU_RED_BAR = 132;
    public static final int MENU_RED_BAR_BIG = 175;
    public static final int MENU_SELECTOR_TILESET = 134;
    public static final int MENU_TEXT_ABOUT_BLACK = 109;
    public static final int MENU_TEXT_ABOUT_WHITE = 123;
    public static final int MENU_TEXT_HELP_BLACK = 108;
    public static final int MENU_TEXT_HELP_WHITE = 122;
    public static final int MENU_TEXT_HIGH_SCORES_BLACK = 107;
    public static final int MENU_TEXT_HIGH_SCORES_WHITE = 120;
    public static final int MENU_TEXT_MAIN_MENU_BLACK = 117;
    public static final int MENU_TEXT_MAIN_MENU_WHITE = 131;
    public static final int MENU_TEXT_MODERN_THEME_BLACK = 115;
    public static final int MENU_TEXT_MODERN_THEME_WHITE = 129;
    public static final int MENU_TEXT_NEW_GAME_BLACK = 104;
    public static final int MENU_TEXT_NEW_GAME_WHITE = 118;
    public static final int MENU_TEXT_QUIT_GAME_BLACK = 110;
    public static final int MENU_TEXT_QUIT_GAME_WHITE = 124;
    public static final int MENU_TEXT_RESUME_GAME_BLACK = 105;
    public static final int MENU_TEXT_RESUME_GAME_DIS = 141;
    public static final int MENU_TEXT_RESUME_GAME_WHITE = 119;
    public static final int MENU_TEXT_RETRO_THEME_BLACK = 116;
    public static final int MENU_TEXT_RETRO_THEME_WHITE = 130;
    public static final int MENU_TEXT_SELECT_TILESET = 133;
    public static final int MENU_TEXT_SETTINGS_BLACK = 106;
    public static final int MENU_TEXT_SETTINGS_WHITE = 121;
    public static final int MENU_TEXT_SOUND_OFF_BLACK = 145;
    public static final int MENU_TEXT_SOUND_OFF_WHITE = 146;
    public static final int MENU_TEXT_SOUND_ON_BLACK = 111;
    public static final int MENU_TEXT_SOUND_ON_WHITE = 125;
    public static final int MENU_TEXT_SOUND_PROMPT_OFF_BLACK = 147;
    public static final int MENU_TEXT_SOUND_PROMPT_OFF_WHITE = 148;
    public static final int MENU_TEXT_SOUND_PROMPT_ON_BLACK = 112;
    public static final int MENU_TEXT_SOUND_PROMPT_ON_WHITE = 126;
    public static final int MENU_TEXT_SOUND_VOLUME_BLACK = 113;
    public static final int MENU_TEXT_SOUND_VOLUME_WHITE = 127;
    public static final int MENU_TEXT_VIBRATE_OFF_BLACK = 143;
    public static final int MENU_TEXT_VIBRATE_OFF_WHITE = 144;
    public static final int MENU_TEXT_VIBRATE_ON_BLACK = 114;
    public static final int MENU_TEXT_VIBRATE_ON_WHITE = 128;
    public static final int MOBIGLOO_LOGO = 137;
    public static final int NINTAII_LOGO = 138;
    /**
     * Length of images: the highest slot initialize fills is 194 (BACK_COLORS_IDX + 5), and
     * unfilled slots in between, such as 102, 103, 173 or 176 to 179, stay null.
     */
    private static final int NUM_APP_GRAPHICS_IMAGES = 200;
    public static final int STAGE_BACK_IDX = 101;
    public static final int STEADY_BLOCK_IDX = 75;
    public static final int STEADY_BLOCK_TRIGGER_OFF_IDX = 77;
    public static final int STEADY_BLOCK_TRIGGER_ON_IDX = 76;
    public static final int TILE10_EXIT_IDX = 21;
    public static final int TILE10_IDX = 9;
    public static final int TILE11_EXIT_IDX = 22;
    public static final int TILE11_IDX = 10;
    public static final int TILE12_EXIT_IDX = 23;
    public static final int TILE12_IDX = 11;
    public static final int TILE2_EXIT_IDX = 13;
    public static final int TILE2_IDX = 1;
    public static final int TILE3_EXIT_IDX = 14;
    public static final int TILE3_IDX = 2;
    public static final int TILE4_EXIT_IDX = 15;
    public static final int TILE4_IDX = 3;
    public static final int TILE5_EXIT_IDX = 16;
    public static final int TILE5_IDX = 4;
    public static final int TILE6_EXIT_IDX = 17;
    public static final int TILE6_IDX = 5;
    public static final int TILE7_EXIT_IDX = 18;
    public static final int TILE7_IDX = 6;
    public static final int TILE8_EXIT_IDX = 19;
    public static final int TILE8_IDX = 7;
    public static final int TILE9_EXIT_IDX = 20;
    public static final int TILE9_IDX = 8;
    public static final int TILE_ARROW_IDX = 78;
    public static final int TILE_EXIT_IDX = 12;
    public static final int TILE_HINT = 135;
    public static final int TILE_IDX = 0;
    public static final int TILE_TRIGGER_IDX = 82;
    public static final int TIP1_IDX = 87;
    public static final int TOP_BAR_HIGH_IDX = 142;
    public static final int TRANS_BLOCK_HOLE_IDX = 180;
    public static final int TRANS_HOR_HOR_N = 59;
    public static final int TRANS_STAND_HOR_E = 51;
    public static final int TRANS_STAND_HOR_W = 43;
    public static final int TRANS_STAND_VER_N = 27;
    public static final int TRANS_STAND_VER_S = 35;
    public static final int TRANS_VER_VER_W = 67;
    /**
     * Slots are null until initialize assigns them; the draw methods dereference a slot directly,
     * so drawing an index that initialize never filled throws NullPointerException.
     */
    public static GraphicMeta[] images = new GraphicMeta[NUM_APP_GRAPHICS_IMAGES];
    /**
     * Replaced with a new Rect on every drawGraphicBlock call, so after a frame it holds values
     * from the last block drawn; it starts as an empty Rect.
     */
    public static Rect previousBlockRect = new Rect();

    AppGraphics() {
    }

    /**
     * Reads only the first four values of the slot (source x, y, width, height) and always takes
     * them from the IMAGE_BACKGROUND sheet, so the rectangle must lie inside that sheet.
     */
    public static void drawGraphicBackground(Canvas c, int x, int y, int idx) {
        getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, images[idx].h, getCanvas().getImage(ConcreteCanvas.IMAGE_BACKGROUND));
    }

    /**
     * The six BACKGROUND2 slots (95 to 100) share three rectangles but come from two sheets:
     * indices 95 to 97 use IMAGE_BACKGROUND_21 and 98 to 100 use IMAGE_BACKGROUND_22, e.g. idx 99
     * draws rectangle (0, 100, 274, 100) from the second sheet.
     */
    public static void drawGraphicBackground2(Canvas c, int x, int y, int idx) {
        if (idx < 98) {
            getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, images[idx].h, getCanvas().getImage(ConcreteCanvas.IMAGE_BACKGROUND_21));
        } else {
            getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, images[idx].h, getCanvas().getImage(ConcreteCanvas.IMAGE_BACKGROUND_22));
        }
    }

    /**
     * Records the draw position and the frame size in previousBlockRect before drawing from the
     * IMAGE_STONEBLOCK sheet; Rect's constructor takes (left, top, right, bottom), so right and
     * bottom receive the frame's width and height as given.
     */
    public static void drawGraphicBlock(Canvas c, int x, int y, int idx) {
        previousBlockRect = new Rect(x, y, images[idx].w, images[idx].h);
        getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, images[idx].h, getCanvas().getImage(ConcreteCanvas.IMAGE_STONEBLOCK));
    }

    public static void drawGraphicBlocksHole(Canvas c, int x, int y, int idx) {
        getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, images[idx].h, getCanvas().getImage(ConcreteCanvas.IMAGE_BLOCKHOLE));
    }

    /**
     * Draws a frame from the IMAGE_MULTI_TILESET sheet at its full stored height.
     */
    public static void drawGraphicTile(Canvas c, int x, int y, int idx) {
        getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, images[idx].h, getCanvas().getImage(ConcreteCanvas.IMAGE_MULTI_TILESET));
    }

    /**
     * Same as the four-argument overload but copies only the top h source rows. For example, h =
     * 20 on TILE_IDX reads rows 1 to 20 of the 42-row frame; h larger than the stored height reads
     * past the frame.
     */
    public static void drawGraphicTile(Canvas c, int x, int y, int idx, int h) {
        getCanvas().drawImagePart(c, x, y, images[idx].x, images[idx].y, images[idx].w, h, getCanvas().getImage(ConcreteCanvas.IMAGE_MULTI_TILESET));
    }

    /**
     * Reads ConcreteApplication.canvas on every call, so draws always use the canvas currently
     * assigned there rather than one captured earlier.
     */
    private static final ConcreteCanvas getCanvas() {
        return ConcreteApplication.canvas;
    }

    /**
     * Gives both fields fresh objects with every images slot null; needed after unloadBitmaps,
     * otherwise initialize would write into a null array.
     */
    public static void initStatics() {
        images = new GraphicMeta[NUM_APP_GRAPHICS_IMAGES];
        previousBlockRect = new Rect();
    }

    /**
     * Writes each filled slot exactly once, since the groups below use disjoint index ranges;
     * calling it again only replaces the GraphicMeta objects with equal new ones.
     */
    public static void initialize(int screenWidth) {
        int i;
        // Even-numbered tile slots all point at the same 58 by 42 frame at (507, 1), while
        // odd-numbered ones sit in a column at x 565 with y 1, 110, 219, 328, 436 and 544.
        images[TILE_IDX] = new GraphicMeta(507, 1, 58, 42, 16, 32);
        images[TILE2_IDX] = new GraphicMeta(565, 1, 58, 42, 16, 32);
        images[TILE3_IDX] = new GraphicMeta(507, 1, 58, 42, 16, 32);
        images[TILE4_IDX] = new GraphicMeta(565, 110, 58, 42, 16, 32);
        images[TILE5_IDX] = new GraphicMeta(507, 1, 58, 42, 16, 32);
        images[TILE6_IDX] = new GraphicMeta(565, 219, 58, 42, 16, 32);
        images[TILE7_IDX] = new GraphicMeta(507, 1, 58, 42, 16, 32);
        images[TILE8_IDX] = new GraphicMeta(565, 328, 58, 42, 16, 32);
        images[TILE9_IDX] = new GraphicMeta(507, 1, 58, 42, 16, 32);
        images[TILE10_IDX] = new GraphicMeta(565, 436, 58, 42, 16, 32);
        images[TILE11_IDX] = new GraphicMeta(507, 1, 58, 42, 16, 32);
        images[TILE12_IDX] = new GraphicMeta(565, 544, 58, 42, 16, 32);
        // Each exit frame is 66 rows tall and starts 43 rows below its plain tile, e.g. TILE4 at y
        // 110 and TILE4_EXIT at y 153.
        images[TILE_EXIT_IDX] = new GraphicMeta(507, 44, 58, 66, 16, 32);
        images[TILE2_EXIT_IDX] = new GraphicMeta(565, 44, 58, 66, 16, 32);
        images[TILE3_EXIT_IDX] = new GraphicMeta(507, 44, 58, 66, 16, 32);
        images[TILE4_EXIT_IDX] = new GraphicMeta(565, 153, 58, 66, 16, 32);
        images[TILE5_EXIT_IDX] = new GraphicMeta(507, 44, 58, 66, 16, 32);
        images[TILE6_EXIT_IDX] = new GraphicMeta(565, 262, 58, 66, 16, 32);
        images[TILE7_EXIT_IDX] = new GraphicMeta(507, 44, 58, 66, 16, 32);
        images[TILE8_EXIT_IDX] = new GraphicMeta(565, 371, 58, 66, 16, 32);
        images[TILE9_EXIT_IDX] = new GraphicMeta(507, 44, 58, 66, 16, 32);
        images[TILE10_EXIT_IDX] = new GraphicMeta(565, 479, 58, 66, 16, 32);
        images[TILE11_EXIT_IDX] = new GraphicMeta(507, 44, 58, 66, 16, 32);
        images[TILE12_EXIT_IDX] = new GraphicMeta(565, 587, 58, 66, 16, 32);
        // The six-value GraphicMeta constructor adds two more numbers after x, y, width and
        // height; the draw methods in this class read only the first four.
        images[BLOCK_STAND_IDX] = new GraphicMeta(1, 0, 167, 118, 47, 103);
        images[BLOCK_HOR_IDX] = new GraphicMeta(170, 0, 167, 118, 47, 103);
        images[BLOCK_VER_IDX] = new GraphicMeta(340, 0, 165, 117, 47, 103);
        images[STEADY_BLOCK_IDX] = new GraphicMeta(625, 8, 64, 57, 21, 55);
        images[STEADY_BLOCK_TRIGGER_ON_IDX] = new GraphicMeta(697, 0, 56, 64, 15, 63);
        images[STEADY_BLOCK_TRIGGER_OFF_IDX] = new GraphicMeta(628, 68, 68, 42, 17, 33);
        // Builds six 1-pixel-wide, 500-pixel-tall columns at source x 569 to 574, one per slot.
        for (i = 0; i < 6; i++) {
            // Indices 189 to 194, after the block-hole frames, so no other group overwrites them.
            images[BACK_COLORS_IDX + i] = new GraphicMeta(i + 569, 0, 1, 500, 0, 0);
        }
        // Lays out a 3 by 2 grid of 93 by 93 tiles with a 1-pixel gap: x = 94i + 1 gives 1, 95,
        // 189, row y 1 fills slots 89 to 91 and row y 95 fills 92 to 94.
        for (i = 0; i < 3; i++) {
            images[BACKGROUND_IDX + i] = new GraphicMeta((i * 94) + 1, 1, 93, 93);
            images[BACKGROUND_IDX + i + 3] = new GraphicMeta((i * 94) + 1, 95, 93, 93);
        }
        // Slot 95 + i and slot 98 + i get the same rectangle (0, 100i, 274, 100);
        // drawGraphicBackground2 tells them apart by taking them from different sheets.
        for (i = 0; i < 3; i++) {
            images[BACKGROUND2_IDX + i] = new GraphicMeta(0, i * 100, 274, 100);
            images[BACKGROUND2_IDX + i + 3] = new GraphicMeta(0, i * 100, 274, 100);
        }
        images[MENU_BACKGROUND_IDX] = new GraphicMeta(396, 0, 93, 93);
        // Each transition group takes eight consecutive slots from its constant, which is why the
        // six constants are 8 apart (27, 35, 43, 51, 59, 67) and end at 74, just before
        // STEADY_BLOCK_IDX.
        images[TRANS_STAND_VER_N] = new GraphicMeta(1, 123, 106, 133, 15, 107);
        images[TRANS_STAND_VER_N + 1] = new GraphicMeta(111, 123, 115, 133, 23, 107);
        images[TRANS_STAND_VER_N + 2] = new GraphicMeta(230, 123, 121, 133, 29, 107);
        images[TRANS_STAND_VER_N + 3] = new GraphicMeta(355, 123, 124, 133, 31, 107);
        images[TRANS_STAND_VER_N + 4] = new GraphicMeta(483, 123, 135, 133, 44, 107);
        images[TRANS_STAND_VER_N + 5] = new GraphicMeta(622, 123, 135, 133, 44, 107);
        images[TRANS_STAND_VER_N + 6] = new GraphicMeta(761, 123, 135, 133, 44, 107);
        images[TRANS_STAND_VER_N + 7] = new GraphicMeta(900, 123, 123, 133, 43, 107);
        images[TRANS_STAND_VER_S] = new GraphicMeta(1, 260, 129, 157, 58, 154);
        images[TRANS_STAND_VER_S + 1] = new GraphicMeta(132, 260, 129, 157, 58, 154);
        images[TRANS_STAND_VER_S + 2] = new GraphicMeta(263, 260, 129, 157, 58, 154);
        images[TRANS_STAND_VER_S + 3] = new GraphicMeta(394, 260, 129, 157, 58, 154);
        images[TRANS_STAND_VER_S + 4] = new GraphicMeta(525, 260, 129, 157, 58, 154);
        images[TRANS_STAND_VER_S + 5] = new GraphicMeta(656, 260, 119, 157, 48, 154);
        images[TRANS_STAND_VER_S + 6] = new GraphicMeta(778, 260, 121, 157, 50, 154);
        images[TRANS_STAND_VER_S + 7] = new GraphicMeta(902, 260, 121, 157, 49, 155);
        images[TRANS_STAND_HOR_W] = new GraphicMeta(1, 421, 115, 141, -38, 132);
        images[TRANS_STAND_HOR_W + 1] = new GraphicMeta(118, 421, 131, 141, -23, 133);
        images[TRANS_STAND_HOR_W + 2] = new GraphicMeta(252, 421, 150, 141, -1, 133);
        images[TRANS_STAND_HOR_W + 3] = new GraphicMeta(406, 421, 164, 141, 14, 133);
        images[TRANS_STAND_HOR_W + 4] = new GraphicMeta(573, 421, 173, 141, 21, 133);
        images[TRANS_STAND_HOR_W + 5] = new GraphicMeta(749, 421, 185, 141, 27, 133);
        // Frames 6 and 7 of the west, east and horizontal-north groups come from the row at y 918,
        // 102 rows tall, instead of their group's main row.
        images[TRANS_STAND_HOR_W + 6] = new GraphicMeta(3, 918, 186, 102, 34, 95);
        images[TRANS_STAND_HOR_W + 7] = new GraphicMeta(192, 918, 145, 102, 34, 95);
        images[TRANS_STAND_HOR_E] = new GraphicMeta(2, 566, 134, 119, 69, 111);
        images[TRANS_STAND_HOR_E + 1] = new GraphicMeta(139, 566, 153, 119, 69, 111);
        images[TRANS_STAND_HOR_E + 2] = new GraphicMeta(295, 566, 163, 119, 69, 111);
        images[TRANS_STAND_HOR_E + 3] = new GraphicMeta(460, 566, 173, 119, 69, 111);
        images[TRANS_STAND_HOR_E + 4] = new GraphicMeta(635, 566, 171, 119, 58, 109);
        images[TRANS_STAND_HOR_E + 5] = new GraphicMeta(808, 566, 163, 119, 52, 109);
        images[TRANS_STAND_HOR_E + 6] = new GraphicMeta(338, 918, 157, 102, 45, 98);
        images[TRANS_STAND_HOR_E + 7] = new GraphicMeta(497, 918, 145, 102, 33, 96);
        images[TRANS_HOR_HOR_N] = new GraphicMeta(1, 689, 157, 108, 31, 76);
        images[TRANS_HOR_HOR_N + 1] = new GraphicMeta(160, 689, 157, 108, 31, 76);
        images[TRANS_HOR_HOR_N + 2] = new GraphicMeta(319, 689, 157, 108, 31, 76);
        images[TRANS_HOR_HOR_N + 3] = new GraphicMeta(478, 689, 157, 108, 31, 76);
        images[TRANS_HOR_HOR_N + 4] = new GraphicMeta(637, 689, 157, 108, 31, 76);
        images[TRANS_HOR_HOR_N + 5] = new GraphicMeta(796, 689, 157, 108, 31, 76);
        images[TRANS_HOR_HOR_N + 6] = new GraphicMeta(643, 918, 157, 102, 31, 79);
        images[TRANS_HOR_HOR_N + 7] = new GraphicMeta(803, 918, 180, 102, 31, 79);
        images[TRANS_VER_VER_W] = new GraphicMeta(2, 800, 142, 115, 44, 107);
        images[TRANS_VER_VER_W + 1] = new GraphicMeta(148, 800, 142, 115, 44, 107);
        images[TRANS_VER_VER_W + 2] = new GraphicMeta(294, 800, 142, 115, 44, 107);
        images[TRANS_VER_VER_W + 3] = new GraphicMeta(440, 800, 142, 115, 44, 107);
        images[TRANS_VER_VER_W + 4] = new GraphicMeta(586, 800, 142, 115, 44, 107);
        images[TRANS_VER_VER_W + 5] = new GraphicMeta(732, 800, 142, 115, 44, 107);
        // The last two frames of this group come from y 0, with a height of 120 instead of 115.
        images[TRANS_VER_VER_W + 6] = new GraphicMeta(508, 0, 129, 120, 44, 111);
        images[TRANS_VER_VER_W + 7] = new GraphicMeta(641, 0, 164, 120, 44, 111);
        // Nine frames at x = 110i + 2, so 2, 112, up to 882, each 108 by 110; only the last frame
        // (i = 8, slot 188) gets different trailing values, 30 and 96 instead of 31 and 104.
        for (i = 0; i < 9; i++) {
            if (i == 8) {
                images[TRANS_BLOCK_HOLE_IDX + i] = new GraphicMeta((i * 110) + 2, 2, 108, 110, 30, 96);
            } else {
                images[TRANS_BLOCK_HOLE_IDX + i] = new GraphicMeta((i * 110) + 2, 2, 108, 110, 31, 104);
            }
        }
        // Four 62 by 48 frames at x 1, 65, 129 and 193 fill slots 78 to 81; the trigger frame
        // follows at x 256 in the same row.
        for (i = 0; i < 4; i++) {
            images[TILE_ARROW_IDX + i] = new GraphicMeta((i * 64) + 1, 137, 62, 48, 17, 38);
        }
        images[TILE_TRIGGER_IDX] = new GraphicMeta(256, 137, 62, 49, 18, 42);
        // Both bars span 480 source pixels; the stage bar is 17 rows tall and the top bar 27.
        images[STAGE_BACK_IDX] = new GraphicMeta(1, 94, 480, 17);
        images[TOP_BAR_HIGH_IDX] = new GraphicMeta(1, 142, 480, 27);
        images[CHECK_DONE_IDX] = new GraphicMeta(196, 65, 20, 20);
        images[CHECK_NOT_DONE_IDX] = new GraphicMeta(217, 65, 20, 20);
        images[CHECK_DONE_SMALL_IDX] = new GraphicMeta(238, 65, 16, 16);
        images[CHECK_NOT_DONE_SMALL_IDX] = new GraphicMeta(255, 65, 16, 16);
        images[TIP1_IDX] = new GraphicMeta(195, 1, 199, 63);
        // Fills slots 104 to 117 and 118 to 131 from fourteen 17-pixel rows at y = 17i + 1. Black
        // strips are 180 wide at x 1 and white strips are 153 wide at x 182, e.g. i = 2 puts slots
        // 106 and 120 at y 35.
        for (i = 0; i < 14; i++) {
            images[MENU_TEXT_NEW_GAME_BLACK + i] = new GraphicMeta(1, (i * 17) + 1, 180, 16);
            images[MENU_TEXT_NEW_GAME_WHITE + i] = new GraphicMeta(182, (i * 17) + 1, 153, 16);
        }
        // Continues the same row grid from row 20 (y 341), filling slots 159 to 165 and 166 to 172
        // down to y 443.
        for (i = 0; i < 7; i++) {
            images[MENU_INSTRUCTIONS_BLACK_IDX + i] = new GraphicMeta(1, (i * 17) + 341, 180, 16);
            images[MENU_INSTRUCTIONS_WHITE_IDX + i] = new GraphicMeta(182, (i * 17) + 341, 153, 16);
        }
        images[MENU_RED_BAR] = new GraphicMeta(140, 112, 164, 26);
        images[MENU_RED_BAR_BIG] = new GraphicMeta(140, 139, 240, 28);
        images[MENU_TEXT_SELECT_TILESET] = new GraphicMeta(1, 46, 162, 50);
        images[MENU_SELECTOR_TILESET] = new GraphicMeta(1, 97, 139, 24);
        images[MOBIGLOO_LOGO] = new GraphicMeta(1, 112, 138, 43);
        images[NINTAII_LOGO] = new GraphicMeta(1, 1, 193, 90);
        // The resume-disabled, vibrate-off, sound-off and sound-prompt-off strips sit on the same
        // 17-pixel rows as the menu text.
        images[MENU_TEXT_RESUME_GAME_DIS] = new GraphicMeta(1, 290, 116, 16);
        // With y = 17 * row + 1, these strips take rows 16 (y 273), 14 (y 239) and 15 (y 256), and
        // the resume-disabled strip above takes row 17 (y 290).
        images[MENU_TEXT_VIBRATE_OFF_BLACK] = new GraphicMeta(1, 273, 180, 16);
        images[MENU_TEXT_VIBRATE_OFF_WHITE] = new GraphicMeta(182, 273, 153, 16);
        images[MENU_TEXT_SOUND_OFF_BLACK] = new GraphicMeta(1, 239, 180, 16);
        images[MENU_TEXT_SOUND_OFF_WHITE] = new GraphicMeta(182, 239, 153, 16);
        images[MENU_TEXT_SOUND_PROMPT_OFF_BLACK] = new GraphicMeta(1, 256, 180, 16);
        images[MENU_TEXT_SOUND_PROMPT_OFF_WHITE] = new GraphicMeta(182, 256, 153, 16);
        images[CONGRATULATIONS_LOGO_IDX] = new GraphicMeta(203, 1, 181, 68);
        images[CONGRATULATIONS_SCREEN_IDX] = new GraphicMeta(1, 1, 193, 137);
        // Three rows at y 290, 307 and 324 fill slots 151 to 153 (black, x 1) and 154 to 156
        // (white, x 182); the first two are 143 wide and the third is 150 black or 152 white.
        for (i = 0; i < 3; i++) {
            if (i == 2) {
                images[MENU_CONGRAT_NEXT_BLACK_IDX + i] = new GraphicMeta(1, (i * 17) + 290, 150, 16);
                images[MENU_CONGRAT_NEXT_WHITE_IDX + i] = new GraphicMeta(182, (i * 17) + 290, 152, 16);
            } else {
                images[MENU_CONGRAT_NEXT_BLACK_IDX + i] = new GraphicMeta(1, (i * 17) + 290, 143, 16);
                images[MENU_CONGRAT_NEXT_WHITE_IDX + i] = new GraphicMeta(182, (i * 17) + 290, 143, 16);
            }
        }
        images[DEMO_STAMP] = new GraphicMeta(417, 50, 48, 48);
    }

    /**
     * After this, every draw method and initialize fail on the null array until initStatics
     * allocates new fields.
     */
    public static void unloadBitmaps() {
        images = null;
        previousBlockRect = null;
    }
}
