package com.welronix.nintaii_full;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Drives the real game activity the way the device would: the main looper and the clock move
 * only when a test moves them (robolectric.properties instruments the game's package, so its
 * System.currentTimeMillis reads that clock), while the game's own animation and loading threads
 * run.
 */
final class Play {
	private Play() {
	}

	/** Starts ConcreteApplicationMain and waits through the splash screens for the main menu. */
	static ActivityController<ConcreteApplicationMain> start() {
		resetSettings();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<ConcreteApplicationMain> controller = Robolectric.buildActivity(ConcreteApplicationMain.class).setup();
		until(controller.get(), ConcreteApplication.MAIN_MENU_SCREEN);
		return controller;
	}

	/** Lets time pass in animation ticks until the given screen is active, or fails. */
	static void until(ConcreteApplication app, byte screenId) {
		for (int i = 0; i < 3000 && app.activeScreenId != screenId; i++) {
			// the game splash only waits for time to pass, so it may pass in larger steps
			advance(app.activeScreenId == ConcreteApplication.GAME_SPLASH_SCREEN ? 500 : 60);
		}
		if (app.activeScreenId != screenId) {
			throw new AssertionError("screen " + screenId + " not reached, still on " + app.activeScreenId);
		}
	}

	/** Moves the clock and runs what the game's threads posted to the main looper meanwhile. */
	static void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		ConcreteCanvas canvas = ConcreteApplication.canvas;
		if (canvas != null) {
			// the animation thread waits in real time; wake it to read the moved clock
			synchronized (canvas.canvasToken) {
				canvas.canvasToken.notifyAll();
			}
		}
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Puts the settings that RMSStore keeps in statics back to their first values. */
	static void resetSettings() {
		RMSStore.soundOn = true;
		RMSStore.musicOn = true;
		RMSStore.vibrateOn = true;
		RMSStore.tutorialOn = true;
		RMSStore.backgroundIndex = 1;
		RMSStore.currentLevel = 0;
		RMSStore.completedLevels = new boolean[100];
		RMSStore.firstLaunch = false;
	}

	/** Presses and releases a key on the activity, which hands it to the focused game view. */
	static void key(ConcreteApplication app, int keyCode) {
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the game view at (x, y) and lifts the finger there. */
	static void tap(ConcreteApplication app, int x, int y) {
		drag(app, x, y, x, y);
	}

	/** Puts a finger down at (x, y), moves it to (x2, y2) in a few steps and lifts it. */
	static void drag(ConcreteApplication app, int x, int y, int x2, int y2) {
		ConcreteView view = ConcreteApplication.canvas.view;
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 4; step++) {
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE,
					x + (x2 - x) * step / 4, y + (y2 - y) * step / 4, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x2, y2, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Paints the active screen into the canvas buffer, as the surface would: Robolectric's surface
	 * gives no canvas, and screens place their items only while painting.
	 */
	static void paint(ConcreteApplication app) {
		app.getActiveScreen().paint(ConcreteApplication.canvas.graphicBuffer);
	}
}
