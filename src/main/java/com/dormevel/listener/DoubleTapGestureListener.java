/*
 * Gesture listener that forwards touch-down and double-tap events to an IDoubleTappableActivity it
 * holds weakly, and reports both events as handled.
 */
package com.dormevel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dormevel.activity.IDoubleTappableActivity;

import java.lang.ref.WeakReference;

/**
 * Blocks view propagations
 * 
 */
public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Weak, so this listener never keeps the activity alive; once it is collected, events are
	 * still reported handled but go nowhere.
	 */
	private WeakReference<IDoubleTappableActivity> mActivity;

	public DoubleTapGestureListener(IDoubleTappableActivity activity) {
		mActivity = new WeakReference<IDoubleTappableActivity>(activity);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		IDoubleTappableActivity activity = mActivity.get();
		if (activity != null) {
			activity.onDown();
		}

		// Returning true claims the ACTION_DOWN, so the rest of the gesture keeps arriving and a
		// double tap can be detected.
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		IDoubleTappableActivity activity = mActivity.get();
		if (activity != null) {
			activity.onDoubleTap();
		}

		return true;
	}

}
