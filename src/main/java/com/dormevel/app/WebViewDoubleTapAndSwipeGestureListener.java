package com.dormevel.app;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * A WebView double-tap/swipe gesture listener.  This is used to direct double-tapping/swipe gestures to the
 *  {@link Context} (where some action will go off) rather than to the {@link WebView}.
 */
class WebViewDoubleTapAndSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Weak reference so the gesture detector does not keep the activity alive. After collection,
     * gestures still arrive but trigger nothing.
     */
    private WeakReference<SwipeableActivity> mActivity;
    /**
     * All three thresholds must hold for a swipe. For example, 200 px of horizontal travel with
     * 100 px of vertical drift at 400 px/s counts.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 150;

    /**
     * Create a new double tap/swipe gesture listener.
     *
     */
    public WebViewDoubleTapAndSwipeGestureListener(SwipeableActivity activity) {
        mActivity = new WeakReference<SwipeableActivity>(activity);
    }

    /*
     * (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onDoubleTap(android.view.MotionEvent)
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        SwipeableActivity activity = mActivity.get();
        if (activity != null) {
            activity.onDoubleTap();
        }
        // Reports the double tap as consumed even when the activity is already gone.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            //if the swipe is off the intended path, do not honor it.
            if ((e1 == null)||(e2 == null)||(Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH))
                return false;
            SwipeableActivity activity = mActivity.get();
            if (activity != null) {
                // e1 is where the fling started and e2 where it ended, so a positive e1 - e2 means
                // the finger moved left.
                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    activity.onSwipeToLeft();
                }  else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    activity.onSwipeToRight();
                }
            }
        } catch (Exception e) {
            Log.e("SwipeGestureListener", "Swipe gesture handling failed", e);
        }
        // Returns false after a swipe callback too, so the fling is never reported as consumed.
        return false;
    }
}
