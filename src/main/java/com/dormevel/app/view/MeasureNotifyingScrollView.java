package com.dormevel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

/**
 * This is a simple subclass of ScrollView that notifies a MeasureListener
 * every time it is measured. This is useful when another view needs to know when
 * the scroll view's size is finalized.
 */
public class MeasureNotifyingScrollView extends ScrollView
{
	private static final String TAG = MeasureNotifyingScrollView.class.getSimpleName();
	/**
	 * Held weakly so this view never keeps the listener alive. Null means no listener is set.
	 */
	private WeakReference<MeasureListener> mMeasureListener;
	
	public interface MeasureListener
	{
		void onMeasure();
	}
	
	public MeasureNotifyingScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public MeasureNotifyingScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public MeasureNotifyingScrollView(Context context)
	{
		super(context);
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onMeasure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The listener runs only after super.onMeasure has set the measured size. It may run
		// several times per layout pass.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mMeasureListener != null)
		{
			MeasureListener listener = mMeasureListener.get();
			if (listener != null)
			{
				listener.onMeasure();
			}
			else
			{
				// Reached when the listener was collected or setMeasureListener was given null.
				// This is logged on every measure until removeMeasureListener is called.
				Log.w(TAG, "Listener has gone away");
			}
		}
	}
	
	public void setMeasureListener(MeasureListener listener)
	{
		mMeasureListener = new WeakReference<MeasureListener>(listener);
	}
	
	public void removeMeasureListener()
	{
		mMeasureListener = null;
	}
}
