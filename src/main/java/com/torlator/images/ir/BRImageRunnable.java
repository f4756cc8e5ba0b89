package com.torlator.images.ir;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.torlator.images.BitmapDecode;
import com.torlator.images.ImageDiskCache;
import com.torlator.images.ImageManager;
import com.torlator.shared.R;
import com.torlator.tools.Log;
import com.torlator.ui.BRImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public class BRImageRunnable extends ImageManager.ImageRunnable {
	private static final String TAG = "BRImageRunnable";

	/**
	 * Weak reference to the image view the decoded bitmap will be set into.
	 */  
	protected WeakReference<ImageView> mImageViewRef;
	
	/**
	 * Cached flag indicating whether the target image view is a BRImageView.
	 */
	protected boolean mIsBRImageView;
	protected double mTagKey;

	// region constructor
	
	public BRImageRunnable(ImageView imageView) {
		this(null, imageView, null, 0);
	}
	
	public BRImageRunnable(ImageView imageView, int flags) {
		this(null, imageView, null, flags);
	}
	
	public BRImageRunnable(ImageView imageView, View progressImageView) {
		this(null, imageView, progressImageView, 0);
	}
	
	public BRImageRunnable(String remoteUrl, ImageView imageView, View progressImageView) {
		this(remoteUrl, imageView, progressImageView, 0);
	}
	
	public BRImageRunnable(String remoteUrl, ImageView imageView, View progressView, int flags) {
		super(remoteUrl, flags);
		attachImageView(imageView);
		
		mProgressRef = new WeakReference<View>(progressView);
		// The values 0x010000 and 0x100000 do not overlap FLAG_MAIN_IMAGE_ON_SCREEN (0x0100), so
		// all three can be combined with |.
		if ((flags & FLAG_CLEAR_EXSITING_BITMAP) != 0) {
			mClearExistingImage = true;
		}
		if ((flags & FLAG_DONT_RESIZE_BITMAP) != 0) {
			mResizeToFit = false;
		}
	}
	
	// region image view
	private void attachImageView(ImageView imageView) {
		mImageViewRef = new WeakReference<ImageView>(imageView);
		// instanceof is false for null, so a null view leaves mIsBRImageView false.
		if (imageView instanceof BRImageView) {
			mIsBRImageView = true;
		}
		if (imageView != null) {
			// tag the view so later results can be matched to this runnable
			mTagKey = Math.random();
			imageView.setTag(R.id.br_tag_ir, mTagKey);
		}
	}
	
	protected ImageView getTargetImageView() {
		return mImageViewRef == null ? null : mImageViewRef.get();
	}
	// endregion
	
	/**
	 * Checks whether the BRImageView is already assigned to the
	 * remote path of this ImageRunnable.
	 */
	public boolean isImageAlreadyDisplayed() {
		// Only a BRImageView can report its URL; a plain ImageView is always treated as not
		// displayed.
		if(mIsBRImageView) {
			BRImageView brImageView = (BRImageView)mImageViewRef.get();
			if (brImageView != null) {
				return brImageView.isAssignedToRemoteUrl(getRemoteUrl());
			}
		}
		return false;
	}
	
	// endregion
	
	// region event flags
	
	protected static final int EVENT_FLAG_IMAGE_SET 						= 0x01;
	/**
	 * Event flags are separate bits and are ORed; a failed set sends 0x01 | 0x10 = 0x11.
	 */
	protected static final int EVENT_FLAG_IMAGE_FAILED 						= 0x10; 
	
	/**
	 * Indicates that the image was set from an already decoded bitmap.
	 */
	protected static final int EVENT_FLAG_IMAGE_ALREADY_DECODED				= 0x0100;
	
	/**
	 * Any old image set into the imageview was cleared
	 */
	protected static final int EVENT_FLAG_IMAGE_CLEARED 					= 0x01000;
	
	/**
	 * Image will be pulled from disk cache rather then downloaded.
	 */
	protected static final int EVENT_FLAG_IMAGE_WILL_DECODE_FROM_DISK_CACHE = 0x010000;
	
	/**
	 * The image will be downloaded.
	 */
	protected static final int EVENT_FLAG_IMAGE_WILL_DOWNLOAD 				= 0x0100000;
	
	
	// endregion
	
	// region download state listener
	
	protected void onEvent(int eventFlag) {
	}
	
	// endregion
	
	// region flags
	
	/**
	 * Clear the image view's existing bitmap before the image is loaded
	 */
	public static final int FLAG_CLEAR_EXSITING_BITMAP 			= 0x010000;
	
	/**
	 * Skip resizing the bitmap.  Will decode full size no matter what.
	 */
	public static final int FLAG_DONT_RESIZE_BITMAP 			= 0x100000;
	
	// endregion
	
	// region properties
	
	/**
	 * Whether to down sample the image to fit the image view
	 */
	private boolean mResizeToFit = true;
	
	/**
	 * Weak reference to the progress view. 
	 */
	private WeakReference<View> mProgressRef;
	
	/**
	 * Whether to clear the existing image before the new one is loaded.
	 */
	private boolean mClearExistingImage = false;
	
	
	// endregion
	
	// region setting the bitmap to an image view

	
	
	/**
	 * Clears the existing image from the image view if requested.
	 */
	@Override
	public void preRun() {
		// The view is cleared only when FLAG_CLEAR_EXSITING_BITMAP was passed. This happens before
		// the request is built and even on a later cache hit.
		if (mClearExistingImage) {
			ImageView imageView = mImageViewRef.get(); 
			if (imageView != null) {
				imageView.setImageBitmap(null);
				hideProgresView();
				onEvent(EVENT_FLAG_IMAGE_CLEARED);
				if(mIsBRImageView) {
					// set download key values to null
					BRImageView brImageView =(BRImageView)imageView;
					brImageView.reset();	
				}
			}
		}
	}
	
	private void hideProgresView() {
		View progressView = mProgressRef.get();
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}
	
	private void showProgressView() {
		View progressView = mProgressRef.get();
		if (progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void run() {
		// set the bitmap we decoded into the image view
		ImageView imageView = getTargetImageView(); 
		// A view since reassigned to another runnable has a different tag, so this result is
		// ignored.
		if (imageView != null && keysMatch(imageView)) {
			if (mIsBRImageView) {
				BRImageView brImageView =(BRImageView)imageView;
				if(failed()) {
					brImageView.displayFailureImage(this, !isCanceled());
				} else {
					brImageView.setImageBitmap(getDecodedBitmap(),
								true, 
								getCacheKey().toString(), 
								getRemoteUrl());
				}
			} else {
				imageView.setImageBitmap(getDecodedBitmap());
			}
			
			hideProgresView();
			// look for failure codes
			if (failed()){
				onEvent(EVENT_FLAG_IMAGE_SET | EVENT_FLAG_IMAGE_FAILED);
			} else {
				onEvent(EVENT_FLAG_IMAGE_SET);
			}
		}
	}
	
	@Override
	protected void runFromCache() {
		ImageView imageView = getTargetImageView(); 
		if (imageView != null && keysMatch(imageView)) {
			if (mIsBRImageView) {
				BRImageView brImageView =(BRImageView)imageView;
				brImageView.setImageBitmap(getDecodedBitmap(),
					false, 
					getCacheKey().toString(), 
					getRemoteUrl());
			} else {
				imageView.setImageBitmap(getDecodedBitmap());
			}
			hideProgresView();
			// A memory-cache hit reports 0x01 | 0x0100 = 0x101. failed() is not checked on this
			// path.
			onEvent(EVENT_FLAG_IMAGE_SET | EVENT_FLAG_IMAGE_ALREADY_DECODED);
		}
	}
	
	/**
	 * Returns if the tag key of the image view matches the tag key
	 * of this runnable.
	 */
	private boolean keysMatch(ImageView imageView) {
		// The view must still carry the tag set in attachImageView. A missing tag makes the Double
		// unboxing throw NullPointerException. The same stored value compares equal with ==.
		double actualTagKey = (Double)imageView.getTag(R.id.br_tag_ir);
		return actualTagKey == mTagKey;
	}
	
	// endregion
	
	// region decoder
	
	/**
	 * Decodes the downloaded image file into memory in the form a {@link Bitmap},
	 * sized to the target image view when it has been measured.
	 */
	@Override
	protected Bitmap decodeBitmap() {
		// Returning null, because the view is gone or the keys differ, makes the decode count as
		// DECODE_FAILED.
		Bitmap sb = null;
		// don't decode bitmap unless we will set it to an image view
		ImageView imageView = mImageViewRef.get();
		if (imageView == null) {
			Log.d(TAG, "image view no longer associated with BRImageRunnable");
		} else if (keysMatch(imageView)) {
			int targetViewWidth = imageView.getMeasuredWidth();
			int targetViewHeight = imageView.getMeasuredHeight();
			// Sizes of 0 or 1 are treated as unmeasured. The thread yields once and reads them
			// again.
			if (targetViewWidth <= 1 || targetViewHeight <= 1) {
				Thread.yield(); // yield to give the UI thread a chance to lay out the view
				targetViewWidth = imageView.getMeasuredWidth();
				targetViewHeight = imageView.getMeasuredHeight();
			}
			
			if (targetViewWidth < 10 || targetViewHeight < 10) {
				Log.w(TAG, "unusually small size for an ImageView ("+ BRImageView.identifyForLog(imageView) +") -- was it measured correctly? : " + targetViewWidth + " " + targetViewHeight);
			}
			
			// since we already checked that the keys match we know the imageview is 
			// pointing to the correct local file
			if (mResizeToFit && targetViewWidth > 1 && targetViewHeight > 1) {
				InputStream is = ImageDiskCache.getImageFileInputStream(getCacheKey());
				
				sb = BitmapDecode.decodeNearSizeBitmap(is, targetViewWidth, targetViewHeight, null, null);
			} else {
				// no usable size, so decode the full size bitmap
				if (mResizeToFit) {
					Log.w(TAG, "Decoding full size bitmap because ImageView has not been measured. "+Integer.toBinaryString(System.identityHashCode(imageView)));
				}
				InputStream is = ImageDiskCache.getImageFileInputStream(getCacheKey());
				sb = BitmapDecode.decodeBitmap(imageView.getContext(), is);
			} 
		}
		
		return sb;
	}
	
	// endregion
	
	// region cache loading state listener
	
	/**
	 * Called when the image will be decoded from the local disk cache.
	 */
	public void willDecodeFromLocalCache(){
		onEvent(EVENT_FLAG_IMAGE_WILL_DECODE_FROM_DISK_CACHE);
	}
	
	/**
	 * Called when the image will be downloaded; shows the progress view.
	 */
	public void willDownload() {
		// The progress view is shown only for network downloads, not for disk-cache decodes.
		showProgressView();
		onEvent(EVENT_FLAG_IMAGE_WILL_DOWNLOAD);
	}
	
	// endregion
}
