package com.welronix.nintaii_full;

import android.graphics.Canvas;

/**
 * settings form built from ChoiceGroups; on screens at least 480 wide the items are laid out two
 * per row
 */
public class SettingsScreen extends ConcreteForm {
	public static final int NUM_LEVELS = 100;

	ChoiceGroup themeChoice, vibrationChoice, soundChoice, musicChoice, tutorialChoice;
	
	protected boolean scrolling = false;

	public SettingsScreen() {
		super("");

		type = SETTINGS_SCREEN;
		addCommand(getApp().BACK);

		initSettings();
	}

	public void doLayout() {
		super.doLayout();
		
		// per item: [0] x, [1] y relative to the content top, [3] height including itemsDistance
		itemCoords = new int[size()][4];

		int size = size(),
			currentY = 0,
			rowHeight = 0,
			currentHeight;
		
		contentTotalHeight = 0;
		
		for (int i = 0; i < size; i++) {
			currentHeight = get(i).height + itemsDistance;

			// 2 columns on wide screens: odd items go to the right column
			if (i % 2 != 0 && ConcreteCanvas.screenWidth >= 480) {
				itemCoords[i][0] = second_column_x; // x
			}
			else {
				itemCoords[i][0] = 0;
			}

			itemCoords[i][1] = currentY; // y
			itemCoords[i][3] = currentHeight;

			rowHeight = Math.max(rowHeight, currentHeight);
			// advance to the next row after a right item, the last item, or on narrow screens
			if (i % 2 == 1 || i == size-1 || ConcreteCanvas.screenWidth < 480) {
				// a row advances by the height of its taller item, e.g. left 40 and right 30 move
				// currentY by 40
				currentY += rowHeight;
				contentTotalHeight += rowHeight;
				rowHeight = 0;
			}
		}
	}
	
	/**
	 * x of the right column, used by doLayout only when the screen is at least 480 wide
	 */
	int second_column_x;

	/**
	 * append order fixes the grid: theme|tutorial, sound|music, then vibration alone; for the
	 * On/Off groups index 0 is On and 1 is Off
	 */
	public void initSettings() {
		themeChoice = new ChoiceGroup(getApp().getApplicationContext().getString(R.string.THEME_STR), ChoiceGroup.EXCLUSIVE);
		themeChoice.append(getApp().getApplicationContext().getString(R.string.RETRO_STR), null);
		themeChoice.append(getApp().getApplicationContext().getString(R.string.MODERN_STR), null);
		themeChoice.setChangeListener(getApp());
		themeChoice.setSelectedIndex(RMSStore.backgroundIndex);
        append(themeChoice);

		tutorialChoice = new ChoiceGroup(getApp().getApplicationContext().getString(R.string.TUTORIAL_STR), ChoiceGroup.EXCLUSIVE);
		tutorialChoice.append(getApp().getApplicationContext().getString(R.string.ON_STR), null);
		tutorialChoice.append(getApp().getApplicationContext().getString(R.string.OFF_STR), null);
		tutorialChoice.setChangeListener(getApp());
		tutorialChoice.setSelectedIndex(RMSStore.tutorialOn ? 0 : 1);
        append(tutorialChoice);

		soundChoice = new ChoiceGroup(getApp().getApplicationContext().getString(R.string.SOUND_EFFECTS_STR), ChoiceGroup.EXCLUSIVE);
		soundChoice.append(getApp().getApplicationContext().getString(R.string.ON_STR), null);
		soundChoice.append(getApp().getApplicationContext().getString(R.string.OFF_STR), null);
		soundChoice.setChangeListener(getApp());
		soundChoice.setSelectedIndex(RMSStore.soundOn ? 0 : 1);
        append(soundChoice);

		musicChoice = new ChoiceGroup(getApp().getApplicationContext().getString(R.string.MUSIC_STR), ChoiceGroup.EXCLUSIVE);
		musicChoice.append(getApp().getApplicationContext().getString(R.string.ON_STR), null);
		musicChoice.append(getApp().getApplicationContext().getString(R.string.OFF_STR), null);
		musicChoice.setChangeListener(getApp());
		musicChoice.setSelectedIndex(RMSStore.musicOn ? 0 : 1);
        append(musicChoice);
        
        // vibration is only offered outside in-game settings, so the form then has four items
        if(!getApp().inGameSettings) {
        	vibrationChoice = new ChoiceGroup(getApp().getApplicationContext().getString(R.string.VIBRATION_STR), ChoiceGroup.EXCLUSIVE);
        	vibrationChoice.append(getApp().getApplicationContext().getString(R.string.ON_STR), null);
        	vibrationChoice.append(getApp().getApplicationContext().getString(R.string.OFF_STR), null);
        	vibrationChoice.setChangeListener(getApp());
        	vibrationChoice.setSelectedIndex(RMSStore.vibrateOn ? 0 : 1);
            append(vibrationChoice);
        }
	}

	@ Override
	public void moveDown() {
		// +2 is one row down when two items share a row, +1 below 480 wide where each item has its
		// own row; skipping unfocusable items walks one item at a time, so focus can land in the
		// other column
		int step = ConcreteCanvas.screenWidth >= 480 ? 2 : 1;
		int i = focusedItemIndex;
		
		if (i >= 0 && i < size() - 1) {
			// if the bottom of the focused item is on screen
			if (get(i).getYPosition() + get(i).height <= scrollingPosition + clientArea[3]) {
				// try moving the focus to the focusable item one row below
				// if it is fully visible
				for(i = focusedItemIndex + step; i < size() && !get(i).focusable; i++);

				if (i < size() && get(i).getYPosition() + get(i).height <= scrollingPosition + clientArea[3]) {
					focusedItemIndex = i;

					return;
				}
			}
		}

		// check if more info can be scrolled on screen
		if ((contentTotalHeight - scrollingPosition) > clientArea[3]) {
			// scroll one step
			scrollingPosition += scrollStep;
		}

		// after a scroll only the target's top needs to be on screen, a looser test than before
		// scrolling
		i = focusedItemIndex;
		if (i >= 0 && i < size() - 1) {
			// after scrolling, move the focus to the item below
			// if its top is on screen
			for(i = focusedItemIndex + step; i < size() && !get(i).focusable; i++);
			if (i < size() && get(i).getYPosition() < scrollingPosition + clientArea[3]) {
				focusedItemIndex = i;
			}
		}
	}

	@ Override
	public void moveLeft() {
		int i;
		// only move left from the right column (or the first item)
		if ((focusedItemIndex - 1) % 2 != 1) {
			if (focusedItemIndex > 0) {
				// if the top of the focused item is on screen
				if (get(focusedItemIndex).getYPosition() >= scrollingPosition) {
					// we try moving the focus from the right column
					// to its counterpart on the left
					for(i = focusedItemIndex - 1; i >= 0 && !get(i).focusable; i--);
					if (i >= 0 && get(i).getYPosition() >= scrollingPosition) {
						focusedItemIndex = i;

						return;
					}
				}
			}

			// scrolls even when the focus cannot move left
			if (scrollingPosition > 0) {
				// scroll one step
				scrollingPosition -= scrollStep;

				// make sure we don't scroll the page back all the way to the 
				// top if we only have the title on the top
				if (scrollingPosition < scrollingSliver) {
					scrollingPosition = 0;
				}
			}

			// we try moving the focus from the right column
			// to its counterpart on the left
			if (focusedItemIndex > 0) {
				for(i = focusedItemIndex - 1; i >= 0 && !get(i).focusable; i--);
				if (i >= 0 && get(i).getYPosition() + get(i).height > scrollingPosition) {
					focusedItemIndex = i;
				}
			}
		}
	}

	@ Override
	public void moveRight() {
		int i = 0;
		// only move right from the left column
		if ((focusedItemIndex + 1) % 2 != 0) {
			if (focusedItemIndex >= 0 && focusedItemIndex < size() - 1) {
				// if the bottom of the focused item is on screen
				if (get(focusedItemIndex).getYPosition() + get(focusedItemIndex).height <= scrollingPosition + clientArea[3]) {
					// we try moving the focus from the left column
					// to its counterpart on the right
					for(i = focusedItemIndex + 1; i < size() && !get(i).focusable; i++);

					if (i < size() && get(i).getYPosition() + get(i).height <= scrollingPosition + clientArea[3]) {
						focusedItemIndex = i;

						return;
					}
				}
			}

			// check if more info can be scrolled on screen
			if ((contentTotalHeight - scrollingPosition) > clientArea[3]) {
				// scroll one step
				scrollingPosition += scrollStep;
			}

			// after scrolling, move the focus to the item on the right
			// if its top is on screen
			if (focusedItemIndex >= 0 && focusedItemIndex < size() - 1) {
				for(i = focusedItemIndex + 1; i < size() && !get(i).focusable; i++);
				if (i < size() && get(i).getYPosition() < scrollingPosition + clientArea[3]) {
					focusedItemIndex = i;
				}
			}
		}
	}

	@ Override
	public void moveUp() {
		int i;
		// -2 is one row up, -1 below 480 wide; as in moveDown, unfocusable items are skipped one by
		// one
		int step = ConcreteCanvas.screenWidth >= 480 ? 2 : 1;
		if (focusedItemIndex > 0) {
			// if the top of the focused item is on screen
			if (get(focusedItemIndex).getYPosition() >= scrollingPosition) {
				// try moving the focus to the item one row above it
				for(i = focusedItemIndex - step; i >= 0 && !get(i).focusable; i--);

				if (i >= 0 && get(i).getYPosition() >= scrollingPosition) {
					focusedItemIndex = i;

					return;
				}
			}
		}

		if (scrollingPosition > 0) {
			// scroll one step
			scrollingPosition -= scrollStep;

			// make sure we don't scroll the page back all the way to the
			// top if we only have the title on the top
			if (scrollingPosition < scrollingSliver) {
				scrollingPosition = 0;
			}
		}

		if (focusedItemIndex > 0) {
			for(i = focusedItemIndex - step; i >= 0 && !get(i).focusable; i--);
			if (i >= 0 && get(i).getYPosition() + get(i).height > scrollingPosition) {
				focusedItemIndex = i;
			}
		}
	}
	
	/**
	 * positions are assigned here on every paint, so the move methods read the y values from the
	 * last paint
	 */
	public void paintClientArea(Canvas g) {
		Item item;
		int 
			y,
			currentX,
			currentY;
		
		// Layout loop
		for (int i = 0, size = size(), yacc = itemsPosition[1]; i < size; i++) {
			item = get(i);
			currentX = itemCoords[i][0];
			currentY = itemCoords[i][1];

			y = yacc + currentY;

			item.setXPosition(currentX);
			item.setYPosition(y);
		}
		
		// shift the canvas up by the scroll so items paint at content coordinates; undone at the
		// end
		int t = -scrollingPosition;
		g.translate(0, t);

		// the scroll indicators are only refreshed when the form paints
		hasScrollDown = contentTotalHeight - scrollingPosition > clientArea[3];
		hasScrollUp = scrollingPosition > 0;

		for (int i = 0, size = size(); i < size; i++) {
			item = get(i);

			int tempX = item.getXPosition();
			int tempY = item.getYPosition();
			
			// each item paints from its own origin; translating back keeps the next item's offset
			// correct
			g.translate(tempX, tempY);
			
			item.paint(g, i == focusedItemIndex);

			g.translate(-tempX, -tempY);
		}

		g.translate(0, -t);
	}
	
	public boolean update(byte event, int x, int y) {
		return super.update(event, x, y);
	}

}
