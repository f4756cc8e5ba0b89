/*
 * ScrollView that calls a registered listener after each of its own measure passes.
 */
package com.dormevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public class MeasureNotifyingScrollView extends ScrollView {

    public interface MeasureListener {
        public abstract void onMeasure();
    }

    /**
     * Held weakly so the view does not keep the listener alive; callers must hold their own
     * reference, or callbacks stop once the listener is collected.
     */
    private WeakReference<MeasureListener> mMeasureListener;

	public MeasureNotifyingScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MeasureNotifyingScrollView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public MeasureNotifyingScrollView(Context context){
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// Runs before the callback so the listener can read this view's new measured size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mMeasureListener != null) {
			MeasureListener listener = mMeasureListener.get();
			if (listener != null) {
				listener.onMeasure();
			}
		}
	}

	public void setMeasureListener(MeasureListener listener) {
		mMeasureListener = new WeakReference<MeasureListener>(listener);
	}

	public void removeMeasureListener() {
		mMeasureListener = null;
	}

}
