/*
 * Shows a scrollable three-column grid with one entry per level, each built from its number, an
 * abbreviated name string and its completion flag. doLayout stores each item's column x and row y
 * in itemCoords, and paintClientArea copies those into the items before drawing the ones near the
 * visible window, offset by scrollingPosition. Left and right move focus by one item, and up and
 * down move it by three; when the target is out of view, they scroll by scrollStep. Touch drags
 * move scrollingPosition through update, and releasing a drag snaps it to a multiple of
 * itemHeight.
 */
package com.welronix.nintaii_full;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PickLevelScreen extends ConcreteForm
{
	public static final int NUM_LEVELS = 100;
	int itemHeight = 0;
	protected Paint p;
	protected boolean scrolling = false;
	int bgOffsetY;
	int second_column_x;
	int third_column_x;


	public PickLevelScreen() {
		super("");
		p = new Paint();
		type = PICK_LEVEL;
		addCommand(getApp().BACK);
		for(int i=0;i<NUM_LEVELS;i++)
		{
			// Labels are 1-based, so index 0 gets "1. " followed by its name.
			append(new PickLevelItem((i+1)+". "+getApp().getApplicationContext().getString(Level.levelNamesAbbr[i]),
					RMSStore.completedLevels[i],i));
		}

	}

	public void adjustScrollPosition()
	{
		//round the scrolling position to the nearest item boundary
		scrollingPosition = itemHeight * Math.round(scrollingPosition/(float)itemHeight);
	}

	public void doLayout()
	{
		super.doLayout();
		// Only slots 0 (x), 1 (y) and 3 (height) of each entry are filled here.
		itemCoords = new int[size()][4];
		int y = 0;
		contentTotalHeight = 0;
		for (int i=0,goodCount = size();i<goodCount;i++)
		{
			int height = get(i).height + itemsDistance;
			// Each pass overwrites this, so after the loop it holds the last item's height.
			itemHeight = height;
			// Index 4 gives 4 % 3 == 1, so it goes in the second column.
			if(i % 3 == 0) //first col
				itemCoords[i][0] = 0;
			else if(i % 3 == 1) //second col
				itemCoords[i][0] = second_column_x;
			else
				itemCoords[i][0] = third_column_x;

			itemCoords[i][1] = y;
			itemCoords[i][3] = height;

			// Items 0, 1 and 2 share y = 0, and item 3 starts one height lower.
			if(i % 3 == 2 || i == goodCount-1) //third column or the last item ends the row
				y += height;
		}
		// Example: with clientArea[3] = 400 and itemHeight = 50, 8 rows fit, num_rows is 26, and
		// the total is 400 + 1300 = 1700.
		int num_rows = 34 - (clientArea[3]/itemHeight);
		contentTotalHeight = clientArea[3] + (itemHeight*num_rows); 
	}

	public void doTouchScroll(int y)
	{
		// Both flags are recomputed on each paintClientArea call.
		if( !hasScrollUp && !hasScrollDown )
			return;

		scrollingPosition += y;
		if(scrollingPosition < 0)
			scrollingPosition = 0;
		// Clamps so the bottom of the view never passes contentTotalHeight.
		if(scrollingPosition > contentTotalHeight - clientArea[3])
			scrollingPosition = contentTotalHeight - clientArea[3];
	}

	public void moveDown()
	{
		if (focusedItemIndex >= 0 && focusedItemIndex < size()-1 &&
				get(focusedItemIndex).getYPosition()+get(focusedItemIndex).height<=
				scrollingPosition+clientArea[3])
		{
			// The skip loop below advances one index at a time, so a non-focusable target shifts
			// focus to a later index, possibly in another column.
			int i=focusedItemIndex+3; //same column on the next row
			for ( int goodCount = size();i<goodCount && !get(i).focusable;i++);
			if (i < size() && get(i).getYPosition()+get(i).height<=scrollingPosition+clientArea[3])
			{
				focusedItemIndex = i;
				return;
			}
		}
		// The next row is not fully visible, so scroll first, then accept the target once its top
		// edge is inside the view.
		if (contentTotalHeight - scrollingPosition > clientArea[3])
			scrollingPosition += scrollStep;
		if (focusedItemIndex >= 0 && focusedItemIndex < size()-1 )
		{
			int i=focusedItemIndex+3; //same column on the next row
			for ( int goodCount = size();i<goodCount && !get(i).focusable;i++);
			if (i < size() && get(i).getYPosition()<scrollingPosition+clientArea[3])
				focusedItemIndex = i;
		}
	}

	public void moveLeft()
	{
		// Holds for indexes 3, 6, 9 and so on. For index 0, Java gives -1 % 3 == -1, and the
		// focusedItemIndex > 0 checks below keep focus in place.
		if( (focusedItemIndex -1) % 3 == 2 ) //already in the first column, do nothing
		{
			return;
		}
		if (focusedItemIndex > 0 && get(focusedItemIndex).getYPosition()>=scrollingPosition)
		{
			int i;
			for (i=focusedItemIndex-1;i>=0 && !get(i).focusable;i--);
			if (i >= 0 && get(i).getYPosition()>=scrollingPosition)
			{
				focusedItemIndex = i;
				return;
			}
		}
		if (scrollingPosition>0)
		{
			scrollingPosition -= scrollStep;
			// A scroll that lands within scrollingSliver of the top snaps to 0.
			if (scrollingPosition < scrollingSliver)
				scrollingPosition = 0;
		}
		if (focusedItemIndex>0)
		{
			int i;
			for (i=focusedItemIndex-1;i>=0 && !get(i).focusable;i--);
			if (i >= 0 && get(i).getYPosition()+get(i).height>scrollingPosition)
				focusedItemIndex = i;
		}

	}

	public void moveRight()
	{
		// Holds for indexes 2, 5, 8 and so on, the third column.
		if( (focusedItemIndex +1) % 3 == 0 ) //already in the last column, do nothing
		{
			return;
		}
		if (focusedItemIndex >= 0 && focusedItemIndex < size()-1 &&
				get(focusedItemIndex).getYPosition()+get(focusedItemIndex).height<=
				scrollingPosition+clientArea[3])
		{
			int i;
			for (i=focusedItemIndex+1;i<size() && !get(i).focusable;i++);
			if (i < size() && get(i).getYPosition()+get(i).height<=
					scrollingPosition+clientArea[3])
			{
				focusedItemIndex = i;
				return;
			}
		}
		if (contentTotalHeight - scrollingPosition > clientArea[3])
			scrollingPosition += scrollStep;
		if (focusedItemIndex >= 0 && focusedItemIndex < size()-1 )
		{
			int i;
			for (i=focusedItemIndex+1;i<size() && !get(i).focusable;i++);
			if (i < size() && get(i).getYPosition()<scrollingPosition+clientArea[3])
				focusedItemIndex = i;
		}
	}

	public void moveUp()
	{
		if (focusedItemIndex>0 && get(focusedItemIndex).getYPosition()>=scrollingPosition)
		{
			int i;
			// Steps back one row, then moves back one index at a time past non-focusable items.
			for (i=focusedItemIndex-3;i>=0 && !get(i).focusable;i--);
			if (i >= 0 && get(i).getYPosition()>=scrollingPosition)
			{
				focusedItemIndex = i;
				return;
			}
		}
		if (scrollingPosition>0)
		{
			scrollingPosition -= scrollStep;
			if (scrollingPosition < scrollingSliver)
				scrollingPosition = 0;
		}
		if (focusedItemIndex>0)
		{
			int i;
			for (i=focusedItemIndex-3;i>=0 && !get(i).focusable;i--);
			if (i >= 0 && get(i).getYPosition()+get(i).height>scrollingPosition)
				focusedItemIndex = i;
		}
	}

	public void paintBackground(Canvas canvas)
	{
		super.paintBackground(canvas);
		canvas.drawBitmap(getCanvas().getImage(ConcreteCanvas.IMAGE_PICK_LEVEL_BORDER), 0, clientArea[1]-bgOffsetY, p);
	}

	public void paintTitle(Canvas canvas)
	{

	}
	public void paintClientArea(Canvas canvas)
	{
		int goodCount = size();
		// Layout y values are relative, so they are offset by itemsPosition[1]; x is used as-is.
		int startY = itemsPosition[1];
		for (int i=0;i<goodCount;i++)
		{
			Item item = get(i);
			int y = startY+itemCoords[i][1];
			item.setXPosition(itemCoords[i][0]);
			item.setYPosition(y);
		}

		canvas.translate(0, -scrollingPosition);
		hasScrollDown = contentTotalHeight - scrollingPosition > clientArea[3];
		hasScrollUp = scrollingPosition > 0;
		int itemCount = size();
		for (int i=0;i<itemCount;i++)
		{
			Item item = get(i);
			int x = item.getXPosition();
			int y = item.getYPosition();
			// Skips items more than itemHeight below the view or more than itemHeight + 30 above
			// it.
			if (y>clientArea[1]+clientArea[3]+scrollingPosition+itemHeight ||
					y<clientArea[1]+scrollingPosition-itemHeight-30)
				continue;
			// Moves the origin to the item so it paints at (0, 0), then moves back.
			canvas.translate(x, y);
			item.paint(canvas, (i==focusedItemIndex));
			canvas.translate(-x, -y);
		}
		canvas.translate(0, scrollingPosition);

	}

	public boolean update(byte action, int param1, int param2)
	{
		boolean changed = false;
		// The scrolling flag makes only a touch-up that follows a drag snap; other touch-ups fall
		// through to super.update.
		if (action == ConcreteCanvas.EVT_SCROLL_AMOUNT) //drag
		{
			scrolling = true;
			doTouchScroll(param2);
			return true;
		}
		else if (action == ConcreteCanvas.EVT_TOUCH_UP && scrolling ) //release after dragging
		{
			scrolling = false;
			//round the scrolling position to the nearest item boundary
			adjustScrollPosition();
			return true;
		}
		else
			changed = super.update(action, param1, param2);
		return changed;

	}
}
