package com.dormevel.app;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

/**
 * A WebView double-tap gesture listener.  This is used to direct double-tapping
 * gestures to the {@link Context} (where some action will go off) rather than to
 * the {@link WebView}.
 */
public class WebViewDoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Weak reference so this listener does not keep the activity alive. Once it is collected,
     * double taps do nothing.
     */
    private WeakReference<DoubleTappableActivity> mActivity;

    /**
     * Create a new double tap gesture listener.
     *
     */
    public WebViewDoubleTapGestureListener(DoubleTappableActivity activity) {
        mActivity = new WeakReference<DoubleTappableActivity>(activity);
    }

    /*
     * (non-Javadoc)
     * @see android.view.GestureDetector.SimpleOnGestureListener#onDoubleTap(android.view.MotionEvent)
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        DoubleTappableActivity activity = mActivity.get();
        if (activity != null) {
            activity.onDoubleTap();
        }
        // Consumed whether or not the activity still exists.
        return true;
    }
}
