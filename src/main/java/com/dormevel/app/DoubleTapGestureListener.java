/*
 * Relays touch-down and double-tap gestures from a GestureDetector to a weakly held
 * DoubleTappableActivity; once that activity is collected, gestures are ignored.
 */
package com.dormevel.app;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    private WeakReference<DoubleTappableActivity> mActivity;

    public DoubleTapGestureListener(DoubleTappableActivity activity) {

        // Use weak reference to avoid memory leak
        mActivity = new WeakReference<DoubleTappableActivity>(activity);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        DoubleTappableActivity activity = mActivity.get();
        if (activity != null) {
            activity.onDown();
        }
        // Returning true claims the gesture; otherwise the detector ignores the rest of it and no
        // double tap arrives.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        DoubleTappableActivity activity = mActivity.get();
        if (activity != null) {
            activity.onDoubleTap();
        }
        return true;
    }

}
