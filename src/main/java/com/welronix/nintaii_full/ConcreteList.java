/*
 * A selectable text list screen that keeps three parallel vectors (text, image, disabled flag)
 * index-aligned, with focusedItemIndex as the single selection. postScreenLayout must run before
 * painting, clicking or scroll adjustment, because it builds itemCoords and reads the
 * selection-bar height. Key and trackball input go through update to doScrollDown/doScrollUp.
 * Those skip disabled rows and call setSelectedIndex, which shifts scrollingPosition to keep the
 * focused row inside the client area. A click on an enabled row or a fire event issues
 * SELECT_COMMAND.
 */
package com.welronix.nintaii_full;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Vector;

public class ConcreteList extends ConcreteScreen {
  /**
   * Built during class initialization from a string resource, so the application returned by
   * getApp() must already exist when ConcreteList is first loaded; the one instance is shared by
   * every list.
   */
  public static final Command SELECT_COMMAND = new Command(
      getApp().getApplicationContext().getString(R.string.SELECT_STR), 4, 1);
  private Vector<Boolean> disabledItems;
  public byte disabledFont;
  private Vector<String> stringItems;
  private Vector<Bitmap> imageItems;
  /**
   * One row per item, filled only at indices 1 (y offset from the list top) and 3 (row height);
   * stays null until postScreenLayout.
   */
  private int[][] itemCoords;
  /**
   * Indices 0–3 go to drawImagePart with the image at index 4; index 2 also serves as the hit-box
   * width and index 3 as the hit-box and row height.
   */
  public int[] selectionBarImageRect;
  public int[] unSelectedBarImageRect;
  /**
   * Index 0 and 1 are x and y offsets from the row origin, and index 2 is the alignment passed to
   * the canvas.
   */
  public int[] itemTextPosition;
  public byte selectedFont;
  public byte unselectedFont;

  public ConcreteList(String title) {
    super(LIST);
    this.setTitle(title);
    this.stringItems = new Vector<String>();
    this.imageItems = new Vector<Bitmap>();
    this.disabledItems = new Vector<Boolean>();
  }

  /**
   * All three vectors grow together. The first item added to a list with a negative focus becomes
   * focused, but scrolling is not touched.
   */
  public int append(String stringItem, Bitmap image) {
    int index = this.stringItems.size();
    this.stringItems.addElement(stringItem);
    this.imageItems.addElement(image);
    this.disabledItems.addElement(new Boolean(false));
    if(this.focusedItemIndex < 0) {
      this.focusedItemIndex = index;
    }

    return index;
  }

  @Override
  public boolean clickClientArea(int x, int y, boolean performCommand) {
    int size = this.size();
    int itemsX = this.itemsPosition[0];
    // Row positions are shifted up by the scroll offset, so hit tests use on-screen coordinates.
    int itemsY = this.itemsPosition[1] - this.scrollingPosition;
    int fontHeight = ((ConcreteFont)this.getCanvas().getFont(this.selectedFont)).getHeight();

    for(int i = 0; i < size; ++i) {
      if(!this.disabledItems.elementAt(i).booleanValue()) {
        int itemY = itemsY + this.itemCoords[i][1];
        String str;
        int textWidth;
        if(this.selectionBarImageRect != null) {
          // The hit box is centred on itemsX. Example: width 100 and itemsX 120 give x from 70 to
          // 170, spanning the bar height from the row top.
          if(inRect(x, y, itemsX - this.selectionBarImageRect[2] / 2, itemY, this.selectionBarImageRect[2], this.selectionBarImageRect[3])) {
            this.setSelectedIndex(i, true);
            if(performCommand) {
              this.doCommand(SELECT_COMMAND);
            }

            return true;
          }
        } else {
          str = this.stringItems.elementAt(i);
          textWidth = ((ConcreteFont)this.getCanvas().getFont(this.selectedFont)).stringWidth(str);
          int textX = this.getCanvas().alignX(itemsX + this.itemTextPosition[0], textWidth, this.itemTextPosition[2]);
          int textY = this.getCanvas().alignY(itemY + this.itemTextPosition[1], ((ConcreteFont)this.getCanvas().getFont(this.selectedFont)).getBaselinePosition(), this.itemTextPosition[2]);
          if(inRect(x, y, textX, textY, textWidth, fontHeight)) {
            this.setSelectedIndex(i, true);
            if(performCommand) {
              this.doCommand(SELECT_COMMAND);
            }

            return true;
          }
        }
      }
    }

    return false;
  }

  @Override
  public void delete(int index) {
    // Removal keeps the vectors aligned. Focus is clamped to the new last index, so emptying the
    // list leaves focus at -1.
    this.stringItems.removeElementAt(index);
    this.imageItems.removeElementAt(index);
    this.disabledItems.removeElementAt(index);
    if(this.focusedItemIndex >= this.stringItems.size()) {
      this.focusedItemIndex = this.stringItems.size() - 1;
    }

  }

  @Override
  public void doScrollDown() {
    // Searches forward for the nearest enabled item; if all later items are disabled, focus does
    // not change.
    if(this.focusedItemIndex + 1 < this.stringItems.size()) {
      for(int i = this.focusedItemIndex + 1; i < this.stringItems.size(); ++i) {
        if(!this.isDisabled(i)) {
          this.setSelectedIndex(i, true);
          break;
        }
      }
    }

  }

  @Override
  public void doScrollUp() {
    if(this.focusedItemIndex > 0) {
      // Mirrors doScrollDown by searching backward and leaving focus unchanged when no enabled
      // item lies above.
      for(int i = this.focusedItemIndex - 1; i >= 0; --i) {
        if(!this.isDisabled(i)) {
          this.setSelectedIndex(i, true);
          break;
        }
      }
    }

  }

  public Bitmap getImage(int index) {
    return this.imageItems.elementAt(index);
  }

  public int getSelectedIndex() {
    return this.focusedItemIndex;
  }

  public String getString(int index) {
    return this.stringItems.elementAt(index);
  }

  public void insert(int index, String stringItem, Bitmap image) {
    this.stringItems.insertElementAt(stringItem, index);
    this.imageItems.insertElementAt(image, index);
    this.disabledItems.insertElementAt(new Boolean(false), index);
    if(this.focusedItemIndex < 0) {
      this.focusedItemIndex = index;
    }

  }

  public boolean isDisabled(int index) {
    return this.disabledItems.elementAt(index).booleanValue();
  }

  public boolean isSelected(int index) {
    return index == this.focusedItemIndex;
  }

  @Override
  public void paintClientArea(Canvas c) {
    int size = this.size();
    int itemsX = this.itemsPosition[0];
    int itemsY = this.itemsPosition[1] - this.scrollingPosition;
    this.hasScrollUp = this.scrollingPosition > 0;
    this.hasScrollDown = false;

    for(int i = 0; i < size; ++i) {
      boolean disabled = this.disabledItems.elementAt(i).booleanValue();
      // The disabled font overrides both the focused and unfocused fonts.
      byte fontIndex = i == this.focusedItemIndex?this.selectedFont:this.unselectedFont;
      if(disabled) {
        fontIndex = this.disabledFont;
      }

      int itemY = itemsY + this.itemCoords[i][1];
      if(i == this.focusedItemIndex && this.selectionBarImageRect != null && !disabled) {
        this.getCanvas().drawImagePart(c, itemsX, itemY, this.selectionBarImageRect[0], this.selectionBarImageRect[1], this.selectionBarImageRect[2], this.selectionBarImageRect[3], this.getCanvas().getImage(this.selectionBarImageRect[4]), this.itemsPosition[2]);
      }

      if(i != this.focusedItemIndex && this.unSelectedBarImageRect != null && !disabled) {
        this.getCanvas().drawImagePart(c, itemsX, itemY, this.unSelectedBarImageRect[0], this.unSelectedBarImageRect[1], this.unSelectedBarImageRect[2], this.unSelectedBarImageRect[3], this.getCanvas().getImage(this.unSelectedBarImageRect[4]), this.itemsPosition[2]);
      }

      this.getCanvas().drawString(c, this.stringItems.elementAt(i), itemsX + this.itemTextPosition[0], itemY + this.itemTextPosition[1], this.itemTextPosition[2], fontIndex);
      if(i == size - 1) {
        this.hasScrollDown = this.itemTextPosition[1] + itemY + this.getCanvas().getFontHeight(fontIndex) > this.clientArea[3];
      }

      if(i == size - 1 && i == this.focusedItemIndex) {
        this.hasScrollDown = false;
      }
    }

  }

  @Override
  public void postScreenLayout() {
    super.postScreenLayout();
    int size = this.stringItems.size();
    // Every row gets the selection-bar height, so selectionBarImageRect must be set beforehand.
    // Example: 3 items, height 20, itemsPosition[1] 10 give row offsets 0, 20, 40 and
    // contentTotalHeight 70.
    this.itemCoords = new int[size][4];
    int y = 0;
    this.contentTotalHeight = this.itemsPosition[1];
    int height = this.selectionBarImageRect[3];

    for(int i = 0; i < size; ++i) {
      this.itemCoords[i][1] = y;
      this.itemCoords[i][3] = height;
      y += height;
      this.contentTotalHeight += height;
    }

  }

  public void setDisabled(boolean disabled, int index) {
    // If the changed item is focused, focus moves to the next enabled item below, otherwise to one
    // above. With neither available it stays put.
    this.disabledItems.setElementAt(new Boolean(disabled), index);
    if(index == this.getSelectedIndex()) {
      this.doScrollDown();
      if(index == this.getSelectedIndex()) {
        this.doScrollUp();
      }
    }

  }

  public void setSelectedIndex(int index, boolean selected) {
    if(selected) {
      this.focusedItemIndex = index;
      if(this.itemCoords != null) {
        // Scrolls the smallest amount that shows the whole row. Example: offset 100, scroll 0,
        // height 20, client height 110 give 120 > 110, so scroll becomes 10.
        int top = this.itemCoords[this.focusedItemIndex][1] - this.scrollingPosition;
        int height = this.itemCoords[this.focusedItemIndex][3];
        if(top < 0) {
          this.scrollingPosition += top;
        } else if(top + height > this.clientArea[3]) {
          this.scrollingPosition += top + height - this.clientArea[3];
        }
      }

      // Focusing the first item always resets scrolling to the top, overriding the adjustment
      // above.
      if(this.focusedItemIndex == 0) {
        this.scrollingPosition = 0;
      }
    }

    // Repaints even when selected is false, which changes no state.
    this.repaintScreen();
  }

  @Override
  public int size() {
    return this.stringItems.size();
  }

  @Override
  public boolean update(byte type, int code, int second) {
    boolean handled = false;
    // A down key or a positive trackball movement moves down; the negative counterparts move up.
    if(type == ConcreteCanvas.EVT_KEY_PRESSED && code == ConcreteCanvas.DOWN_KEY || type == ConcreteCanvas.EVT_TRACKBALL_MOVE && second > 0) {
      this.doScrollDown();
      handled = true;
    } else if(type == ConcreteCanvas.EVT_KEY_PRESSED && code == ConcreteCanvas.UP_KEY || type == ConcreteCanvas.EVT_TRACKBALL_MOVE && second < 0) {
      this.doScrollUp();
      handled = true;
    }

    if(!handled) {
      handled = super.update(type, code, second);
    }

    // Fire selects only when neither this list nor the superclass consumed the event.
    if(!handled && type == ConcreteCanvas.EVT_FIRE) {
      this.doCommand(SELECT_COMMAND);
      handled = true;
    }

    return handled;
  }
}
