/*
 * Forwards only double taps to a weakly held IDoubleTappableActivity; onDown keeps the default
 * false, so touch-downs are not claimed by this listener.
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
public class WebViewDoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

	private WeakReference<IDoubleTappableActivity> mActivity;

	public WebViewDoubleTapGestureListener(IDoubleTappableActivity activity) {
		mActivity = new WeakReference<IDoubleTappableActivity>(activity);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		IDoubleTappableActivity activity = mActivity.get();
		if (activity != null) {
			activity.onDoubleTap();
		}

		// Reported as handled even when the activity has already been collected.
		return true;
	}

}
