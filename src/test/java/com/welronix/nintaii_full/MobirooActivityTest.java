/*
 * Starts the launcher activity with HTTP connections that follow the system proxy properties sent
 * to a local port where nothing listens, so each connection is refused. The tests check that the
 * launcher then shows its error screen and launches nothing else. One test starts with no stored
 * library; the other starts with a library file whose stored hash does not match. errorScreen lets
 * the launcher's background work report back by running the main looper and sleeping in real time
 * between checks.
 */
package com.welronix.nintaii_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;

/** The launcher in front of the game, with the store refused: the http proxy is a closed local port. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class MobirooActivityTest {
	/**
	 * The line that the error screen shows and that the sent error details begin with.
	 */
	private static final String NO_CONNECTION = "Could not connect to remote location, please check your connection and try again later.";
	private String proxyHost;
	private String proxyPort;

	@Before
	public void refuseTheStore() throws IOException {
		// The earlier values are kept so that restoreProxy can put them back for later tests in
		// the same JVM.
		proxyHost = System.getProperty("http.proxyHost");
		proxyPort = System.getProperty("http.proxyPort");
		int port;
		// Binding port 0 gets a free port from the system; closing the socket at once leaves that
		// port with no listener, so connections to it are refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@After
	public void restoreProxy() {
		restore("http.proxyHost", proxyHost);
		restore("http.proxyPort", proxyPort);
	}

	@Test
	public void refusedStoreShowsTheErrorScreenWhoseButtonsSendAndExit() {
		Activity launcher = Robolectric.buildActivity(MobirooActivity.class).setup().get();
		Dialog progress = ShadowDialog.getLatestDialog();
		// A progress dialog is shown while the download runs, and the error screen must dismiss
		// it.
		assertTrue(progress instanceof ProgressDialog);

		ViewGroup screen = errorScreen(launcher);
		assertFalse(progress.isShowing());
		// The error screen's four children are the title, the message, the send button and the
		// exit button, in that order.
		assertEquals(NO_CONNECTION, text(screen, 1));
		assertEquals(" Send Error Details ", text(screen, 2));
		assertEquals("Exit", text(screen, 3));

		// Send Error Details starts a chooser wrapping a send intent whose text puts the failure's
		// reason, here Connection refused, on the line after the error message.
		screen.getChildAt(2).performClick();
		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(NO_CONNECTION + "\nConnection refused"));

		// Exit finishes the launcher without starting the game or any other activity.
		screen.getChildAt(3).performClick();
		assertTrue(launcher.isFinishing());
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void libraryWithAWrongStoredHashIsFetchedAgainAndRefused() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		// A library file and a hash that cannot match it are stored first, so the launcher does
		// not take the stored library as it is and goes to the network.
		try (FileOutputStream library = new FileOutputStream(context.getFilesDir() + "/MobirooLibraries.apk")) {
			library.write(new byte[] {1, 2, 3, 4});
		}
		context.getSharedPreferences("MobiLibHash", 0).edit().putString("MobiLibHash", "wrong").commit();

		Activity launcher = Robolectric.buildActivity(MobirooActivity.class).setup().get();
		assertEquals(NO_CONNECTION, text(errorScreen(launcher), 1));
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	/** Runs the launcher's posted messages until its download thread has reported the error screen. */
	private static ViewGroup errorScreen(Activity launcher) {
		ViewGroup content = launcher.findViewById(android.R.id.content);
		// Up to 500 rounds with 10 ms of real sleep give the download thread about five seconds to
		// post its result.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			ViewGroup screen = (ViewGroup) content.getChildAt(0);
			// The error screen is recognised by its four children and its title text.
			if (screen.getChildCount() == 4 && "Initialization Error".equals(text(screen, 0))) {
				return screen;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// The interrupt flag is set again so that the test runner can still see it.
				Thread.currentThread().interrupt();
			}
		}
		throw new AssertionError("no error screen");
	}

	private static String text(ViewGroup screen, int index) {
		return ((TextView) screen.getChildAt(index)).getText().toString();
	}

	private static void restore(String key, String value) {
		// A property that was unset before is cleared, since System.setProperty refuses a null
		// value.
		if (value == null) {
			System.clearProperty(key);
		} else {
			System.setProperty(key, value);
		}
	}
}
