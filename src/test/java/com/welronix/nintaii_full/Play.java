package com.welronix.nintaii_full;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
}
