package com.welronix.nintaii_full;

/**
 * A part of an image sheet: the rectangle x, y, w, h on the sheet, and the anchor i, j that is
 * subtracted from the drawing position so that the part lines up on the board.
 */
class GraphicMeta {
    public int x;
    public int y;
    public int w;
    public int h;
    public int i;
    public int j;

    GraphicMeta(int x, int y, int w, int h) {
        this(x, y, w, h, 0, 0);
    }

    GraphicMeta(int x, int y, int w, int h, int i, int j) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
