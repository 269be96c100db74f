package com.welronix.nintaii_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenSizesTest {
	@Test
	public void everyLandscapeSizeStartsAndRollsTheBlock() {
		// width, height, the size code the layout tables are chosen by
		int[][] sizes = {{320, 240, 1}, {480, 320, 3}, {800, 480, 7}, {854, 480, 5}, {960, 540, 12},
				{1024, 600, 10}, {1196, 720, 14}, {1280, 752, 15}};
		for (int[] size : sizes) {
			String at = size[0] + "x" + size[1];
			RuntimeEnvironment.setQualifiers("w" + size[0] + "dp-h" + size[1] + "dp-land-mdpi");
			ActivityController<ConcreteApplicationMain> controller = Play.start();
			ConcreteApplicationMain app = controller.get();
			assertEquals(at, size[2], ConcreteCanvas.getScreenSize());

			// tap the middle of the first bar, Play, where this size's list layout puts it
			ConcreteList menu = (ConcreteList) app.getActiveScreen();
			Play.paint(app);
			assertCut(at, menu.selectionBarImageRect);
			assertCut(at, menu.unSelectedBarImageRect);
			assertCut(at, menu.rightSoftkeySource);
			Play.tap(app, menu.clientArea[0] + menu.itemsPosition[0],
					menu.clientArea[1] + menu.itemsPosition[1] + menu.selectionBarImageRect[3] / 2);
			assertEquals(at, ConcreteApplication.GAME_SCREEN, app.activeScreenId);

			GameScreen game = app.gameScreen;
			Play.paint(app);
			assertCut(at, game.topBarSource);
			assertCut(at, game.checkNotDoneSource);
			assertCut(at, game.rightSoftkeySource);
			Play.tap(app, size[0] / 2, size[1] / 2); // a release closes the tutorial box
			Play.advance(400); // past the move rate limit
			int i = game.myblock.i, j = game.myblock.j;
			Play.drag(app, size[0] / 2, size[1] / 2, size[0] / 2 - 100, size[1] / 2);
			for (int tick = 0; tick < 12; tick++) {
				Play.advance(60);
			}
			Play.paint(app);
			assertNotEquals(at, i + "," + j, game.myblock.i + "," + game.myblock.j);
			assertEquals(at, 0, game.myblock.TransType);
			controller.pause().stop().destroy();
		}
	}

	/** The part a layout table cuts, {x, y, w, h, image}, lies inside that image. */
	private static void assertCut(String at, int[] part) {
		Bitmap image = ConcreteApplication.canvas.getImage(part[4]);
		assertTrue(at + " image " + part[4], part[0] + part[2] <= image.getWidth() && part[1] + part[3] <= image.getHeight());
	}
}
