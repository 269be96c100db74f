/*
 * One entry of a level-selection list. It draws the level label over a blue or white background
 * image, depending on selection, plus a done or not-done mark, and both a click and a fire event
 * set RMSStore.currentLevel to this level and open the game screen.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PickLevelItem extends Item{
	
	protected Paint p = new Paint();
	
	int levelNumber;
	boolean levelCompleted;
	
	/**
	 * Five values each: indices 0 to 3 go to drawImagePart after the position hsPos, and index 4
	 * picks the image through getImage.
	 */
	int[] checkDoneSource;
	int[] checkNotDoneSource;
	
	int[] labelTextPos;
	
	/**
	 * x, y and two more values for drawString, the last cast to byte; used in place of labelPos
	 * while the item is selected.
	 */
	int[] selectedPos;
	
	int[] hsPos;
	
		
	public PickLevelItem(String pickLabel, boolean level_Completed, int levelNum){
		super(pickLabel, PICK_LEVEL_ITEM);
		focusable = true;
		levelNumber = levelNum;
		levelCompleted = level_Completed;
		
	}

	@Override
	public boolean click(int x, int y) {
		
		RMSStore.currentLevel = levelNumber;
		getApp().gotoGameScreen(false);	
		return true;
	
	}

	@Override
	public void paint(Canvas canvas, boolean selected) {
		if(selected){
			//static images as numbers
			canvas.drawBitmap(
					getCanvas().getImage(ConcreteCanvas.IMAGE_CLASSIC_WHITE_SMALL),
					selectedPos[0],
					selectedPos[1],
					p);		
			getCanvas().drawString(
					canvas, 
					getLabel(),
					selectedPos[0]+labelTextPos[0],
					selectedPos[1]+labelTextPos[1],
					selectedPos[2],
					(byte) selectedPos[3]);	
		} else {
			canvas.drawBitmap(
					getCanvas().getImage(ConcreteCanvas.IMAGE_CLASSIC_BLUE_SMALL),
					labelPos[0],
					labelPos[1],
					p);	
			getCanvas().drawString(
					canvas,
					getLabel(),
					labelPos[0]+labelTextPos[0],
					labelPos[1]+labelTextPos[1],
					labelPos[2],
					(byte) labelPos[3]);
		}		
		if(levelCompleted)
			getCanvas().drawImagePart(
					canvas,
					hsPos[0],
					hsPos[1],
					checkDoneSource[0],
					checkDoneSource[1],
					checkDoneSource[2],
					checkDoneSource[3],					
					getCanvas().getImage(checkDoneSource[4]));
		else
			getCanvas().drawImagePart(
					canvas,
					hsPos[0],
					hsPos[1],
					checkNotDoneSource[0],
					checkNotDoneSource[1],
					checkNotDoneSource[2],
					checkNotDoneSource[3],					
					getCanvas().getImage(checkNotDoneSource[4]));		
	}

	@Override
	public void postItemLayout() {
		// Width reaches from x = 0 to the right edge of the background image; height comes from
		// the image only when none was set.
		width = labelPos[0] + getCanvas().getImage(ConcreteCanvas.IMAGE_CLASSIC_BLUE_SMALL).getWidth();
		if(height == 0){
			height = getCanvas().getImage(ConcreteCanvas.IMAGE_CLASSIC_BLUE_SMALL).getHeight();
		}
	}


	@Override
	public boolean update(byte eventType, int x, int y) {
		boolean handled = true;
		// Only the fire event is consumed; every other event returns false.
		if(eventType == ConcreteCanvas.EVT_FIRE){
			RMSStore.currentLevel = levelNumber;
			getApp().gotoGameScreen(false);			
		}else{
			handled = false;
		}
		
		return handled;
	}
}
