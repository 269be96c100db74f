/*
 * Drives the game's menu screens with keys and taps on a 480x320 landscape screen. It checks which
 * screen each choice opens, how back and the soft keys return, and that settings change at once
 * and are saved. Each test starts a fresh activity through Play.start, which first resets the
 * settings statics, so a test sees the first values unless it changed them itself. The select
 * helper moves list focus by keys before pressing center, and taps at (20, 300) and (400, 300) hit
 * the left and right soft keys at this size.
 */
package com.welronix.nintaii_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class MenusTest {
	/** Moves the list focus to the row and presses the center key on it. */
	private static void select(ConcreteApplication app, int row) {
		// Six up presses come first so that the down presses count from the top row, whichever row
		// had focus before.
		for (int i = 0; i < 6; i++) {
			Play.key(app, KeyEvent.KEYCODE_DPAD_UP);
		}
		for (int i = 0; i < row; i++) {
			Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		}
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
	}

	@Test
	public void mainMenuRowsOpenTheirScreensBackReturnsAndExitFinishes() {
		ConcreteApplicationMain app = Play.start().get();
		// Rows 1 to 4 of the main menu, in order; row 0, Play, is covered by the next test.
		byte[] screens = {ConcreteApplication.SETTINGS_SCREEN, ConcreteApplication.PICK_LEVEL_SCREEN,
				ConcreteApplication.INSTRUCTIONS_MENU_SCREEN, ConcreteApplication.ABOUT_SCREEN};
		for (int row = 1; row <= 4; row++) {
			select(app, row);
			assertEquals(screens[row - 1], app.activeScreenId);
			// Back pops the opened screen, so each round starts again from the main menu.
			Play.key(app, KeyEvent.KEYCODE_BACK);
			assertEquals(ConcreteApplication.MAIN_MENU_SCREEN, app.activeScreenId);
		}
		assertFalse(app.isFinishing());
		Play.tap(app, 400, 300); // the Exit soft key
		assertTrue(app.isFinishing());
	}

	@Test
	public void playStartsAGameThenOffersResumeOrAnOverwrittenNewGame() {
		ConcreteApplicationMain app = Play.start().get();
		select(app, 0);
		assertEquals(ConcreteApplication.GAME_SCREEN, app.activeScreenId);
		GameScreen game = app.gameScreen;
		app.gotoMainMenu(); // as the game menu's Main menu row does

		// Once a game has been started, Play no longer opens the game directly but asks whether to
		// resume it or start anew.
		select(app, 0);
		assertEquals(ConcreteApplication.RESUME_NEW_GAME_SCREEN, app.activeScreenId);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER); // Resume game
		// Resume shows the very same GameScreen object, so the running game's state is kept.
		assertSame(game, app.getActiveScreen());
		app.gotoMainMenu();

		select(app, 0);
		// This select runs on the resume-or-new screen, and New game leads to a screen asking
		// whether to overwrite the game.
		select(app, 1); // New game
		assertEquals(ConcreteApplication.OVERWRITE_GAME_SCREEN, app.activeScreenId);
		Play.key(app, KeyEvent.KEYCODE_BACK); // No
		assertEquals(ConcreteApplication.RESUME_NEW_GAME_SCREEN, app.activeScreenId);
		// Focus is still on New game, so the center key opens the overwrite question again.
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		Play.tap(app, 20, 300); // the Yes soft key
		assertEquals(ConcreteApplication.GAME_SCREEN, app.activeScreenId);
		// Yes builds a new GameScreen and empties both lists of earlier screens.
		assertNotSame(game, app.getActiveScreen());
		assertTrue(app.previousScreens.isEmpty() && app.previousScreenIds.isEmpty());
	}

	@Test
	public void settingsChangeAtOnceAndBackSavesThemForTheNextStart() throws Exception {
		MediaPlayer[] music = new MediaPlayer[1];
		// The listener keeps the MediaPlayer the game creates for its music, so the test can tell
		// whether music plays.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = player);
		ActivityController<ConcreteApplicationMain> first = Play.start();
		ConcreteApplicationMain app = first.get();
		// The sound pool is read by reflection so that its shadow can tell which effects were
		// played.
		Field poolField = SoundEffects.class.getDeclaredField("soundPool");
		poolField.setAccessible(true);
		SoundPool pool = (SoundPool) poolField.get(ConcreteApplication.canvas.sounds);
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(music[0].isPlaying());

		select(app, 1);
		SettingsScreen settings = (SettingsScreen) app.getActiveScreen();
		// Painting places the settings items, which the key focus moves below need.
		Play.paint(app);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER); // theme: Modern -> Retro
		// Play.start set the index to 1, so 0 shows the theme changed at the center press, without
		// leaving the screen.
		assertEquals(0, RMSStore.backgroundIndex);
		// At this size items share rows, so right moves focus to the tutorial item beside the
		// theme.
		Play.key(app, KeyEvent.KEYCODE_DPAD_RIGHT);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(1, settings.tutorialChoice.getSelectedIndex());

		// Down reaches the music item; each center press flips music and starts or pauses the
		// player at once.
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(RMSStore.musicOn || music[0].isPlaying());
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(RMSStore.musicOn && music[0].isPlaying());
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(music[0].isPlaying());

		// Left reaches the sound item; the second press turns sound back on and plays the
		// level-completed effect as a sample, and the third turns it off again.
		Play.key(app, KeyEvent.KEYCODE_DPAD_LEFT);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.level_completed));
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);

		// Vibration works the same way: turning it on vibrates, and the last press leaves it off.
		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(shadowOf(vibrator).isVibrating());
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(shadowOf(vibrator).isVibrating());
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);

		// Back saves the settings; the second start resets the statics to their first values
		// before loading, so the asserts below pass only if the saved values were read.
		Play.key(app, KeyEvent.KEYCODE_BACK);
		assertEquals(ConcreteApplication.MAIN_MENU_SCREEN, app.activeScreenId);
		first.pause().stop().destroy();

		Play.start();
		assertEquals(0, RMSStore.backgroundIndex);
		assertFalse(RMSStore.tutorialOn || RMSStore.musicOn || RMSStore.soundOn || RMSStore.vibrateOn);
	}

	@Test
	@Config(qualifiers = "w320dp-h240dp-land-mdpi")
	public void settingsKeysStepOneItemWhereEachHasItsOwnRow() {
		ConcreteApplicationMain app = Play.start().get();
		select(app, 1);
		SettingsScreen settings = (SettingsScreen) app.getActiveScreen();
		Play.paint(app);
		for (int i = 1; i <= 4; i++) {
			Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
			assertEquals(i, settings.getItemWithFocusIndex());
		}
		Play.key(app, KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(3, settings.getItemWithFocusIndex());
	}

	@Test
	public void instructionsRowsOpenTheirPagesAndBackOrATapCloses() {
		ConcreteApplicationMain app = Play.start().get();
		int[] titles = {R.string.INSTRUCTIONS_OVERVIEW_STR, R.string.INSTRUCTIONS_RULES_STR,
				R.string.INSTRUCTIONS_CONTROLS_STR, R.string.INSTRUCTIONS_MAIN_MENU_OPTIONS_STR,
				R.string.INSTRUCTIONS_GAME_SETTINGS_STR, R.string.INSTRUCTIONS_CONTACT_STR};
		// The controls page is checked against the qwerty controls text.
		int[] texts = {R.string.INSTRUCTIONS_TEXT_OVERVIEW_STR, R.string.INSTRUCTIONS_TEXT_RULES_STR,
				R.string.INSTRUCTIONS_TEXT_QWERTY_CONTROLS_STR, R.string.INSTRUCTIONS_TEXT_MAIN_MENU_OPTIONS_STR,
				R.string.INSTRUCTIONS_TEXT_GAME_SETTINGS_STR, R.string.INSTRUCTIONS_TEXT_CONTACT_STR};
		// Row 3 of the main menu opens the instructions menu, whose six rows each open a page.
		select(app, 3);
		for (int row = 0; row < 6; row++) {
			select(app, row);
			assertEquals(ConcreteApplication.INSTRUCTIONS_SCREEN, app.activeScreenId);
			ConcreteForm page = (ConcreteForm) app.getActiveScreen();
			assertEquals(app.getString(titles[row]), page.getTitle());
			assertEquals(app.getString(texts[row]), ((StringItem) page.get(0)).getText());
			Play.key(app, KeyEvent.KEYCODE_BACK);
			assertEquals(ConcreteApplication.INSTRUCTIONS_MENU_SCREEN, app.activeScreenId);
		}
		// Focus is left on the last row, so center opens the contact page again; a tap on its text
		// closes it.
		Play.key(app, KeyEvent.KEYCODE_DPAD_CENTER);
		Play.tap(app, 240, 150); // on the text
		assertEquals(ConcreteApplication.INSTRUCTIONS_MENU_SCREEN, app.activeScreenId);
	}

	@Test
	public void upAndDownKeysScrollAPageLongerThanItsClientArea() {
		ConcreteApplicationMain app = Play.start().get();
		select(app, 3);
		// Row 1 of the instructions menu is the rules page.
		select(app, 1);
		ConcreteForm page = (ConcreteForm) app.getActiveScreen();
		// Robolectric's Paint never wraps a line, so extra lines make the page long
		page.append(new StringItem(null, "line\n".repeat(12)));
		// doLayout recomputes the content height with the appended item; end is then the largest
		// scroll position.
		page.doLayout();
		Play.paint(app);
		int end = page.contentTotalHeight - page.clientArea[3];
		assertTrue(end > 0);

		Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		// One down press scrolls by scrollStep; the twenty further presses stop at end, and the up
		// presses stop at 0, never past either bound.
		assertEquals(page.scrollStep, page.scrollingPosition);
		for (int i = 0; i < 20; i++) {
			Play.key(app, KeyEvent.KEYCODE_DPAD_DOWN);
		}
		assertEquals(end, page.scrollingPosition);
		for (int i = 0; i < 20; i++) {
			Play.key(app, KeyEvent.KEYCODE_DPAD_UP);
		}
		assertEquals(0, page.scrollingPosition);
	}

	@Test
	public void aboutShowsVersionCreditsAndCompany() {
		ConcreteApplicationMain app = Play.start().get();
		// Row 4 opens the about page; item 0 holds the version and credits, and item 2 joins the
		// company URL string and the music credit with a blank line.
		select(app, 4);
		ConcreteForm about = (ConcreteForm) app.getActiveScreen();
		String credits = ((StringItem) about.get(0)).getText();
		assertTrue(credits, credits.startsWith("Version 1.0.16\nCreated by "));
		assertTrue(credits, credits.endsWith(app.getString(R.string.PARTNERSHIP_STR) + "\n"));
		assertEquals(app.getString(R.string.COMPANY_URL_STR) + "\n\n" + app.getString(R.string.MUSIC_CREDIT_STR),
				((StringItem) about.get(2)).getText());
		Play.tap(app, 240, 150); // the page has no click command
		assertEquals(ConcreteApplication.ABOUT_SCREEN, app.activeScreenId);
	}
}
