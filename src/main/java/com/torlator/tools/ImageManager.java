package com.torlator.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.torlator.service.ImageDownloadService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Callback target for ImageDownloadService; every caller of getImage shares one set of pending
 * requests, retained bitmaps and one serial decode queue.
 */
public class ImageManager implements ImageDownloadService.ImageDownloadListener {
   private static final String TAG = ImageManager.class.getSimpleName();

   private DecodeQueue mDecodeQueue;

   private HashMap<String, ArrayList<ImageRunnable>> mOpenRunnableRequests =
         new HashMap<String, ArrayList<ImageRunnable>>();

   // contains bitmaps currently retained from previous sessions
   private HashMap<String, Bitmap> mRetainedBitmaps = new HashMap<String, Bitmap>();
   // contains bitmaps retained from previous to previous sessions
   private HashMap<String, Bitmap> mOldRetainedBitmaps = new HashMap<String, Bitmap>();

   private Handler mHandler = new Handler();

   /**
    * Held weakly so the manager does not keep a destroyed Activity alive; getImage checks it
    * before every service call.
    */
   WeakReference<Activity> mActivity;
   private final BitmapFactory.Options mDefaultOptions = new BitmapFactory.Options();

   public ImageManager(Activity activity) {
      mActivity = new WeakReference<Activity>(activity);
   }

   /**
    * Get a remote image and load it through an ImageRunnable. The appropriate way to load an image will be determined
    * by this method. This method should be called regardless of how the Bitmap is to be used (i.e. if the image is
    * needed in a Notification and not just on the screen).
    * 
    * @param remoteUrl
    *           The remote URL for the image
    * @param runnable
    *           The ImageRunnable that will be used to update the UI once the image is downloaded and decoded
    */
   public void getImage(String remoteUrl, ImageRunnable runnable) {
      String localUrl;

      // An empty URL or a collected Activity drops the request without ever running the runnable.
      if (TextUtils.isEmpty(remoteUrl)) {
         Log.w(TAG, "tried to download empty image url");
      } else if (mActivity.get() == null) {
         Log.e(TAG, "Activity has been garbage collected");
      } else {
         localUrl = ImageDownloadService.getLocalPath(mActivity.get(), remoteUrl);

         // A retained bitmap is removed as it is used, so each one serves exactly one request. The
         // newer map is checked before the older one, and this path ignores the decode flags and
         // runs at once.
         if (mRetainedBitmaps.containsKey(remoteUrl)) {
            runnable.mBitmap = mRetainedBitmaps.remove(remoteUrl);
            runnable.setUrls(localUrl, remoteUrl);
            runRunnable(runnable);

         } else if (mOldRetainedBitmaps.containsKey(remoteUrl)) {
            runnable.mBitmap = mOldRetainedBitmaps.remove(remoteUrl);
            runnable.setUrls(localUrl, remoteUrl);
            runRunnable(runnable);
         } else if (ImageDownloadService.isCacheOk(mActivity.get(), remoteUrl)) {
            runnable.setUrls(localUrl, remoteUrl);
            if (runnable.decodeInBackground) {
               decodeInBackground(runnable);
            } else if (runnable.decodeNow) {
               runRunnable(runnable);
            } else {
               postRunnable(runnable);
            }
         } else {
            // Requests for the same URL share one list, so a single download result reaches all of
            // them. The priority comes from the latest request.
            ArrayList<ImageRunnable> runnableList = mOpenRunnableRequests.get(remoteUrl);
            if (runnableList == null) {
               runnableList = new ArrayList<ImageRunnable>();
            }

            runnableList.add(runnable);
            mOpenRunnableRequests.put(remoteUrl, runnableList);

            ImageDownloadService.downloadImage(mActivity.get(), remoteUrl, runnable.isPriorityDownload, this);
         }
      }
   }

   private void decodeInBackground(ImageRunnable runnable) {
      if (mDecodeQueue == null) {
         mDecodeQueue = new DecodeQueue();
      }

      mDecodeQueue.add(runnable);
   }

   public void retainBitmap(ImageRunnable runnable) {
      Bitmap bitmap = runnable.getBitmap();

      mRetainedBitmaps.put(runnable.getRemoteUrl(), bitmap);
      checkRetainedBitmaps();
   }

   /**
    * Drops the bitmaps retained from previous to previous sessions
    */
   public void clearUnusedRetainedBitmaps() {
      mOldRetainedBitmaps.clear();
   }

   private void checkRetainedBitmaps() {
   }

   public void onDestroy() {
      if (mDecodeQueue != null) {
         mDecodeQueue.cancelAll();
      }

      // Waiting runnables are marked cancelled, and the map is cleared so later download results
      // find no list.
      for (String key : mOpenRunnableRequests.keySet()) {
         for (ImageRunnable runnable : mOpenRunnableRequests.get(key)) {
            runnable.cancel();
         }
      }

      mOpenRunnableRequests.clear();
   }

   @Override
   public void onImageDownloadResult(boolean success, int resultCode, Bundle resultData) {
      String url = resultData.getString(ImageDownloadService.BUNDLE_URL);
      String localPath = resultData.getString(ImageDownloadService.BUNDLE_PATH);

      // Removed before running so each waiting list is delivered once; a repeat result for the
      // same URL finds nothing.
      ArrayList<ImageRunnable> runnables = mOpenRunnableRequests.remove(url);

      if (runnables != null) {
         for (ImageRunnable runnable : runnables) {
            // The status is set before running, so failed() reflects this download. Runnables are
            // still run on failure.
            runnable.setStatusCode(resultCode);
            runnable.setUrls(localPath, url);
            // The decode-now flag is not consulted here; without background decoding the runnable
            // runs inside this callback.
            if (runnable.decodeInBackground) {
               decodeInBackground(runnable);
            } else {
               runRunnable(runnable);
            }
         }
      }
   }

   private void postRunnable(ImageRunnable runnable) {
      mHandler.post(runnable);
   }

   /**
    * isCanceled is consulted only on this path.
    */
   private void runRunnable(ImageRunnable runnable) {
      if (!runnable.isCanceled()) {
         runnable.run();
      }
   }

   /**
    * Take a remote URL, and see if a local version of the image is already available
    * 
    * @param remoteUrl
    * @return true if local file is available or false if the image is unavailable and would require a download
    */
   public boolean isLocalImageAvailable(String remoteUrl) {
      return ImageDownloadService.isCacheOk(mActivity.get(), remoteUrl);
   }

   /**
    * Get a Bitmap from a remote URL, if available locally. This image is not processed in any way, to not cause extra
    * unnecessary work for images that will later be displayed on an ImageView. If the image must be displayed on an--
    * ImageView, an ImageRunnable should ideally be used.
    * 
    * To prevent possible de-sync with other methods for obtaining images, only local images may be accessed in this
    * manner, and an image must never be downloaded remotely as a result of invoking this method.
    * 
    * If the image has been deleted from the cache while still being used, it will return null
    * 
    * @param remoteUrl
    *           The remote URL of the image that is required
    * @return Bitmap - the requested Bitmap, or null if the file was unavailable
    */
   public Bitmap getLocalImage(String remoteUrl) {
      return getLocalImage(remoteUrl, mDefaultOptions);
   }

   /**
    * Get a Bitmap from a remote URL, if available locally. This image is not processed in any way, to not cause extra
    * unnecessary work for images that will later be displayed on an ImageView. If the image must be displayed on an--
    * ImageView, an ImageRunnable should ideally be used.
    * 
    * To prevent possible de-sync with other methods for obtaining images, only local images may be accessed in this
    * manner, and an image must never be downloaded remotely as a result of invoking this method.
    * 
    * If the image has been deleted from the cache while still being used, it will return null
    * 
    * @param remoteUrl
    *           The remote URL of the image that is required
    * @return Bitmap - the requested Bitmap, or null if the file was unavailable
    */
   public Bitmap getLocalImage(String remoteUrl, BitmapFactory.Options options) {
      String localUrl = ImageDownloadService.getLocalPath(mActivity.get(), remoteUrl);

      Bitmap bitmap;

      // decodeFile writes outWidth and outHeight into the options passed in, so the shared default
      // options are overwritten on each call. It returns null when the file is missing or cannot
      // be decoded.
      bitmap = BitmapFactory.decodeFile(localUrl, options);

      return bitmap;
   }

   static class DecodeImageTask extends AsyncTask<String, Integer, Bitmap> {

      /**
       * Weak so a running task does not keep the queue, and through it the ImageManager,
       * reachable.
       */
      private WeakReference<DecodeQueue> mQueue = new WeakReference<DecodeQueue>(null);

      protected ImageRunnable mImageRunnable;

      public DecodeImageTask(DecodeQueue q, ImageRunnable runnable) {
         mQueue = new WeakReference<ImageManager.DecodeQueue>(q);
         mImageRunnable = runnable;

      }

      @Override
      protected Bitmap doInBackground(String... params) {
         // Runs off the main thread. The returned bitmap is not passed on; the runnable's run()
         // obtains its bitmap itself.
         return mImageRunnable.getResizedBitmap();
      }

      @Override
      protected void onPostExecute(Bitmap result) {
         super.onPostExecute(result);
         DecodeQueue q = mQueue.get();

         if (q != null) {
            q.decodeFinished(this);
         }
      }

   }

   private class DecodeQueue {
      private DecodeImageTask mRunningTask;

      Queue<ImageRunnable> mQueue = new LinkedList<ImageRunnable>();

      public void add(ImageRunnable runnable) {
         mQueue.add(runnable);
         tryRunNext();
      }

      private void tryRunNext() {
         // Only one decode task is in flight at a time; the others wait in FIFO order.
         if (mRunningTask == null) {
            ImageRunnable runnable = mQueue.poll();
            if (runnable != null) {
               mRunningTask = new DecodeImageTask(this, runnable);
               mRunningTask.execute();
            }
         }
      }

      public void cancelAll() {
         mQueue.clear();
         if (mRunningTask != null) {
            // After cancel(true) AsyncTask calls onCancelled rather than onPostExecute, and
            // mRunningTask is nulled, so decodeFinished ignores a late result.
            mRunningTask.cancel(true);
         }
         mRunningTask = null;
      }

      public void decodeFinished(DecodeImageTask task) {
         // make sure the finished task is still what we expect
         if (mRunningTask == task) {

            mRunningTask.mImageRunnable.run();

            LinkedList<ImageRunnable> tmpRemoved = new LinkedList<ImageManager.ImageRunnable>();

            // queued runnables for the same file can use the decode that just finished
            for (ImageRunnable imageRunnable : mQueue) {
               // Queued runnables for the same local file run immediately on the main thread
               // instead of getting their own background task.
               if (TextUtils.equals(imageRunnable.getLocalUrl(), mRunningTask.mImageRunnable.getLocalUrl())) {
                  imageRunnable.run();
                  tmpRemoved.add(imageRunnable);
               }

            }

            // Removed after the loop; removing while iterating the LinkedList would throw
            // ConcurrentModificationException.
            mQueue.removeAll(tmpRemoved);

            mRunningTask = null;
            tryRunNext();
         } else
            Log.w(TAG, "decode finished on unexpected task");

      }

   }

   /**
    * For use in ListView situations to lazy load images. If you are doing ListView lazy loading, use this. Otherwise
    * use ImageViewImageRunnable.
    * 
    * The fix is achieved by tagging the ImageView with the image URL. Setting a ListView's cell content should always
    * populate all UI components, so if the image is added after that, it will go to the view tag set.
    */
   public static class UrlTaggingImageRunnable extends ImageRunnable {
      private WeakReference<ImageView> mImageView;
      private WeakReference<ProgressBar> mProgressBar;

      public UrlTaggingImageRunnable(String remoteUrl, ImageView imageView, ProgressBar progressBar) {
         this(remoteUrl, imageView, progressBar, 0, 0);
      }

      public UrlTaggingImageRunnable(String remoteUrl, ImageView imageView, ProgressBar progressBar, int postResizeWidth,
            int postResizeHeight) {
         super(NO_FLAGS, postResizeWidth, postResizeHeight);

         // A later runnable for the same ImageView overwrites this tag, so an earlier result whose
         // URL no longer matches is dropped in run().
         imageView.setTag(remoteUrl);
         mImageView = new WeakReference<ImageView>(imageView);
         mProgressBar = new WeakReference<ProgressBar>(progressBar);
      }

      @Override
      public void run() {
         ImageView imageView = mImageView.get();

         // getRemoteUrl never returns null, so equals cannot throw here.
         if (imageView != null && getRemoteUrl().equals(imageView.getTag())) {
            imageView.setImageBitmap(getResizedBitmap());

            ProgressBar progress = mProgressBar.get();
            if (progress != null) {
               progress.setVisibility(View.INVISIBLE);
            }
            imageView.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * This will set an image on an ImageView once available.
    * 
    */
   public static class ImageViewImageRunnable extends ImageRunnable {
      /**
       * flag to set the imageView to visible after downloading
       */
      public static final int FLAG_SET_VISIBLE_AFTER_DOWNLOAD = 1 << 1;
      private boolean setVisibleAfterDownload;

      WeakReference<ImageView> mView;
      int mResourceId;

      /**
       * Get a ImageViewImageRunnable with no options set.
       * 
       * @param view
       *           The ImageView to be populated once the image download is finished
       */
      public ImageViewImageRunnable(ImageView view) {
         this(view, 0, 0, 0);
      }

      public ImageViewImageRunnable(ImageView view, int options) {
         this(view, options, 0, 0);
      }

      public ImageViewImageRunnable(ImageView view, int options, int width, int height) {

         super(options, width, height);
         setVisibleAfterDownload = ((options & FLAG_SET_VISIBLE_AFTER_DOWNLOAD) != 0);
         if (view != null) {
            mView = new WeakReference<ImageView>(view);
         } else {
            Log.e(TAG, "Null ImageView.");
         }
      }

      @Override
      public void run() {
         ImageView view = mView == null ? null : mView.get();

         if (view != null) {

            view.setImageBitmap(getResizedBitmap());

            if (setVisibleAfterDownload) {
               view.setVisibility(View.VISIBLE);
            }
         } else {
            Log.w(TAG, "ImageView was null when image download completed.");
         }
      }
   }

   public static abstract class ImageRunnable implements Runnable {
      public static final int FLAG_DECODE_IN_BACKGROUND = 1 << 0;
      public static final int FLAG_DECODE_NOW_IF_DOWNLOADED = 1 << 4;
      public static final int FLAG_MAIN_IMAGE_ON_SCREEN = 1 << 8;
      // for if the caller really wants no flags, as opposed to just setting an int to 0
      public static final int NO_FLAGS = 0;

      private boolean decodeNow = false;
      private boolean mIsCanceled = false;
      private Bitmap mBitmap;
      private String localPath;
      private String remoteUrl;
      /**
       * 1 means success; failed() is true for any other code delivered by the download callback.
       */
      private int statusCode = 1;
      private boolean isPriorityDownload = false;
      private boolean decodeInBackground;
      private final BitmapFactory.Options defaultOptions = new BitmapFactory.Options();

      private int mWidth = 0;
      private int mHeight = 0;

      public ImageRunnable(int options) {
         this(options, 0, 0);
      }

      public ImageRunnable(int options, int postResizeWidth, int postResizeHeight) {
         if ((options & FLAG_DECODE_IN_BACKGROUND) != 0) {
            decodeInBackground = true;
         }

         if ((options & FLAG_DECODE_NOW_IF_DOWNLOADED) != 0) {
            decodeNow = true;
         }

         if ((options & FLAG_MAIN_IMAGE_ON_SCREEN) != 0) {
            isPriorityDownload = true;
         }

         // Non-positive sizes leave 0, which getResizedBitmap treats as no resizing.
         if (postResizeWidth > 0) {
            mWidth = postResizeWidth;
         }

         if (postResizeHeight > 0) {
            mHeight = postResizeHeight;
         }
      }

      public ImageRunnable() {
         // blank constructor
      }

      private void setUrls(String localPath, String remoteUrl) {
         this.localPath = localPath;
         this.remoteUrl = remoteUrl;
      }

      public void cancel() {
         mIsCanceled = true;
      }

      public boolean isCanceled() {
         return mIsCanceled;
      }

      public String getRemoteUrl() {
         // An empty string instead of null keeps equals and TextUtils.equals comparisons from
         // throwing.
         return remoteUrl == null ? new String() : remoteUrl;
      }

      public String getLocalUrl() {
         return localPath == null ? new String() : localPath;
      }

      protected boolean failed() {
         return statusCode != 1;
      }

      public int getStatusCode() {
         return statusCode;
      }

      public void setStatusCode(int statusCode) {
         this.statusCode = statusCode;
      }

      private Bitmap getBitmap() {
         return getBitmap(null);
      }

      private Bitmap getBitmap(BitmapFactory.Options options) {
         Bitmap bitmap = null;

         if (options == null) {
            options = defaultOptions;
         }

         // The first successful decode is cached in mBitmap and returned on later calls, even if
         // different options are passed.
         if (mBitmap != null) {
            bitmap = mBitmap;
         } else {
            try {
               mBitmap = BitmapFactory.decodeFile(localPath, options);
               // A file that decodes to null is deleted from the cache and null is returned.
               if (mBitmap == null) {
                  Log.i(TAG, "Deleting cached file: " + remoteUrl + " ---- " + localPath);
                  ImageDownloadService.deleteCachedFile(localPath);
                  return bitmap;
               }
            } catch (OutOfMemoryError e) {
               Log.w(TAG, "low memory on bitmap decode " + options.outWidth + "x" + options.outHeight);
               mBitmap = null;
            }

            // After an OutOfMemoryError the decode is retried once following a gc; a second
            // failure leaves mBitmap null.
            try {
               if (mBitmap == null) {
                  System.gc();
                  mBitmap = BitmapFactory.decodeFile(localPath, options);
               }
            } catch (OutOfMemoryError e) {
               Log.w(TAG, "low memory");
            }

            bitmap = mBitmap;
         }
         return bitmap;
      }

      /**
       * This is generally the preferential method to use when getting the Bitmap to use. This method will resize if
       * desired based on options set, whereas getBitmap will always return the original Bitmap. If no options are set,
       * this will default to just returning the original bitmap. Using this method over getBitmap will almost always be
       * more efficient, if it is a possibility.
       * 
       * If getBitmap is absolutely needed, it should be called first, so the bitmap is cached in the runnable so it
       * doesn't have to be decoded again
       */
      public Bitmap getResizedBitmap() {
         // Resizes only when both target dimensions are positive.
         return (mHeight > 0 && mWidth > 0) ? getResizedBitmap(mWidth, mHeight) : getBitmap();
      }

      @SuppressWarnings("boxing")
      public Bitmap getResizedBitmap(int width, int height) {
         Bitmap bitmap = null;
         BitmapFactory.Options options = new BitmapFactory.Options();

         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(localPath, options);

         // the image might need to be resized to fit the requested bounds
         if (options.outHeight != -1 && options.outWidth != -1) {
            // compute sample size for "power of 2" openings
            double w = (double) options.outWidth;
            double h = (double) options.outHeight;
            double tmpHt;
            double tmpWdth;

            // scale height to match width
            if ((w / width) > (h / height)) {
               tmpHt = (h / (w / width));
               tmpWdth = width;
            } else {
               tmpWdth = w / (h / height);
               tmpHt = height;
            }

            // Largest power of two not exceeding the shrink ratio. Fitting 1600x1200 into 400x400:
            // ratios 4 and 3, so 400x300 is the target, ratio 4, sample 4. A ratio of 3 gives log2
            // about 1.58, truncated to 1, sample 2.
            options.inSampleSize = (int) Math.pow(2, (int) (Math.log(w / tmpWdth) / Math.log(2)));

            options.inJustDecodeBounds = false;
            Bitmap fullBitmap = getBitmap(options);

            if (fullBitmap != null) {
               bitmap = Bitmap.createScaledBitmap(fullBitmap, (int) tmpWdth, (int) tmpHt, true);
               // createScaledBitmap may return its source when the size already matches; that
               // bitmap must not be recycled.
               if (bitmap != fullBitmap) {
                  fullBitmap.recycle();
                  mBitmap = null;
               }
            }
         }

         return bitmap;
      }
   }
}
