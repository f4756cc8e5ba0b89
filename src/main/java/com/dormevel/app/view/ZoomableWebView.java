/*
 * A WebView that ignores drag moves and applies zoom changes in one batch after a half-second
 * pause. setZoomLevel adds the difference between the old and new levels to a pending amount and
 * re-posts a delayed runnable. A burst of calls therefore ends in a single run of zoomIn or
 * zoomOut steps. The runnable holds the view only weakly, and destroy cancels any pending run.
 */
package com.dormevel.app.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class ZoomableWebView extends WebView
{
	private static final String TAG = ZoomableWebView.class.getSimpleName();

	private ZoomRunnable mZoomRunnable;
	private Handler mZoomDelayHandler = new Handler();

	private int mZoomLevel;
	private int mZoomAmount;

	public ZoomableWebView(Context context)
	{
		super(context.getApplicationContext());
		finishInit();
	}

	public ZoomableWebView(Context context, AttributeSet attrs)
	{
		super(context.getApplicationContext(), attrs);
		finishInit();
	}

	public ZoomableWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context.getApplicationContext(), attrs, defStyle);
		finishInit();
	}
	
	private void finishInit()
	{
		mZoomLevel = 0;
		mZoomRunnable = new ZoomRunnable(this);
	}

	@Override
	public void destroy()
	{
		mZoomDelayHandler.removeCallbacks(mZoomRunnable);
		super.destroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		boolean toRet = true;

		// Drag moves that have a real down time return true without reaching WebView, so dragging
		// cannot pan the page.
		if (ev != null && ev.getDownTime() > 0 && ev.getAction() == MotionEvent.ACTION_MOVE)
		{
			// Move events are consumed without being passed to the WebView
		}
		else
		{
			toRet = super.onTouchEvent(ev);
		}

		return toRet;
	}

	public void setZoomLevel(int newZoomLevel)
	{
		if (newZoomLevel != mZoomLevel)
		{
			mZoomDelayHandler.removeCallbacks(mZoomRunnable);
			// For example, going from 0 to 2 and then to 1 within 500 ms leaves a pending amount
			// of 1, so only one zoomIn step runs.
			mZoomAmount += newZoomLevel - mZoomLevel;
			mZoomLevel = newZoomLevel;
			mZoomDelayHandler.postDelayed(mZoomRunnable, 500);
		}
	}

	private void m_setZoomLevel(int zoomAmount)
	{
		try
		{
			int zIn = zoomAmount;
			int zOut = 0-zoomAmount;
			// Each loop stops at the first step that zoomIn or zoomOut rejects, and the steps
			// still left over are dropped.
			if (zIn > 0)
			{
				while (zIn > 0)
				{
					if (zoomIn())
					{
						zIn--;
					}
					else
					{
						break;
					}
				}
			}
			
			if (zOut > 0)
			{
				while (zOut > 0)
				{
					if (zoomOut())
					{
						zOut--;
					}
					else
					{
						break;
					}
				}
			}
		}
		catch (Throwable t)
		{
			Log.i(TAG, "Zoom failed");
		}
	}
	
	public int getZoomLevel()
	{
		return mZoomLevel;
	}

	private static class ZoomRunnable implements Runnable
	{
		WeakReference<ZoomableWebView> mParent;

		public ZoomRunnable(ZoomableWebView parent)
		{
			mParent = new WeakReference<ZoomableWebView>(parent);
		}

		@Override
		public void run()
		{
			ZoomableWebView parent = mParent.get();
			if (parent != null)
			{
				parent.m_setZoomLevel(parent.mZoomAmount);
				// The pending amount is cleared even when fewer steps took effect than were
				// requested.
				parent.mZoomAmount = 0;
			}
		}
	}
}
