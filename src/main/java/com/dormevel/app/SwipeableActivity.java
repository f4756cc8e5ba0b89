package com.dormevel.app;

/**
 * An interface that deals with what happens when various gestures occur on an activity
 */
public interface SwipeableActivity {
	void onDown();
	void onSwipeToLeft();
	void onSwipeToRight();
	void onDoubleTap();
}
