/*
 * Cursor adapter for billboard galleries that turns each row's thumb_url into an ImageView loaded
 * through ImageManager. It keeps its own cursor reference and an array with one view slot per row.
 * Each view is created the first time getView asks for that position, and convertView is never
 * used. changeCursor and recycle close the cursor it holds and recycle the bitmaps shown.
 * onContentChanged resizes the view array when the row count changes. An optional progress bar is
 * shown while an image is not cached.
 */
package com.dormevel.app;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;

import com.torlator.service.ImageDownloadService;
import com.torlator.tools.ImageManager;

public class BillboardAdapter extends SimpleCursorAdapter {
	/**
	 * getCount, getItem and getView read this field rather than the superclass cursor.
	 */
	private Cursor mCursor;
	private Context mContext;
	/**
	 * Indexed by row position. A slot stays null until getView first builds that row's view.
	 */
	private ImageView[] mImageViews;
	private ImageManager mImageManager;
	private ProgressBar mProgressBar;
	// Is doing AsyncTask
	public boolean isLoading = false;
	
	/**
	 * Column index of thumb_url in the current cursor; it is set only when a cursor is present.
	 */
	private int mImageIndex;
	
	public BillboardAdapter(ImageManager imageManager, ProgressBar loadingBar, Cursor cursor, Context c, int layout) {
		// The empty from/to arrays mean the superclass binds no columns, because getView builds
		// every view itself.
		super(c, layout, cursor, new String[]{}, new int[]{});
		mCursor = cursor;
		mContext = c;
		mProgressBar = loadingBar;
		
		if (mCursor != null) {
			mImageIndex = mCursor.getColumnIndex("thumb_url");
		}
		
		mImageManager = imageManager;
		// A null cursor gives a count of 0 and so an empty array.
		mImageViews = new ImageView[getCount()];
	}
	
	/**
	 * Resizes our map of image views when the item count changes.
	 */
	@Override
	protected void onContentChanged() {
		super.onContentChanged();
		
		int newCount = getCount();
		// Reallocates only when the count changes, dropping the old views. With the same 5 rows
		// the existing views are kept.
		if (newCount != mImageViews.length) {
			mImageViews = new ImageView[newCount];
		}
		
		isLoading = false;
	}
	
	/**
	 * Closes the old cursor and clears out our map of image views.
	 */
	@Override
	public void changeCursor(Cursor c) {
		// Bitmaps are recycled while the old views are still in the array, before it is replaced
		// below.
		recycleBitmaps();
		
		if (mCursor != null) {
			// The previous cursor is closed here, so callers must not keep using it.
			mCursor.deactivate();
			mCursor.close();
			mCursor = null;
		}
		mCursor = c;
		if (c != null)
			mImageIndex = mCursor.getColumnIndex("thumb_url");
		super.changeCursor(c);
		
		mImageViews = new ImageView[getCount()];
	}

	@Override
	public int getCount() {
		return (mCursor == null) ? 0 : mCursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		Object o;
		if (mCursor == null) {
			// Without a cursor this returns the boxed value 0. With one it returns the shared
			// cursor moved to the position, so the caller should read the row before anything
			// moves it again.
			o = 0;
		} else {
			mCursor.moveToPosition(position);
			o = mCursor;
		}
		
		return o;
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, not the row's _id column.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, and each position keeps the one view built for it.
		ImageView i = mImageViews[position];
		if (i == null) {
			mImageViews[position] = new ImageView(mContext);
			i = mImageViews[position];
			i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
			i.setScaleType(ImageView.ScaleType.FIT_CENTER);
			
			mCursor.moveToPosition(position);
			String imageUrl = mCursor.getString(mImageIndex);
			
			// The progress bar is shown only for images missing from the download cache.
			if (mProgressBar != null && !ImageDownloadService.isCacheOk(mContext, imageUrl)) {
				mProgressBar.setVisibility(View.VISIBLE);
			}
			
			i.setTag(null);
			mImageManager.getImage(imageUrl, new ImageManager.UrlTaggingImageRunnable(imageUrl, i, mProgressBar));
		}
			
		return i;
	}
	
	/**
	 * Releases the resources held by this adapter: closes the underlying
	 * cursor, recycles the bitmaps and drops the image views.
	 */
	public void recycle() {
		// Calls the superclass changeCursor so this class's override does not run. mCursor is
		// still set and is closed just below.
		super.changeCursor(null);
		
		if (mCursor != null) {
			mCursor.deactivate();
			mCursor.close();
			mCursor = null;
		}
		
		// After this the adapter cannot build new views, because getView needs mContext.
		mContext = null;
		mProgressBar = null;
		
		recycleBitmaps();
		
		for (int i = 0; i < mImageViews.length; i++) {
			// There is a bit of a race condition between onResume -> onPause where sometimes
			// the drawable is actually null
			if (mImageViews[i] != null && mImageViews[i].getDrawable() != null)
				mImageViews[i].getDrawable().setCallback(null);
			// Each slot is cleared even when it held no view or drawable.
			mImageViews[i] = null;
		}
	}

	private void recycleBitmaps() {
		for (ImageView imgView : mImageViews) {
			if (imgView != null) {
				if (imgView.getDrawable() != null && imgView.getDrawable() instanceof BitmapDrawable) {
					Bitmap bmp = ((BitmapDrawable)imgView.getDrawable()).getBitmap();
					if (bmp != null) {
						// The recycled bitmap cannot be drawn again, so its view must not be shown
						// afterwards.
						bmp.recycle();
					}
				}
			}
		}
	}
}
