/*
 * WebView whose zoom is set as a target level, with changes batched and applied after a pause.
 * setZoomLevel adds the difference from the previous target to a pending amount and reschedules
 * ZoomRunnable 500 ms out. Rapid changes therefore apply once, as a net number of zoomIn or
 * zoomOut steps.
 */
package com.dormevel.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class ZoomableWebView extends WebView {
	private static final String TAG = ZoomableWebView.class.getSimpleName();

	/**
	 * Net zoom steps not yet applied; a positive value zooms in, a negative one zooms out.
	 */
	private int mZoomAmount;

	private Handler mZoomDelayHandler;
	private ZoomRunnable mZoomRunnable;

	private int mZoomLevel;

	public ZoomableWebView(Context context) {
		super(context.getApplicationContext());
		// The Handler binds to the looper of the constructing thread, which is where ZoomRunnable
		// later runs.
		mZoomDelayHandler = new Handler();
		finishInit();
	}

	public ZoomableWebView(Context context, AttributeSet attrs) {
		super(context.getApplicationContext(), attrs);
		mZoomDelayHandler = new Handler();
		finishInit();
	}

	public ZoomableWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context.getApplicationContext(), attrs, defStyle);
		mZoomDelayHandler = new Handler();
		finishInit();
	}

	private void finishInit() {
		mZoomLevel = 0;

		mZoomRunnable = new ZoomRunnable(this);
	}

	@Override
	public void destroy() {
		mZoomDelayHandler.removeCallbacks(mZoomRunnable);
		super.destroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true without calling super means WebView's own handling never sees move
		// events.
		if (event != null && event.getDownTime() > 0 && event.getAction() == MotionEvent.ACTION_MOVE) {
			// steal the event away from the superview's scroll
			return true;
		}
		return super.onTouchEvent(event);
	}
	
	public void setZoomLevel(int zoomLevel) {
		if (zoomLevel != mZoomLevel) {
			// store off the zoom amount
			mZoomAmount += zoomLevel - mZoomLevel;
			// target zoom level
			mZoomLevel = zoomLevel;

			// Example: targets 0 to 2, then 1, within 500 ms leave a pending amount of 1, applied
			// as a single zoomIn.
			mZoomDelayHandler.removeCallbacks(mZoomRunnable);
			mZoomDelayHandler.postDelayed(mZoomRunnable, 500);
		}
	}

	/**
	 * Holds the view weakly so a pending post does not keep a discarded view alive.
	 */
	private static class ZoomRunnable implements Runnable {
		WeakReference<ZoomableWebView> mParent;

		public ZoomRunnable(ZoomableWebView parent) {
			mParent = new WeakReference<ZoomableWebView>(parent);
		}

		public void run() {
			ZoomableWebView parent = mParent.get();
			if (parent != null) {
				parent.m_setZoomLevel(parent.mZoomAmount);
				parent.mZoomAmount = 0;
			}
		}
	}

	/**
	 * Stops at the first zoomIn or zoomOut that returns false. The runnable then zeroes the
	 * pending amount anyway, so steps not taken are dropped while mZoomLevel keeps the target.
	 */
	private void m_setZoomLevel(int zoomAmount) {
		try {
			int numZoomIns = zoomAmount;
			int numZoomOuts = 0 - zoomAmount;

			if (numZoomIns > 0) {
				while (numZoomIns > 0) {
					if (zoomIn()) {
						numZoomIns--;
					} else {
						break;
					}
				}
			}

			if (numZoomOuts > 0) {
				while (numZoomOuts > 0) {
					if (zoomOut()) {
						numZoomOuts--;
					} else {
						break;
					}
				}
			}
		} catch (Throwable e) {
			// zoom failures are only logged
			Log.i(TAG, "Zoom failed");
		}
	}
	
	public int getZoomLevel() {
		return mZoomLevel;
	}
}
