/*
 * Gesture callbacks an activity exposes: swipes either way, a touch down and a double tap.
 */
package com.dormevel.activity;

public interface SwipeableActivity {
	public void onSwipeToRight();
	public void onSwipeToLeft();
	public void onDown();
	public void onDoubleTap();
}
