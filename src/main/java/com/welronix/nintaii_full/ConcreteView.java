/*
 * Turns Android touch, gesture, trackball and key input into numbered event messages, each passed
 * with the owning screen and two ints to the shared canvas's runUpdate. onTouchEvent feeds each
 * MotionEvent to a GestureDetector, and the detector calls this view's own listener methods to
 * send press, show-press, tap, long-press, scroll and fling messages; a separate release message
 * follows on ACTION_UP. previousPos holds the last pointer position: onDown sets it and onScroll
 * advances it. setOwner must be called before layout or input arrive, since onLayout dereferences
 * owner directly. The surface callbacks are registered but do nothing.
 */
package com.welronix.nintaii_full;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class ConcreteView extends SurfaceView implements GestureDetector.OnGestureListener, SurfaceHolder.Callback{	
	/**
	 * Receives every touch event from onTouchEvent and calls back into this view's
	 * OnGestureListener methods.
	 */
	private GestureDetector mGestureDetector;
	
	private ConcreteScreen owner;
	
	/**
	 * Last pointer position in view pixels, so each scroll delta covers only the movement since
	 * the previous callback, not since the press.
	 */
	Point previousPos;
	
	public ConcreteView(Context context) {
		super(context);
		previousPos = new Point();
		getHolder().addCallback(this);
		mGestureDetector = new GestureDetector(this);
		// Focusable in touch mode plus requestFocus lets key events reach onKeyDown without a
		// prior tap.
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}
	
	@Override
	protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);

	}

	private static final ConcreteApplication getApp() {
		return ConcreteApplication.instance;
	}
	
	private static final ConcreteCanvas getCanvas() {
		return ConcreteApplication.canvas;
	}
	
	@Override
	public boolean onDown(MotionEvent evt) {
		// 5: pointer pressed
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_TOUCH_DOWN, (int) evt.getX(), (int) evt.getY());
		// The press position becomes the origin for the first onScroll delta.
		previousPos.x = (int) evt.getX();
		previousPos.y = (int) evt.getY();
		return true;
	}

	@Override
	public boolean onFling(MotionEvent evt1, MotionEvent evt2,
			float velocityX, float velocityY) {
		// 11: flick with velocity
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_FLING, (int) velocityX, (int) velocityY);
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// Forwards straight to the owner's layout without calling super, so a null owner fails
		// here on the first layout pass.
		owner.doLayout();
	}

	@Override
	public void onLongPress(MotionEvent evt) {
		// 8: long press
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_TOUCH_LONGPRESS, (int) evt.getX(), (int) evt.getY());
	}

	@Override
	public boolean onScroll(MotionEvent evt1, MotionEvent evt2, float deltaX,
			float deltaY) {
		// 9: drag delta since last position, 10: new pointer position
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_SCROLL_AMOUNT, (int) (previousPos.x - evt2.getX()), (int) (previousPos.y - evt2.getY()));
		// The delta sent above is previous minus current: a press at (100,200) then a scroll to
		// (90,215) sends amount (10,-15), then scroll-to (90,215), and the next delta is measured
		// from (90,215).
		previousPos.x = (int) evt2.getX();
		previousPos.y = (int) evt2.getY();
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_SCROLL_TO, (int) evt2.getX(), (int) evt2.getY());
		return true;
	}

	@Override
	public void onShowPress(MotionEvent evt) {
		// 7: show press
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_TOUCH_SHOWPRESS, (int) evt.getX(), (int) evt.getY());
	}

	@Override
	public boolean onSingleTapUp(MotionEvent evt) {
		// 6: tap
		getCanvas().runUpdate(owner, ConcreteCanvas.EVT_TOUCH_TAP_UP, (int) evt.getX(), (int) evt.getY());
		return true;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector handles the event first, so on a lift it can report a tap or fling before
		// the release message below.
		boolean handled = mGestureDetector.onTouchEvent(event);
		// Release is sent on every ACTION_UP on top of anything the detector reported, so a quick
		// tap yields tap, then release.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// 12: pointer released
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_TOUCH_UP, (int) event.getX(), (int) event.getY());
			handled = true;
		}
		
		// The base view also processes the event, and the event counts as handled if either part
		// handled it.
		handled |= super.onTouchEvent(event);
		return handled;
	}
	
	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		// Each axis collapses to its sign, discarding magnitude: a motion of (0.33, -0.5) sends a
		// move of (1, -1) in one message.
		int x = 0;
		int y = 0;
		if (event.getX() < 0) {
			x = -1;
		} else if (event.getX() > 0) {
			x = 1;
		}
		if (event.getY() < 0) {
			y = -1;
		} else if (event.getY() > 0) {
			y = 1;
		}
		// A click is reported only for an ACTION_DOWN carrying no motion, so an event with motion
		// never counts as a click.
		if (x != 0 || y != 0) {
			// 4: trackball moved
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_TRACKBALL_MOVE, x, y);
		} else if(event.getAction() == MotionEvent.ACTION_DOWN){
			// 3: trackball clicked
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_FIRE, 0, 0);
		}
		return true;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
	}
	
	// Message 1 is a key press; the second argument is the game's own key code
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true at the end marks the key as consumed by this view.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.ESCAPE_KEY, 0);
		} else if (keyCode == KeyEvent.KEYCODE_ENTER) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.ENTER_KEY, 0);
		} else if (keyCode == KeyEvent.KEYCODE_DEL) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.CLEAR_KEY, 0);
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.MENU_KEY, 0);
			// Menu sends its message but returns false, so the key stays unhandled for further
			// processing.
			return false;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.DOWN_KEY, 0);
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.UP_KEY, 0);
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.LEFT_KEY, 0);
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.RIGHT_KEY, 0);
		} else if(keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_FIRE, 0, 0);
		} else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			// Volume keys send nothing to the game; they point the volume control at the music
			// stream and return false, so the key stays unhandled.
			getApp().setVolumeControlStream(AudioManager.STREAM_MUSIC);
			return false;
		} else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			getApp().setVolumeControlStream(AudioManager.STREAM_MUSIC);
			return false;
		} else {
			// For other keys the second number is the event's Unicode character, which is 0 for
			// keys that produce none.
			getCanvas().runUpdate(owner, ConcreteCanvas.EVT_KEY_PRESSED, ConcreteCanvas.KEYPAD_KEY, event.getUnicodeChar());
		}
		return true;
	}

	public void setOwner(ConcreteScreen owner) {
		this.owner = owner;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
