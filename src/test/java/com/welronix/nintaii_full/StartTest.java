/*
 * Starts the game through Play, reads the active screen as a list, and checks its title, its five
 * rows in order, and that the right soft key holds the application's EXIT command.
 */
package com.welronix.nintaii_full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class StartTest {
	@Test
	public void launchPassesTheSplashScreensAndShowsTheMainMenu() {
		ConcreteApplicationMain app = Play.start().get();

		// The cast fails the test if the active screen is not a list.
		ConcreteList menu = (ConcreteList) app.getActiveScreen();
		String[] rows = new String[menu.size()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = menu.getString(i);
		}
		// Printed before the asserts, so a failing run still shows the actual menu.
		System.out.println("Main menu \"" + menu.getTitle() + "\": " + String.join(", ", rows)
				+ "; soft key: " + menu.rightCommand.getLabel());
		assertEquals("Main menu", menu.getTitle());
		assertArrayEquals(new String[] {"Play", "Settings", "Select level", "Instructions", "About"}, rows);
		// Identity check: an equal but separate command object would fail.
		assertSame(app.EXIT, menu.rightCommand);
	}
}
