package com.torlator.images;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.torlator.images.ir.BRImageRunnable;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>
 * Class that manages downloading, decoding and dispatching of ImageRunnables
 * and is responsible for maintaining a DecodedBitmapCache.
 * </p>
 */
public class ImageManager implements ImageDownloadService.ImageDownloadListener {
	/**
	 * Used as the log tag for every message this class writes.
	 */
	private static final String TAG = ImageManager.class.getSimpleName();
	
	public static final boolean sVerboseImageLogging = false;
	
	/**
	 * Held weakly so the manager does not keep an activity alive. Once the context is collected,
	 * getImage returns early and nothing is queued.
	 */
	WeakReference<Context> mContext;
	private DecodedBitmapCache mDecodedCache;
	private DecodeQueue mDecodeQueue;
	
	/**
	 * Maps each cache key to every runnable waiting on that download, so one download result is
	 * handed to all of them.
	 */
	private HashMap<CacheKey, ArrayList<ImageRunnable>> mDownloadQueue
		= new HashMap<CacheKey, ArrayList<ImageRunnable>>();
	private int mScreenId;
	
	public ImageManager(Context context, DecodedBitmapCache decodedCache) {
		this(context, decodedCache, null);
	}
	
	/**
	 * @param savedInstanceState Optional value from onRestoreInstanceState
	 */
	public ImageManager(Context context, DecodedBitmapCache decodedCache, Bundle savedInstanceState) {
		mContext = new WeakReference<Context>(context);
		mDecodedCache = decodedCache;
		// Without saved state, a new id is drawn. (int)(random * 50000) + 1 gives 1..50000, so the
		// id is never 0. For example, 0.12345 * 50000 = 6172.5, which truncates to 6172 and
		// becomes 6173.
		if (savedInstanceState == null) {
			// set a random int as the scrren ID that will be shared with all the downloads handled 
			// by this ImageManager.
			// NOTE: screen ids are used to prioritize downloads, so what matters is that all the images
			// loaded by a single activity use the same value.
			mScreenId = (int) (Math.random() * 50000) + 1;
		} else {
			// activity is being restarted with saved instance state
			mScreenId = savedInstanceState.getInt(KEY_SCREEN_ID);
		}
	}
	
    private static final String KEY_SCREEN_ID = "ImageManager.mScreenId";
	
	/**
	 * Call this from the activity's onSaveInstanceState so the Bundle constructor can restore the
	 * same id. That keeps downloads grouped under one screen across restarts.
	 */
	public void onSaveInstanceState(Bundle outState) {
    	outState.putInt(KEY_SCREEN_ID, mScreenId);
    }
	
	public void setAsPriorityScreen() {
		Context context = mContext.get();
		if(context != null) {
			// The service receives only the screen id. Downloads tagged with it by this manager
			// are the ones moved ahead.
			Intent intent = new Intent(mContext.get(), ImageDownloadService.class);
			intent.putExtra(ImageDownloadService.EXTRA_CMD_PRIORITIZE_SCREEN, mScreenId);
			context.startService(intent);
		}
	}
	
	/**
	 * Most convenient method of getting an image.  Simply pass a url
	 * and runnable to use to do the decoding.  For more advanced
	 * usage, set the url on the runnable and call {@link #getImage(ImageRunnable)}.
	 */
	public void getImage(String remoteUri, ImageRunnable imageRunnable) {
		imageRunnable.setRemotePath(remoteUri);
		getImage(imageRunnable);
	}
	
	public void getImage(ImageRunnable imageRunnable) {
		// Null, empty and the literal "null" are rejected here. The runnable is marked canceled
		// and never reaches any queue or callback.
		if(!imageRunnable.isValidRequest()){
			Log.w(TAG, "tried to download empty image url");
			imageRunnable.cancel();
			return;
		}
		Context context = mContext.get();
		// The runnable is left uncanceled here and gets no callback.
		if (context == null) {
			Log.e(TAG, "Context has been garbage collected");
			return;
		}
		// verify the image hasn't already been set into the BRImageView for this request
		if (imageRunnable instanceof BRImageRunnable) {
			BRImageRunnable irBri = (BRImageRunnable)imageRunnable;
			// Returning here skips preRun as well, so a view already showing this URL is not
			// cleared.
			if (irBri.isImageAlreadyDisplayed()) {
				Log.v(TAG, "image was already set in image view, skipping");
				return; // image is already set
			}
		}
		
		// This must run before the request is built, so subclasses can act first; BRImageRunnable
		// may clear the view here.
		imageRunnable.preRun();
		
		// get ImageDownloadRequest for everything we need to download stuff
		ImageDownloadRequest request = ImageDownloadRequest.from(context, imageRunnable, imageRunnable.getRemoteUrl());
		// The key must be set before any queue sees the runnable. The decoded cache, disk read and
		// key matching in DecodeQueue all read it.
		imageRunnable.setCacheKey(request.getCacheKey());

		//  try loading a decoded bitmap from the decoded cache
		Bitmap bitmap = null;
		if (mDecodedCache != null) {
			bitmap = mDecodedCache.getBitmap(request.getCacheKey());
		}
		
		// listener methods for notifying the image view that a download is taking place if necessary
		BRImageRunnable bri;
		if (imageRunnable instanceof BRImageRunnable) {
			bri = (BRImageRunnable)imageRunnable;
		} else {
			bri = null;
		}
		
		// On a memory hit, runFromCache is used and the decode queue is skipped entirely.
		if(bitmap != null) {
			// use the bitmap that is already decoded
			imageRunnable.setDecodedBitmap(bitmap);
			imageRunnable.runFromCache();
			// since we already decoded the bitmap just return
			return;
		}

		// If the file is already on disk, no download is made. The status code keeps its default
		// of 1, which failed() treats as success.
		if(ImageDiskCache.isCacheOk(request)) {
			// file exists in on disk cache, bypass download
			addToDecodeQueue(request.getCacheKey(), imageRunnable);
			
			if (bri != null){
				bri.willDecodeFromLocalCache();
			}
			return;
		}
		
		// make a download request to the download service
		addToDownloadQueue(request, imageRunnable);
		
		if (bri != null){
			bri.willDownload();
		}
	}
	
	private void addToDownloadQueue(ImageDownloadRequest request, ImageRunnable imageRunnable) {
		// The service is asked again for every added runnable, even when the key is already
		// waiting. The first result for the key takes the whole list.
		ArrayList<ImageRunnable> imageRunnablesWaitingForDownload = mDownloadQueue.get(request.getCacheKey());
		if(imageRunnablesWaitingForDownload == null) {
			imageRunnablesWaitingForDownload = new ArrayList<ImageRunnable>();
		}
		imageRunnablesWaitingForDownload.add(imageRunnable);
		mDownloadQueue.put(request.getCacheKey(), imageRunnablesWaitingForDownload);
		
		// isPriorityDownload comes from FLAG_MAIN_IMAGE_ON_SCREEN in the constructor.
		if(imageRunnable.isPriorityDownload){
			ImageDownloadService.downloadImageNow(mContext.get(), request, this);
		}else{
			ImageDownloadService.downloadImage(mContext.get(), request, this);
		}
	}
	
	private void addToDecodeQueue(CacheKey cacheKey, ImageRunnable imageRunnable) {
		// Created lazily, so the decode thread exists only once something needs decoding.
		if(mDecodeQueue == null) {
			mDecodeQueue = new DecodeQueue();
		}
		mDecodeQueue.add(imageRunnable);
	}
	
	/**
	 * cancels all pending decodes and downloads
	 */
	public void onDestroy() {
		// Waiting runnables are dropped and decode tasks already handed to the executor are
		// canceled, so none of them reaches decodeFinished.
		if(mDecodeQueue != null) {
			mDecodeQueue.cancelAll();
		}
		
		// cancel any download requests in the queue
		for(CacheKey cacheKey : mDownloadQueue.keySet()) {
			for(ImageRunnable imageRunnable : mDownloadQueue.get(cacheKey)) {
				// Runnables waiting on downloads are marked canceled, and the map is emptied.
				// Results that arrive later find no list and only log a warning.
				imageRunnable.cancel();
			}
		}
		// clear the download queue
		mDownloadQueue.clear();
	}

	@Override
	public void onImageDownloadResult(boolean success, int resultCode, Bundle resultData) {
		// The result Bundle must carry the request under EXTRA_REQUEST, or the key lookup below
		// fails.
		ImageDownloadRequest request = resultData.getParcelable(ImageDownloadService.EXTRA_REQUEST);
		
		ArrayList<ImageRunnable> imageRunnablesWaitingForDownload 
			= mDownloadQueue.remove(request.getCacheKey());
		if(imageRunnablesWaitingForDownload != null) {
			for(ImageRunnable imageRunnable : imageRunnablesWaitingForDownload) {
				// A decode is queued even when success is false. A download code other than 1
				// makes failed() true, and BRImageRunnable then shows its failure image.
				imageRunnable.setStatusCode(resultCode);
				addToDecodeQueue(request.getCacheKey(), imageRunnable);
			}
		} else {
			Log.w(TAG, "No runnables match key: " + request.getCacheKey().asLogString());
		}
		
	}

	@Override
	public int getScreenId() {
		return mScreenId;
	}
	
	/**
	 * Async task that is responsible for decoding an image using a
	 * provided {@link ImageRunnable}.  Upon completion this task will
	 * optionally add the decoded Bitmap to the decoded bitmap cache
	 * using the {@link CacheKey} found in the {@link ImageRunnable}.
	 * 
	 * After the {@link Bitmap} has been cached the {@link ImageRunnable}
	 * is passed back to the {@link DecodeQueue} where it will be run.
	 */
    class DecodeImageTask extends AsyncTask<String, Integer, Bitmap> {
		private WeakReference<DecodeQueue> mQueue = 
			new WeakReference<DecodeQueue>(null);
		protected ImageRunnable mImageRunnable;
		
		public DecodeImageTask(DecodeQueue queue, ImageRunnable imageRunnable) {
			mQueue = new WeakReference<ImageManager.DecodeQueue>(queue);
			mImageRunnable = imageRunnable;
		}			

		@Override
		protected Bitmap doInBackground(String... args) {
			// This runs off the main thread. Only the subclass decode work belongs here.
			return mImageRunnable.decodeBitmapAndStore();
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			if (bitmap == null) {
				// A null bitmap is recorded as DECODE_FAILED, so failed() reports true when the
				// runnable runs.
				mImageRunnable.decodeStatusCode = ImageRunnable.DECODE_FAILED;
			} else {
				mImageRunnable.decodeStatusCode = ImageRunnable.DECODED;
			}
			
			// cache then bitmap
			if (mDecodedCache != null && bitmap != null) {
				// Only non-null bitmaps are cached, under the key set in getImage.
				mDecodedCache.offerBitmap(mImageRunnable.mCacheKey, bitmap);
			}
			
			// return the runnable back to properly dispatch the event what to do with the image
			// now that is is decoded.
			DecodeQueue queue = mQueue.get();
			// The queue is held weakly. If it has been collected, the runnable is never run.
			if(queue != null) {
				queue.decodeFinished(this);
			}
		}
    }
    
    /**
     * The decode queue processes decode tasks on a single thread, so only a single
     * bitmap is decoded at a time.  We also keep an internal list of all the ImageRunnables
     * being requested so that if 2 ImageRunnables using the same key are in the queue, we only
     * process the first one, then dispatch that bitmap to all the other image runnables that
     * were using it.  This prevents creating a host of decode runs for a single bitmap.
     */
    private class DecodeQueue {
    	Queue<ImageRunnable> mOpenRunnables = new LinkedList<ImageManager.ImageRunnable>();
    	private ArrayList<DecodeImageTask> mRunningTasks = new ArrayList<DecodeImageTask>();
    	
    	/**
    	 * Handles processing of the decode tasks
    	 */
    	private ExecutorService mExecutorService;
    	
    	public DecodeQueue() {
    		
    		mExecutorService = Executors.newSingleThreadExecutor(Executors.defaultThreadFactory());
    	}
    	
    	public void add(ImageRunnable imageRunnable) {
    		mOpenRunnables.add(imageRunnable);
    		scheduleTask();
    	}
    	
		/**
		 * Each add polls exactly one runnable and starts one task for it.
		 */
		private void scheduleTask() {
			ImageRunnable nextRunnable = mOpenRunnables.poll();
			if (nextRunnable != null) {
				DecodeImageTask nextTask
					= new DecodeImageTask(this, nextRunnable);
				mRunningTasks.add(nextTask);
				// From Honeycomb on, the task is given the single-thread executor so decodes run
				// one at a time. Older versions fall back to AsyncTask's default execution.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					nextTask.executeOnExecutor(mExecutorService, (String[])null);
				} else {
					nextTask.execute();
				}
			}
		}
		
		public void cancelAll() {
			for (DecodeImageTask task : mRunningTasks) {
				task.cancel(false);
			}
			mRunningTasks.clear();
			mOpenRunnables.clear();
		}
		
		/**
		 * Called from onPostExecute, so runnables run on the main thread.
		 */
		public void decodeFinished(DecodeImageTask task) {
			mRunningTasks.remove(task);
			// run the lead task with the bitmap
			task.mImageRunnable.run();
			
			// run all the pending requests with the bitmap then remove them
			LinkedList<ImageRunnable> finishedRunnables = new LinkedList<ImageManager.ImageRunnable>();
			// Waiting runnables with the same key share the lead's bitmap and both status codes,
			// so they skip their own decode.
			for (ImageRunnable runnable : mOpenRunnables) {
				if (runnable.mCacheKey.equals(task.mImageRunnable.mCacheKey)) {
					runnable.mBitmap = task.mImageRunnable.mBitmap;
					// copy the status codes as well
					runnable.decodeStatusCode = task.mImageRunnable.decodeStatusCode;
					runnable.downloadStatusCode = task.mImageRunnable.downloadStatusCode;
					runnable.run();
					
					finishedRunnables.add(runnable);
				}
			}
			// Removal happens after the loop; removing inside the for-each would throw
			// ConcurrentModificationException.
			mOpenRunnables.removeAll(finishedRunnables);
			
			// now null the task and allow it to be garbage collected
			task.mImageRunnable = null;
		}
    }
    
	public static abstract class ImageRunnable 
			implements Runnable {
		
		private Bitmap mBitmap;
		private String mRemoteUrl;
		private boolean mIsCanceled = false;
		
		public ImageRunnable() {
			this(null);
		}
		
		/**
		 * @param remoteUrl Remote path to the image
		 */
		public ImageRunnable(String remoteUrl) {
			this(remoteUrl, 0);
		}
		
		public ImageRunnable(String remoteUrl, int flags) {
			mRemoteUrl = remoteUrl;
			if ((flags & FLAG_MAIN_IMAGE_ON_SCREEN) != 0) {
				isPriorityDownload = true;
			}
		}
		
		public void setCacheKey(CacheKey cacheKey){
			mCacheKey = cacheKey;
		}
		
		/**
		 * The null check comes first; TextUtils.isEmpty also rejects "".
		 */
		public boolean isValidRequest() {
			return mRemoteUrl != null 
					&& !TextUtils.isEmpty(mRemoteUrl)
					&& !("null".equals(mRemoteUrl));
		}
		
		/**
		 * Allows a subclass of {@link ImageRunnable} to 
		 * run logic before the {@link ImageDownloadRequest}
		 * is created.
		 */
		public void preRun() { /*do nothing*/ }
		
		/**
		 * By default, a memory-cache hit behaves exactly like a decoded result.
		 */
		protected void runFromCache() {
			run();
		}
		
		/**
		 * Allows a subclass of {@link ImageRunnable} to set a bitmap
		 * which was pulled out of the DecodedBitmapCache.
		 */
		protected void setDecodedBitmap(Bitmap bitmap) {
			mBitmap = bitmap;
		}
		
		/**
		 * Marks this runnable as canceled.
		 */
		public void cancel() {
			mIsCanceled = true;
		}
		
		public boolean isCanceled() {
			return mIsCanceled;
		}
		
		/**
		 * This is private, so only ImageManager's getImage(String, ImageRunnable) sets the URL
		 * this way.
		 */
		private void setRemotePath(String remoteUrl) {
			mRemoteUrl = remoteUrl;
		}
		
		/**
		 * Gets the remote url, which is used to create ImageDownloadRequests.
		 */
		public String getRemoteUrl() {
			return mRemoteUrl;
		}
		
		/**
		 * Decoded successfully regardless of download state
		 */
		private static final int DECODED = 1; 
		private static final int NOT_DECODED = 0; 
		private static final int DECODE_FAILED = 2; 
		
		protected boolean failed() {
			// Success requires a download code of 1 and decodeStatusCode DECODED. A new runnable
			// starts at NOT_DECODED, so it counts as failed until a decode succeeds.
			return downloadStatusCode != 1 
					|| decodeStatusCode != DECODED;	
		}
		
		public int getStatusCode() {
			return downloadStatusCode;
		}
		
		public void setStatusCode(int statusCode) {
			downloadStatusCode = statusCode;
		}
		
		/**
		 * Sets the decoded bitmap. <p/>
		 * Does not synchronize when setting, but getter is synchronized.
		 */
		private Bitmap decodeBitmapAndStore() {
			mBitmap = decodeBitmap();
			return mBitmap;
		}
		
		/**
		 * Used to process the downloaded image file into a bitmap.
		 */
		protected abstract Bitmap decodeBitmap();
		
		protected CacheKey getCacheKey() {
			return mCacheKey;
		}
		
		protected synchronized Bitmap getDecodedBitmap() {
			return mBitmap;
		}
		
		private boolean isPriorityDownload = false;
		
		/**
		 * This defaults to 1, so images that were never downloaded do not count as download
		 * failures.
		 */
		private int downloadStatusCode = 1;
		private int decodeStatusCode = NOT_DECODED;
		
		private CacheKey mCacheKey;
		
		/**
		 * Main image is currently displayed on the screen
		 */
		public static final int FLAG_MAIN_IMAGE_ON_SCREEN = 0x0100;
		
		public static final int NO_FLAGS = 0;
	

	// region filter info
		
		/**
		 * @return A {@link Class} that implements {@link PostDownloadFilterI}   
		 */
		public Class<? extends PostDownloadFilterI> getFilterClass() {
			return null;
		}
		
		/**
		 * @return Any {@link Bundle} needed to configure the {@link PostDownloadFilterI}
		 */
		public Bundle getFilterArgs() {
			return null;
		}
		
	// endregion
	
	// region BitmapDecode wrappers
		
		@Deprecated
		protected final Bitmap getBitmap(BitmapDecode.Options options) {
			return getBitmap(null, options);
		}
		
		/**
		 * Decodes a bitmap from the cached file for this runnable's {@link CacheKey}.
		 */
		@Deprecated
		protected Bitmap getBitmap() {
			return getBitmap(null, null);
		}
		
		/**
		 * Decodes a bitmap from the cached file for this runnable's {@link CacheKey}.
		 */
		@Deprecated
		protected Bitmap getBitmap(Context context) {
			return getBitmap(context, null);
		}
		
		@Deprecated
		protected final Bitmap getBitmap(Context context, BitmapDecode.Options options) {
			// The first decode is stored and returned on later calls without reading the file
			// again.
			if (mBitmap == null) {
				InputStream is = ImageDiskCache.getImageFileInputStream(mCacheKey);
				mBitmap = BitmapDecode.decodeBitmap(context, is, options, mRemoteUrl);
			}
			return mBitmap;
		}
		
	// endregion
		
	}
}
