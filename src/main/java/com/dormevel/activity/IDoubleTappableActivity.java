/*
 * Callbacks for press-down and double-tap gestures on an activity.
 */
package com.dormevel.activity;

public interface IDoubleTappableActivity
{
	void onDown();
	void onDoubleTap();
}
