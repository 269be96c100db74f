/*
 * A focusable menu row that shows its label followed by the currently selected string, drawn over
 * a selected or unselected background image. Each click or fire event steps selectedIndex to the
 * next string and wraps to 0. It then notifies the listener and repaints the owner.
 */
package com.welronix.nintaii_full;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public class ChoiceGroup extends Item {

	/**
	 * append keeps strings and images as parallel lists; paint shows only the strings.
	 */
	private Vector<String> stringElements;
	private Vector<Bitmap> imageElements;
	private int selectedIndex;
	FieldChangeListener listener;
	private Paint p=new Paint();
	/**
	 * Offset added to the text position; selectedPos and labelPos each give x, y, a third
	 * drawString argument, and the font at index 3.
	 */
	int [] labelTextPos;
	int [] selectedPos;
	byte selectionBarImageId;
	int [] selectionBarImageRect;
	
	
	public static final int EXCLUSIVE = 1;
	public static final int MULTIPLE  = 2;
	public static final int IMPLICIT  = 3;
	public static final int POPUP     = 4;
	
	
	

	public ChoiceGroup(String label, int choiceType) {
		super(label, Item.CHOICE_GROUP);
		stringElements=new Vector<String>();
		imageElements=new Vector<Bitmap>();
		focusable=true;
	}

	public ChoiceGroup(
		String label, 
		int choiceType, 
		String [] stringElements, 
		Bitmap[] imageElements
	) {
		super(label, Item.CHOICE_GROUP);
		this.stringElements=new Vector<String>();
		this.imageElements=new Vector<Bitmap>();
		
		int i;
		if (stringElements!=null) {
			for (i=0;i<stringElements.length;i++) {
				this.stringElements.addElement(stringElements[i]);
			};
		};
		if (imageElements!=null) {
			for (i=0;i<imageElements.length;i++) {
				this.imageElements.addElement(imageElements[i]);
			}
		}
		focusable=true;
	}
	
	public void append(String stringPart, Bitmap imagePart)   
	{
		stringElements.addElement(stringPart);
		imageElements.addElement(imagePart);
	}

	public boolean click(int cursor_x,int cursor_y) {
		// With three strings, index 2 steps to 3 and wraps to 0. The listener always receives 0 as
		// its second argument.
		selectedIndex++;
		if (selectedIndex>=stringElements.size()) selectedIndex=0;
		if (listener!=null) listener.fieldChanged(this,0);
		owner.repaintScreen();
		return true;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void paint(Canvas g,boolean hasFocus) {
		// Needs at least one string and an index within range, since the element is read directly.
		String str=getLabel()+": "+stringElements.elementAt(selectedIndex);
		
		
		if (hasFocus)
		{
			// image 3: selected item background
			g.drawBitmap(getCanvas().getImage(ConcreteCanvas.IMAGE_MENU_SELECTED),labelPos[0], 0, p);
		
			getCanvas().drawString(
					g,
						str,
						selectedPos[0]+labelTextPos[0],
						selectedPos[1]+labelTextPos[1],
						selectedPos[2],
						(byte) selectedPos[3]
				);
		}
		else
		{
			// image 2: item background
			g.drawBitmap(getCanvas().getImage(ConcreteCanvas.IMAGE_MENU_UNSELECTED),labelPos[0], 0, p);
			getCanvas().drawString(
					g,
						str,
						labelPos[0]+labelTextPos[0],
						labelPos[1]+labelTextPos[1],
						labelPos[2],
						(byte) labelPos[3]
				);
		}
		
	}

	public void postItemLayout() {
		// Width always follows the selected background image; height comes from that image only
		// while it is still 0, so a height set earlier is kept.
		this.width=getCanvas().getImage(ConcreteCanvas.IMAGE_MENU_SELECTED).getWidth();
		if (height==0)
		{
			this.height=getCanvas().getImage(ConcreteCanvas.IMAGE_MENU_SELECTED).getHeight();
		}
	}
	
	public void setChangeListener(FieldChangeListener listener) {
		this.listener=listener;
	}

	public void setSelectedIndex(int index) {
		// Stored as given, with no listener call and no repaint.
		this.selectedIndex=index;
	}

	public boolean update(byte type, int cursor_x, int cursor_y) {
		switch(type) {
			case ConcreteCanvas.EVT_FIRE: {
				selectedIndex++;
				if (selectedIndex>=stringElements.size()) selectedIndex=0;
				if (listener!=null) listener.fieldChanged(this,0);
				owner.repaintScreen();
				return true;
			}
		}
		return false;
	}

}
