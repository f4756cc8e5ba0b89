/*
 * An ImageView that fades in its first bitmap, remembers which remote URL its current bitmap came
 * from, and can show a configured fallback background on failure. Every bitmap assignment goes
 * through the full setImageBitmap overload, which records the URL and decides whether to animate
 * by checking the draw counter and the one-shot entry-animation flag. reset and setImageResource
 * clear this state and restore the padding saved by displayFailureImage. The entry-animation flag
 * is saved across instance-state restores through SavedState.
 */
package com.torlator.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.torlator.images.ir.BRImageRunnable;
import com.torlator.shared.R;
import com.torlator.tools.Log;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class BRImageView extends ImageView {

    private static final String TAG = "BRImageView";

    /**
     * Read from the styled attributes with a default of true; when false, no entry animation runs.
     */
    private boolean mDoEntryAnimation;
	/**
	 * Set after the first bitmap assignment, so only one fade-in happens until reset clears it.
	 */
	private boolean mHasDoneEntryAnimation;
	/**
	 * Padding captured at the first failure display and used by reset to put it back; null until
	 * then.
	 */
	private Rect mPreFailureImagePadding;
	private int mDefaultDrawableResId;
	private String mAssignedRemoteUrl;

	public BRImageView(Context context) {
		super(context);
		init(null);
	}

	public BRImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BRImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BRImageView);
		// Index 0 of the styleable is the animation switch and index 1 the fallback drawable
		// resource, where 0 means none.
		mDoEntryAnimation = a.getBoolean(0, true);
		mDefaultDrawableResId = a.getResourceId(1, 0);
		a.recycle();
	}

    @Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * Counts onDraw calls; a bitmap set while this is 0 appears without fading, because the view
	 * has never been drawn.
	 */
	private int mDrawCount = 0;

    @Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mDrawCount++;
	}
	
	public void reset() {
		setImageBitmap(null);
		// The flags are cleared after setImageBitmap(null) because that call goes through the full
		// overload, which sets mHasDoneEntryAnimation to true.
		mHasDoneEntryAnimation = false;
		mAssignedRemoteUrl = null;
		mDrawCount = 0;
      	if(mPreFailureImagePadding != null) {
      	    setPadding( mPreFailureImagePadding.left, mPreFailureImagePadding.top
                    , mPreFailureImagePadding.right, mPreFailureImagePadding.bottom);
      	}
	}

    @Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The state passed in must be the SavedState built by onSaveInstanceState, or the cast
		// fails.
		SavedState ss = (SavedState) state;
		mHasDoneEntryAnimation = ss.hasDoneEntryAnimation;
		mAssignedRemoteUrl = ss.assignedRemoteUrl;
		super.onRestoreInstanceState(ss.getSuperState());
	}

    @Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		ss.hasDoneEntryAnimation = mHasDoneEntryAnimation;
		return ss;
	}
	
	static class SavedState extends View.BaseSavedState {
		boolean hasDoneEntryAnimation;
		String assignedRemoteUrl;
		
		SavedState(Parcelable superState) {
			super(superState);
		}
		
		private SavedState(Parcel in) {
			super(in);
			// Reads in the same order writeToParcel writes: an int flag (1 for true), then the URL
			// string.
			hasDoneEntryAnimation = in.readInt() == 1;
			assignedRemoteUrl = in.readString();
		}
	
        @Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(hasDoneEntryAnimation ? 1 : 0);
			out.writeString(assignedRemoteUrl);
		}

		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}
	
            @Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
	}

	// Routes plain bitmap assignments through the full overload so the entry animation and URL bookkeeping apply
    @Override
	public void setImageBitmap(Bitmap bm) {
		setImageBitmap(bm, true, null, null);
	}

	public void setImageBitmap(Bitmap bm, boolean animate) {
		setImageBitmap(bm, animate, null, null);
	}
	
    @Override
    public void setImageResource(int resId) {
    	// reset runs first, so the resource image replaces all bitmap state and gets back any
    	// padding saved by a failure display.
    	reset();
    	super.setImageResource(resId);
    }
	
	String mDbgRemoteUrl = null;
	String mDbgLocalUrl = null;
	public void setImageBitmap(Bitmap bm, boolean animate, String dbgLocalUrl, String remoteUrl) {
		super.setImageBitmap(bm);
		setDbgUrls(dbgLocalUrl, remoteUrl);
		mAssignedRemoteUrl = remoteUrl;
		// Example: animate true with a null bitmap gives false, so clearing the image never fades.
		animate = animate && mDoEntryAnimation && bm != null;
		if (animate && !mHasDoneEntryAnimation && mDrawCount != 0) {
			animateIn();
		}
		// Marked done even when no animation ran, so a later bitmap does not fade in.
		mHasDoneEntryAnimation = true;
	}

	public void showDefaultImage(boolean animate) {
		displayFailureImage(null, animate);
	}
    protected void animateIn() {
        // Below API 14 the image appears without a fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			setAlpha(0f);
			animate().alpha(1f);
        }
    }

	private void setDbgUrls(String dbgLocalUrl, String dbgRemoteUrl) {
		if (dbgLocalUrl != null)  {
			// Makes explicit copies of the debug URLs.
			mDbgLocalUrl = new String(dbgLocalUrl);
		} else {
			mDbgLocalUrl = null;
		}
		if (dbgRemoteUrl != null)  {
			mDbgRemoteUrl = new String(dbgRemoteUrl);
		} else {
			mDbgRemoteUrl = null;
		}
	}
	
	public void displayFailureImage(BRImageRunnable imageRunnable, boolean animate) {
		Log.d(TAG, "displayFailureImage");
		 if(mPreFailureImagePadding == null) {
			 mPreFailureImagePadding = new Rect();
			 mPreFailureImagePadding.left = getPaddingLeft();
			 mPreFailureImagePadding.right = getPaddingRight();
			 mPreFailureImagePadding.top = getPaddingTop();
			 mPreFailureImagePadding.bottom = getPaddingBottom();
		 }
		 if (mDefaultDrawableResId != 0) {
			 this.setBackgroundResource(mDefaultDrawableResId);
		 }
		 mAssignedRemoteUrl = null;
		 // Unlike setImageBitmap, this does not check mDrawCount, so the fade can run before the
		 // first draw.
		 if (animate && !mHasDoneEntryAnimation && mDoEntryAnimation) {
			animateIn();
			mHasDoneEntryAnimation = true;
		 }
	}
	
	public boolean isAssignedToRemoteUrl(final String remoteUrl) {
		// A null assignment never matches, even when remoteUrl is null.
		return mAssignedRemoteUrl != null && TextUtils.equals(mAssignedRemoteUrl, remoteUrl);
	}
	
	public static String identifyForLog(ImageView v) {
		// Gives each instance a tag for log lines, written in binary.
		return Integer.toBinaryString(System.identityHashCode(v));
	}

}
