package com.welronix.nintaii_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class GameTest {
	private ActivityController<ConcreteApplicationMain> controller;
	private ConcreteApplicationMain app;
	private GameScreen game;

	@Test
	public void swipesRollTheBlockAndRefusedOrHastyMovesDoNot() {
		play(96); // the block stands at (2, 7); (4, 7) is empty and tiles reach row 18
		Play.advance(350);
		swipe(1);
		assertBlock(2, 7, Block.BLOCK_TYPE_STAND);
		assertEquals(1, plays(R.raw.cant_move));

		roll("0"); // the roll takes four ticks, 240 ms
		assertBlock(0, 7, Block.BLOCK_TYPE_HOR);
		swipe(1); // 240 ms after the last move: dropped
		assertBlock(0, 7, Block.BLOCK_TYPE_HOR);
		Play.advance(110);
		swipe(1); // 350 ms after it: taken
		assertBlock(2, 7, Block.BLOCK_TYPE_STAND);

		roll("0333311303");
		assertBlock(2, 14, Block.BLOCK_TYPE_VER);
		roll("333");
		assertBlock(2, 18, Block.BLOCK_TYPE_STAND);

		// one finger held past 350 ms tries twice to roll off the grid's last row: one sound
		Play.advance(350);
		ConcreteView view = ConcreteApplication.canvas.view;
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 240, 60, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 240, 120, 0));
		Play.advance(350);
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 350, MotionEvent.ACTION_MOVE, 240, 180, 0));
		assertBlock(2, 18, Block.BLOCK_TYPE_STAND);
		assertEquals(2, plays(R.raw.cant_move));
	}

	@Test
	public void triggersSwitchTheirTilesAndArrowsPushTheBlock() {
		play(73);
		Level level = game.myLevel;
		assertEquals(level.CODE_TT_ON[1], level.currentLevel[16][4]);
		roll("2113"); // stands on trigger 1 at (10, 16)
		assertEquals(level.CODE_TT_OFF[1], level.currentLevel[16][4]);
		roll("23");
		assertEquals(level.CODE_TT_ON[1], level.currentLevel[16][4]);
		assertEquals(2, plays(R.raw.trap));

		roll("2002"); // stands on the up arrow at (8, 13)
		assertBlock(8, 12, Block.BLOCK_TYPE_STAND);
		assertEquals(1, plays(R.raw.arrow));
	}

	@Test
	public void standingOnTheExitCompletesAndSavesTheLevelThenLoadsTheNext() {
		play(0);
		roll("0033303");
		assertTrue(game.myblock.TransExit);
		assertTrue(RMSStore.completedLevels[0]);
		for (int i = 0; i < 20 && game.myblock.TransExit; i++) {
			assertEquals(0, RMSStore.currentLevel);
			tick();
		}
		assertEquals(1, plays(R.raw.level_completed));
		assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals(1, RMSStore.currentLevel);
		assertBlock(1, 1, Block.BLOCK_TYPE_STAND);

		Play.resetSettings();
		RMSStore.loadGameSettingsData(app);
		assertTrue(RMSStore.completedLevels[0]);
		assertEquals(1, RMSStore.currentLevel);
	}

	@Test
	public void theInGameMenuKeysOpenTheMenuAndItsEntriesWork() {
		app = Play.start().get();
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		game = app.gameScreen;
		assertTrue(game.tutorialShown);
		Play.key(app, KeyEvent.KEYCODE_MENU);
		assertFalse(game.tutorialShown);
		assertFalse(game.menuShown);

		menu(KeyEvent.KEYCODE_MENU, 0); // Resume
		assertFalse(game.menuShown);

		// keys and the trackball scroll the view within the 1800x1000 world
		for (int i = 0; i < 30; i++) {
			Play.key(app, KeyEvent.KEYCODE_DPAD_RIGHT);
			Play.key(app, KeyEvent.KEYCODE_DPAD_UP);
		}
		assertEquals(1800 - 480, game.scroll_x);
		assertEquals(0, game.scroll_y);
		ConcreteApplication.canvas.view.dispatchTrackballEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 1, 0));
		assertEquals(50, game.scroll_y);

		menu(0, 1); // Manual scroll, from the right soft key: drags move the view
		assertTrue(game.manualScroll);
		Play.drag(app, 100, 100, 300, 140);
		assertEquals(1800 - 480 - 200, game.scroll_x);
		assertEquals(10, game.scroll_y);
		Play.tap(app, 400, 300); // the right soft key leaves manual scroll
		assertFalse(game.manualScroll);
		assertFalse(game.menuShown);

		roll("0");
		menu(KeyEvent.KEYCODE_MENU, 2); // Try again
		assertBlock(5, 1, Block.BLOCK_TYPE_STAND);
		menu(KeyEvent.KEYCODE_MENU, 4); // Previous level wraps to the last
		assertEquals(99, RMSStore.currentLevel);
		assertTrue(game.myLevel.level_name.startsWith("100 - "));
		menu(KeyEvent.KEYCODE_MENU, 3); // Next level wraps to the first
		assertEquals(0, RMSStore.currentLevel);
		menu(KeyEvent.KEYCODE_MENU, 5); // Main menu
		assertEquals(ConcreteApplication.MAIN_MENU_SCREEN, app.activeScreenId);
	}

	@Test
	public void levelSelectShowsAHundredLevelsInThreeColumnsAndStartsTheChosenOne() {
		app = Play.start().get();
		RMSStore.completedLevels[4] = true;
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(ConcreteApplication.PICK_LEVEL_SCREEN, app.activeScreenId);
		PickLevelScreen pick = (PickLevelScreen) app.getActiveScreen();
		Play.paint(app);
		assertEquals(100, pick.size());
		for (int i = 0; i < 100; i++) {
			PickLevelItem item = (PickLevelItem) pick.get(i);
			assertTrue(item.getLabel().startsWith((i + 1) + ". "));
			assertEquals(i == 4, item.levelCompleted);
			assertEquals(new int[] {0, 160, 320}[i % 3], item.getXPosition());
			assertEquals(10 + i / 3 * 37, item.getYPosition()); // rows are as tall as the level cell image
		}

		Play.drag(app, 240, 200, 240, 120); // 80 px snaps to two rows
		assertEquals(74, pick.scrollingPosition);
		Play.paint(app);
		Play.tap(app, pick.clientArea[0] + 160 + 20, pick.clientArea[1] + 10 + 2 * 37 - 74 + 10);
		assertEquals(ConcreteApplication.GAME_SCREEN, app.activeScreenId);
		assertEquals(7, RMSStore.currentLevel);
		game = app.gameScreen;
		assertTrue(game.myLevel.level_name.startsWith("8 - "));

		Play.key(app, KeyEvent.KEYCODE_MENU); // past the tutorial, back to level select
		menu(KeyEvent.KEYCODE_MENU, 5);
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		Play.paint(app);
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN); // the level below the first
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(ConcreteApplication.GAME_SCREEN, app.activeScreenId);
		assertEquals(3, RMSStore.currentLevel);
	}

	@Test
	public void progressSurvivesARestartOfTheActivity() {
		play(0);
		RMSStore.completedLevels[6] = true;
		menu(KeyEvent.KEYCODE_MENU, 3); // Next level saves the settings
		assertTrue(new File(app.getFilesDir(), "GAME_STORE_DATA.dat").exists());
		controller.pause().stop().destroy();

		app = Play.start().get(); // clears the settings in memory, then loads them
		assertEquals(1, RMSStore.currentLevel);
		assertTrue(RMSStore.completedLevels[6]);
		assertFalse(RMSStore.completedLevels[0]);
	}

	@Test
	public void pauseStopsTicksAndMusicResumeRestartsThemAndDestroyFreesTheCanvas() {
		play(0);
		ConcreteCanvas canvas = ConcreteApplication.canvas;
		MediaPlayer music = ReflectionHelpers.getField(canvas.sounds, "musicPlayer");
		assertTrue(music.isPlaying());
		Play.advance(350);
		swipe(0);
		controller.pause();
		assertFalse(music.isPlaying());
		for (int i = 0; i < 10; i++) {
			Play.advance(60);
		}
		assertEquals(Block.TRANS_STAND_HOR_W, game.myblock.TransType); // no ticks while paused
		controller.resume();
		assertTrue(music.isPlaying());
		settle();
		assertEquals(0, game.myblock.TransType);

		controller.pause().stop().destroy();
		assertNull(ConcreteApplication.canvas);
		assertNull(AppGraphics.images);
		assertNull(canvas.bitmapBuffer);
		assertTrue(canvas.sounds.released);

		play(0); // a second launch in the same process
		roll("0");
		assertBlock(3, 1, Block.BLOCK_TYPE_HOR);
	}

	/** Starts the activity, picks Play at the given level and lets a release dismiss the tutorial. */
	private void play(int level) {
		controller = Play.start();
		app = controller.get();
		RMSStore.currentLevel = level;
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		game = app.gameScreen;
		assertTrue(game.tutorialShown);
		Play.tap(app, 240, 160);
		assertFalse(game.tutorialShown);
	}

	/** Moves the clock one animation period and waits until the animation thread's tick has run. */
	private static void tick() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
		synchronized (ConcreteApplication.canvas.canvasToken) {
			ConcreteApplication.canvas.canvasToken.notifyAll();
		}
		for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			try {
				Thread.sleep(5); // real time: SystemClock.sleep would move the clock
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Swipes a finger left, right, up or down: the game's move 0, 1, 2 or 3. */
	private void swipe(int move) {
		Play.drag(app, 240, 160, 240 + (move == 0 ? -60 : move == 1 ? 60 : 0), 160 + (move == 2 ? -60 : move == 3 ? 60 : 0));
	}

	/** Swipes each move 350 ms after the last, once the block has finished rolling. */
	private void roll(String moves) {
		for (char move : moves.toCharArray()) {
			settle();
			Play.advance(350);
			swipe(move - '0');
		}
		settle();
	}

	/** Ticks until the block's roll has finished. */
	private void settle() {
		for (int i = 0; i < 20 && game.myblock.TransType != 0; i++) {
			tick();
		}
	}

	/** Opens the in-game menu with the key (0: the right soft key), lets it slide in and taps an entry. */
	private void menu(int keyCode, int entry) {
		if (keyCode == 0) {
			Play.tap(app, 400, 300);
		} else {
			Play.key(app, keyCode);
		}
		for (int i = 0; i < 10; i++) {
			tick();
		}
		int[] top = {0, 34, 68, 102, 135, 169};
		Play.tap(app, 240, ConcreteCanvas.inGameYOffset + top[entry] + 10);
		for (int i = 0; i < 20 && game.menuShown; i++) {
			tick();
		}
	}

	private void assertBlock(int i, int j, int type) {
		assertEquals(i + "," + j + "," + type, game.myblock.i + "," + game.myblock.j + "," + game.myblock.Type);
	}

	private static int plays(int rawId) {
		SoundPool pool = ReflectionHelpers.getField(ConcreteApplication.canvas.sounds, "soundPool");
		return shadowOf(pool).getResourcePlaybacks(rawId).size();
	}
}
