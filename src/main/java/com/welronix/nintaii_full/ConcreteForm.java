package com.welronix.nintaii_full;

import android.graphics.Canvas;

/**
 * Screen that stacks its items vertically and moves focus or scrolls in response to input.
 */
public class ConcreteForm extends ConcreteScreen{


	public ConcreteForm(String title) {
		super(FORM);
		this.setTitle(title);
	}
	
	int scrollStep;
	protected int[][] itemCoords;
	/**
	 * Must run before painting whenever the item count changes, because itemCoords is sized here
	 * and indexed in paintClientArea. Each slot is item height + itemsDistance; [1] holds its top
	 * offset and [3] its height. Heights 20 and 30 with distance 4 give offsets 0 and 24 and a
	 * contentTotalHeight of 58.
	 */
	public void doLayout() {
		super.doLayout();
		//Paint info of each item in clientArea will be calculated
		int numItems = this.size();
		itemCoords = new int[numItems][4];
		int totalHeight = 0;
		contentTotalHeight = 0;
		for (int i =0;i<numItems;i++)
		{
			int itemHeight = get(i).height + itemsDistance;
			itemCoords[i][1] = totalHeight;
			itemCoords[i][3] = itemHeight;
			totalHeight = totalHeight + itemHeight;
			contentTotalHeight += itemHeight;
		}
	}

	/**
	 * Focus moves first. If the focused item's bottom is on screen and the next focusable item
	 * fits entirely, only the focus changes. Otherwise the view scrolls one step, and focus then
	 * moves to the next focusable item if its top is visible. Item positions are the ones set by
	 * the last paint.
	 */
	public void doScrollDown() {
		int next = -1;
		if (focusedItemIndex>=0 && focusedItemIndex < (this.size() -1) &&
				this.get(focusedItemIndex).getYPosition()+this.get(focusedItemIndex).height <=scrollingPosition + clientArea[3]){
			//focused item on the screen bottom
			next = focusedItemIndex + 1;
			while (next < this.size() && this.get(next).focusable == false){
				next = next + 1;
			}
			if (next < (this.size()) &&
					this.get(next).getYPosition()+this.get(next).height <=scrollingPosition + clientArea[3])
			{
				this.focusedItemIndex = next;
				repaintScreen();
				return;
			}
		}
		if (contentTotalHeight - scrollingPosition > clientArea[3])//at least one item is below screen bottom
		{
			scrollingPosition +=scrollStep;//scroll down by one step
			// Within scrollingSliver of the end, the position snaps to the end. With total 300,
			// view 200 and sliver 10, 95 + 20 = 115 exceeds 90, so the position becomes 100.
			if (scrollingPosition > contentTotalHeight - clientArea[3] - scrollingSliver)
				scrollingPosition = contentTotalHeight - clientArea[3];//limit
			
		}
		if (focusedItemIndex>=0 && focusedItemIndex < (this.size() -1))
		{
			next = focusedItemIndex + 1;
			while (next < this.size() && this.get(next).focusable == false){
				next = next + 1;
			}
			if (next < (this.size()) && this.get(next).getYPosition() < scrollingPosition + clientArea[3])
			{//focused item in the next item.(focused item moves down)
				this.focusedItemIndex = next;
			}
		}
		repaintScreen();
	}

	/**
	 * Mirror of doScrollDown. Any position below scrollingSliver snaps to 0.
	 */
	public void doScrollUp() {
		if (focusedItemIndex > 0 && this.get(focusedItemIndex).getYPosition() >= scrollingPosition)
		{
			int next = focusedItemIndex -1;
			while (next >=0 && this.get(next).focusable == false){
				next = next - 1;
			}
			if (next >=0 && this.get(next).getYPosition() >= scrollingPosition)
			{
				this.focusedItemIndex = next;
				repaintScreen();
				return;
			}
		}
		if (scrollingPosition > 0)
		{// move the screen up
			scrollingPosition -= scrollStep;
			if (scrollingPosition <scrollingSliver)
				scrollingPosition = 0;
		}
		if (focusedItemIndex > 0)
		{
			int next = focusedItemIndex -1;
			while (next >=0 && this.get(next).focusable == false){
				next = next - 1;
			}
			if (next >=0 && this.get(next).getYPosition() + this.get(next).height > scrollingPosition)
			{//focused item in the prev item. (focused item moves up)
				this.focusedItemIndex = next;
			}
		}
		repaintScreen();
	}
	// Movement hooks: left and right are empty here, up and down scroll the page
	public void moveLeft() {
	}
	public void moveRight() {
	}
	public void moveUp() {
		doScrollUp();
	}
	public void moveDown() {
		doScrollDown();
	}
	/**
	   * Determine the position of items in this screen,then paint them.
	   * @param canvas
	   */
	  @Override
	  public void paintClientArea(Canvas canvas) {
		  int numItems = 	this.size();
		  int x = itemsPosition[0];
		  int y = itemsPosition[1];
		  for (int i=0;i<numItems;i++)
		  {
			  Item currentItem = this.get(i);
			  int curY = y + itemCoords[i][1];
			  currentItem.setXPosition(x);
			  currentItem.setYPosition(curY);
		  }
		  super.paintClientArea(canvas);
	  }
	  // Event type 1 is a key press (keys 6..9: up, down, left, right), 4 is a trackball move
	  public boolean update(byte eventType, int keyCode, int changeInYPosition){
			Item curItem = this.getItemWithFocus();
		  // The focused item gets the event first. For drags, keyCode carries the horizontal delta
		  // and changeInYPosition the vertical one; the larger magnitude picks the axis, and ties
		  // fall through to super. The left and right hooks return true even though they do
		  // nothing here.
		  if (curItem != null && curItem.update(eventType, keyCode, changeInYPosition) == true)
			  return true;
		  else if ((eventType == ConcreteCanvas.EVT_KEY_PRESSED &&  keyCode == ConcreteCanvas.DOWN_KEY)||(eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE && changeInYPosition>0 && Math.abs(changeInYPosition) > Math.abs(keyCode)))
		  {
			  this.moveDown();
			  return true;
		  }
		  else if ((eventType == ConcreteCanvas.EVT_KEY_PRESSED &&  keyCode == ConcreteCanvas.UP_KEY)||(eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE && changeInYPosition<0 && Math.abs(changeInYPosition) > Math.abs(keyCode)))
		  {
			  this.moveUp();
			  return true;
		  }
		  else if ((eventType == ConcreteCanvas.EVT_KEY_PRESSED &&  keyCode == ConcreteCanvas.LEFT_KEY)||(eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE && keyCode<0 && Math.abs(keyCode) > Math.abs(changeInYPosition)))
		  {
			  this.moveLeft();
			  return true;
		  }
		  else if ((eventType == ConcreteCanvas.EVT_KEY_PRESSED &&  keyCode == ConcreteCanvas.RIGHT_KEY)||(eventType == ConcreteCanvas.EVT_TRACKBALL_MOVE && keyCode>0 && Math.abs(keyCode) > Math.abs(changeInYPosition)))
		  {
			  this.moveRight();
			  return true;
		  }
		  return super.update(eventType, keyCode, changeInYPosition);
	  }

}
