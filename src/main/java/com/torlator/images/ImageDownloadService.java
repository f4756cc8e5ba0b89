/*
 * Runs image downloads for callers that start it with an intent, caches each image on disk, and
 * reports a status code to every ResultReceiver waiting on the same cache key. onStartCommand
 * turns the intent extras into a DownloadSettings. It answers at once from a valid disk cache
 * entry or when offline, and otherwise starts a DownloadImageTask or queues the request under its
 * screen. A background task's result comes back on the main thread through downloadCompleted,
 * which either broadcasts the status or runs the request's post-download filter first, then pulls
 * the next queued request. Queues are drained from the prioritized screen first, then from screens
 * in the order they first queued work, each queue by image priority. A handler check every five
 * seconds stops the service once nothing is running or queued.
 */
package com.torlator.images;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.torlator.tools.NetworkTools;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * All maps, queues and lists below are touched only from the main thread: onStartCommand, the
 * AsyncTask onPostExecute callbacks and the handler runnable all run there, which is why plain
 * HashMaps and a LinkedList are enough.
 */
public class ImageDownloadService extends Service {

	public static final String TAG = ImageDownloadService.class.getSimpleName();

	public static final String CANONICAL_NAME = ImageDownloadService.class.getCanonicalName();

	/**
	 * Intent extra keys are prefixed with the class's canonical name so they stay distinct from
	 * other extras in the same intent.
	 */
	public static final String EXTRA_REQUEST = CANONICAL_NAME + ".request";
	public static final String EXTRA_TIMEOUT = CANONICAL_NAME + ".timeout";
	public static final String EXTRA_FORCE_DOWNLOAD = CANONICAL_NAME + ".forceDownload";
	public static final String EXTRA_MAX_ATTEMPTS = CANONICAL_NAME + ".maxAttempts";
	public static final String EXTRA_RETRY_DELAY = CANONICAL_NAME + ".retryDelay";

	public static final String EXTRA_IMAGE_PRIORITY = CANONICAL_NAME + ".priority";
	public static final String EXTRA_RECEIVER = CANONICAL_NAME + ".receiver";

	public static final String EXTRA_SCREEN_ID = CANONICAL_NAME + ".screenId";
	public static final String EXTRA_CMD_PRIORITIZE_SCREEN = CANONICAL_NAME + ".cmdPriortizeScreen";

	/**
	 * Image priorities order each screen's pending queue, and a higher value is taken first: HIGH
	 * (50) before MED (10) before LOW (0). LOW is the default when no priority extra is given.
	 */
	public static final int IMAGE_PRIORITY_LOW = 0;
	public static final int IMAGE_PRIORITY_MED = 10;
	public static final int IMAGE_PRIORITY_HIGH = 50;
	/**
	 * A request with this priority is started even when the simultaneous-download cap is reached,
	 * so it is never queued; downloadImageNow sets it.
	 */
	private static final int IMMEDIATE_PRIORITY = 100000;

	/**
	 * Running downloads by cache key. Its size is compared against the configured
	 * simultaneous-download cap, and a key present here makes later requests for the same image
	 * wait for this download instead of starting another.
	 */
	private Map<CacheKey, DownloadImageTask> mDownloadingTasks;
	/**
	 * Requests whose post-download filter is running, by cache key; an entry is removed when that
	 * filter's result has been broadcast.
	 */
	private HashMap<CacheKey, ImageDownloadRequest> mFilterTasks;
	/**
	 * Pending downloads, one priority queue per screen id. A queue can stay here empty until
	 * popNextPendingDownloadFromNonPrioritzedScreens drops it, and stopSelfIfNoPendingWork counts
	 * queues, not downloads.
	 */
	private SparseArray<PriorityBlockingQueue<DownloadSettings>> mPendingDownloads;
	/**
	 * Every receiver that asked for a cache key, so one download answers all of them;
	 * sendBroadcastResult clears the set after sending.
	 */
	private Map<CacheKey, Set<ResultReceiver>> mResultReceivers;
	private Configuration mConfiguration;
	private Handler mHandler;
	/**
	 * Screen whose queue is drained before any other. -1 means none, since addToPendingDownload
	 * never creates a queue under -1.
	 */
	private int mHighestPriorityScreen = -1;

	/** Indicates the order in which screens get to finish their pending downloads, oldest screen first.
	 * Downloads for the prioritized screen are always taken before these.
	 */
	private LinkedList<Integer> mScreenListOldestFirst = new LinkedList<Integer>();

	/**
	 * Returned from onBind so a component in the same process can reach this instance through
	 * getService.
	 */
	private final IBinder mCachingDownloadServiceBinder = new CachingDownloadServiceBinder();

	/**
	 * @see #sStopSelf
	 * this runs through the loop to see if it can stop the service.
	 */
	private Runnable mStopSelfRunnable = new Runnable() {
		// Runs on the main thread through mHandler, every STOP_SELF_WATCHDOG_TIMEOUT_MS while work
		// remains.
		public void run() {
			Log.v(TAG, "tick");
			stopSelfIfNoPendingWork();
		}
	};

	/**
	 * When this is true, the service stops itself shortly after it completed all work.
	 */
	public static final boolean sStopSelf = true;
	/**
	 * Five seconds: the delay before the idle check, pushed back again by every start command.
	 */
	private static final long STOP_SELF_WATCHDOG_TIMEOUT_MS = 5 * 1000;

	/**
	 * The containers are created here, before any start command arrives. The Handler is built on
	 * the main thread, so the stop check runs there.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		mDownloadingTasks = new HashMap<CacheKey, DownloadImageTask>();
		mFilterTasks = new HashMap<CacheKey, ImageDownloadRequest>();
		mPendingDownloads = new SparseArray<PriorityBlockingQueue<DownloadSettings>>();
		mResultReceivers = new HashMap<CacheKey, Set<ResultReceiver>>();
		mHandler = new Handler();
	}

	/**
	 * Each start command refreshes the configuration when it is missing or more than 20 seconds
	 * old, and postpones the idle check. A prioritize-screen command only changes which screen's
	 * queue is drained first and is not treated as an image request.
	 */
	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {

		if (mConfiguration == null || mConfiguration.isOld()) {
			mConfiguration = new Configuration(this);
		}
		resetStopServiceTimeout();

		// START_STICKY is returned only for prioritize-screen commands; image requests and intents
		// without extras return START_NOT_STICKY.
		int rc = Service.START_NOT_STICKY;
		if (intent == null || intent.getExtras() == null) {
			Log.e(TAG, "Service started without intent or extras.");
			rc = Service.START_NOT_STICKY;
		} else {
			Bundle extras = intent.getExtras();
			if (extras.containsKey(EXTRA_CMD_PRIORITIZE_SCREEN)) {
				mHighestPriorityScreen = extras.getInt(EXTRA_CMD_PRIORITIZE_SCREEN);
				rc = Service.START_STICKY;
				//don't process this further
			} else {
				rc = onStartImageRequest(extras, flags, startId);
			}
		}
		return rc;
	}

	private int onStartImageRequest(Bundle extras, int flags, int startId) {
		// Screen 0 is used when the intent carries no screen id, as with downloadImageNow and the
		// manual downloadImage; -1 is used only by the internal restart in
		// startNextQueuedDownload.
		int screenId = 0;
		if (extras.containsKey(EXTRA_SCREEN_ID)) {
			screenId = extras.getInt(EXTRA_SCREEN_ID);
		}

		// Create the download request
		DownloadSettings downloadSettings = new DownloadSettings(getApplicationContext(), extras, mConfiguration);

		// The receiver is registered before any other check. A request for an image that is
		// already downloading still gets the running download's result, and a cache hit is
		// reported to it immediately. Without a receiver extra the request is dropped entirely.
		if (!addResultReceiver(downloadSettings, extras)) {
			Log.e(TAG, "Result receiver is missing");
		} else if (mDownloadingTasks.containsKey(downloadSettings.getCacheKey())) {
			if (downloadSettings.imagePriority == IMMEDIATE_PRIORITY) {
				Log.i(TAG, "Download already in progress, skipping PRIORTY download.");
			}else{
				Log.i(TAG, "Download already in progress, skipping download.");
			}
		} else if (downloadSettings.forceDownload == false && ImageDiskCache.isCacheOk(downloadSettings.request)) {
			// A valid cached file is reported without a download.
			sendBroadcastResult(downloadSettings.request, STATUS_SUCCESS);
		} else if (NetworkTools.isNetworkConnected(this) == false) {
			// Going through downloadCompleted still runs a post-download filter if one is set, and
			// tries the next queued download.
			downloadCompleted(new DownloadResult(downloadSettings, STATUS_NETWORK_OFFLINE));
		} else {
			startOrQueueDownload(downloadSettings, screenId);
		}
		return Service.START_NOT_STICKY;
	}

	/**
	 * Receivers are grouped by cache key, and adding the same receiver twice keeps one entry
	 * because the set ignores duplicates. Returns false, adding nothing, when the extras have no
	 * receiver.
	 */
	private boolean addResultReceiver(final DownloadSettings downloadSettings, Bundle extras) {
		if (extras.containsKey(EXTRA_RECEIVER) == false) {
			return false;
		}
		ResultReceiver receiver = (ResultReceiver) extras.get(EXTRA_RECEIVER);
		Set<ResultReceiver> receiverSet = mResultReceivers.get(downloadSettings.getCacheKey());
		if (receiverSet == null) {
			receiverSet = Collections.synchronizedSet(new HashSet<ResultReceiver>()); //this should be synchronized, so the filter can safely iterate through it
		}
		receiverSet.add(receiver);
		mResultReceivers.put(downloadSettings.getCacheKey(), receiverSet);
		return true;
	}

	/**
	 * simple default implementation of a download
	 * @param context
	 */
	public static void downloadImage(Context context, final ImageDownloadRequest request, final ImageDownloadListener listener) {
		// The listener's screen id decides which pending queue holds this request if it has to
		// wait. Timeout, attempts, retry delay and force-download fall back to the current
		// Configuration.
		Intent i = new Intent(context, ImageDownloadService.class);
		i.putExtra(ImageDownloadService.EXTRA_REQUEST, request);
		i.putExtra(ImageDownloadService.EXTRA_RECEIVER, new ImageDownloadResultReceiver(listener));
		i.putExtra(ImageDownloadService.EXTRA_SCREEN_ID, listener.getScreenId());
		context.startService(i);
	}

	/**
	 * immediate, priority download
	 * @param context
	 * @param request
	 * @param listener
	 */
	public static void downloadImageNow(Context context, final ImageDownloadRequest request, final ImageDownloadListener listener) {
		// No screen id is sent, so screen 0 is recorded, but IMMEDIATE_PRIORITY makes the request
		// start at once even past the download cap.
		Intent i = new Intent(context, ImageDownloadService.class);
		i.putExtra(ImageDownloadService.EXTRA_REQUEST, request);
		i.putExtra(ImageDownloadService.EXTRA_IMAGE_PRIORITY, IMMEDIATE_PRIORITY);
		i.putExtra(ImageDownloadService.EXTRA_RECEIVER, new ImageDownloadResultReceiver(listener));
		context.startService(i);
	}

	/**
	 * Super manual download. All params needs to be specified.
	 * @param context
	 * @param request
	 * @param timeout
	 * @param maxAttempts
	 * @param retryDelay
	 * @param forceDownload
	 * @param imagePriority
	 * @param listener
	 */
	public static void downloadImage(Context context, final ImageDownloadRequest request, int timeout, int maxAttempts, int retryDelay,
			boolean forceDownload, int imagePriority, final ImageDownloadListener listener) {
		// Every tuning value is passed explicitly; with maxAttempts of 0 the download loop never
		// runs and the result is STATUS_INTERNAL_ERROR.
		Intent i = new Intent(context, ImageDownloadService.class);
		i.putExtra(ImageDownloadService.EXTRA_REQUEST, request);
		i.putExtra(ImageDownloadService.EXTRA_TIMEOUT, timeout);
		i.putExtra(ImageDownloadService.EXTRA_MAX_ATTEMPTS, maxAttempts);
		i.putExtra(ImageDownloadService.EXTRA_RETRY_DELAY, retryDelay);
		i.putExtra(ImageDownloadService.EXTRA_FORCE_DOWNLOAD, forceDownload);
		i.putExtra(ImageDownloadService.EXTRA_IMAGE_PRIORITY, imagePriority);
		i.putExtra(ImageDownloadService.EXTRA_RECEIVER, new ImageDownloadResultReceiver(listener));
		context.startService(i);
	}

	/**
	 * Each receiver gets the status code with a bundle holding the request under EXTRA_REQUEST.
	 * Removing the set afterwards means a later request for the same key must register a new
	 * receiver.
	 */
	private void sendBroadcastResult(final ImageDownloadRequest request, int statusCode) {
		CacheKey key = request.getCacheKey();
		Bundle b = new Bundle();
		b.putParcelable(EXTRA_REQUEST, request);

		Set<ResultReceiver> receiverSet = mResultReceivers.get(key);
		if (receiverSet == null) {
			Log.i(TAG, "There are no ResultReceivers for this URL: " + request.getRemoteUrl());
		} else {
			for (ResultReceiver result : receiverSet) {
				result.send(statusCode, b);
			}
			mResultReceivers.remove(key);
		}
	}

	/**
	 * Starts at most one queued download per call, and only while the number of running tasks is
	 * below the configured cap.
	 */
	private void startNextQueuedDownload() {
		if (mDownloadingTasks.size() >= mConfiguration.getMaxSimultDownloads()) {
			//we're at max capacity now
		} else {
			DownloadSettings settings = popNextPendingDownload();
			if (settings != null) {
				Log.d(TAG, "Running queued download.");
				// Passing -1 cannot reach addToPendingDownload's exception, because the capacity
				// check above is the same one startOrQueueDownload makes, so the download starts
				// directly.
				startOrQueueDownload(settings, -1);
			}
		}
	}

	/**
	 * The prioritized screen's queue wins; only when it is missing or empty is the oldest screen
	 * with work used.
	 */
	private DownloadSettings popNextPendingDownload() {
		DownloadSettings downloadSetting = popNextPendingDownloadFromPrioritzedScreen();

		if (downloadSetting == null) {
			Log.d(TAG, "downloading for non-prioritized screen");
			downloadSetting = popNextPendingDownloadFromNonPrioritzedScreens();
		} else {
			Log.d(TAG, "downloading for Prioritized screen");
		}

		return downloadSetting;
	}

	private DownloadSettings popNextPendingDownloadFromPrioritzedScreen() {
		DownloadSettings downloadSetting = null;

		// SparseArray.get returns null for an id with no queue, including the initial -1.
		PriorityBlockingQueue<DownloadSettings> screenQueue = mPendingDownloads.get(mHighestPriorityScreen);

		if (screenQueue != null && screenQueue.size() != 0) {
			downloadSetting = screenQueue.remove();
		}

		return downloadSetting;
	}

	/**
	 * Walks screens oldest first and takes the top of the first non-empty queue; screens passed
	 * over on the way are dropped from both the list and mPendingDownloads. Example: the list is
	 * [3, 7], screen 3's queue is empty and screen 7's holds two items. Screen 3 is recorded and
	 * its queue removed, one item is taken from 7, and after the loop the list becomes [7].
	 */
	protected DownloadSettings popNextPendingDownloadFromNonPrioritzedScreens() {
		DownloadSettings downloadSetting = null;
		ArrayList<Integer> listOfScreensWithNoDownladNeeded = null;
		//take the next download from the oldest screen that still has pending downloads

		for (Integer randomScreenId : mScreenListOldestFirst) {
			PriorityBlockingQueue<DownloadSettings> screenQueue = mPendingDownloads.get(randomScreenId);
			if (screenQueue != null && screenQueue.size() != 0) {
				downloadSetting = screenQueue.remove();
				break;
			} else {
				if (listOfScreensWithNoDownladNeeded == null) {
					listOfScreensWithNoDownladNeeded = new ArrayList<Integer>();
				}
				listOfScreensWithNoDownladNeeded.add(randomScreenId);
				// Removing from the SparseArray inside the loop is allowed because the loop
				// iterates the list, not the array.
				if (screenQueue != null) {
					//I can recycle this one now
					mPendingDownloads.remove(randomScreenId);
				}
			}
		}

		// List removal waits until after the loop, because removing from the LinkedList while its
		// for-each iterator walks it would throw ConcurrentModificationException.
		if (listOfScreensWithNoDownladNeeded != null) {
			//clean empty queues
			mScreenListOldestFirst.removeAll(listOfScreensWithNoDownladNeeded);
		}

		return downloadSetting;
	}

	/**
	 * A request is queued only when the cap is reached and its priority is not IMMEDIATE_PRIORITY.
	 * The logged queue length is the number of screens holding a queue.
	 */
	private void startOrQueueDownload(final DownloadSettings downloadSettings, int screenId) {
		if (mDownloadingTasks.size() >= mConfiguration.getMaxSimultDownloads()  &&  downloadSettings.imagePriority != IMMEDIATE_PRIORITY) {
			addToPendingDownload(downloadSettings, screenId);
			Log.d(TAG, "Adding queued download. Queue length: " + mPendingDownloads.size() + " file " + truncateForLog(downloadSettings));
		} else {
			DownloadImageTask downlaodTask = new DownloadImageTask();
			// The task is recorded before execute, so its key already counts for duplicate checks
			// and the cap. Any queued copies of the same image are then removed, and their
			// receivers, already registered under the same key, are answered by this download.
			mDownloadingTasks.put(downloadSettings.getCacheKey(), downlaodTask);
			downlaodTask.execute(downloadSettings);
			remoteMatchingPendingTasks(downloadSettings); //in case there are matching downloads waiting, remove them
		}
	}

	/**
	 * Screen -1 throws; -1 is the value startNextQueuedDownload passes and the
	 * no-prioritized-screen value of mHighestPriorityScreen.
	 */
	private void addToPendingDownload(final DownloadSettings downloadSettings, int screenId) {
		if (screenId == -1) {
			throw new RuntimeException("Unexpected screen id");
		}

		// A screen joins the end of the oldest-first list only on its first queued download, so
		// its place does not move when more are added.
		if (!mScreenListOldestFirst.contains(screenId)) {
			mScreenListOldestFirst.add(screenId);
		}

		PriorityBlockingQueue<DownloadSettings> screenQueue = mPendingDownloads.get(screenId);
		if (screenQueue == null) {
			screenQueue = new PriorityBlockingQueue<ImageDownloadService.DownloadSettings>();
			mPendingDownloads.put(screenId, screenQueue);
		}
		// The queue orders entries by DownloadSettings.compareTo, so the highest imagePriority
		// comes out first; equal priorities have no defined order.
		screenQueue.add(downloadSettings);
	}

	/**
	 * iterates through all queued downloads and remove this download
	 * @param downloadSettings
	 */
	private void remoteMatchingPendingTasks(final DownloadSettings downloadSettings) {
		// Every screen's queue is scanned, because the same image can be queued by more than one
		// screen.
		CacheKey downloadCacheKey = downloadSettings.getCacheKey();

		for (Integer screen_id : mScreenListOldestFirst) {
			PriorityBlockingQueue<DownloadSettings> screenQueue = mPendingDownloads.get(screen_id);
			if (screenQueue == null || screenQueue.size() <= 0) {
				continue;
			}
			// Matches are collected first and removed afterwards, with one removeAll per queue.
			ArrayList<DownloadSettings> dupes = new ArrayList<ImageDownloadService.DownloadSettings>();
			for (DownloadSettings pendingDownload : screenQueue) {
				CacheKey pendingDownloadCacheKey = pendingDownload.getCacheKey();
				if (pendingDownloadCacheKey.equals(downloadCacheKey)) {
					Log.w(TAG, "removing pending duplicate download");
					dupes.add(pendingDownload);
				}
			}
			screenQueue.removeAll(dupes);
		}
	}

	/**
	 * Called on the main thread for each finished DownloadImageTask, and directly for an offline
	 * request. With a post-download filter the download's status code is not sent; the filter's
	 * returned code is broadcast when it finishes. The next queued download starts in both cases,
	 * without waiting for the filter.
	 */
	private void downloadCompleted(final DownloadResult downloadResult) {
		mDownloadingTasks.remove(downloadResult.getCacheKey());

		PostDownloadFilterI f = downloadResult.request.getPostDownloadFilter();
		if (f == null) {
			//no filter, send results back now
			sendBroadcastResult(downloadResult.request, downloadResult.statusCode);
		} else {
			//do the filter
			startOrQueueFilter(downloadResult.request);
		}
		startNextQueuedDownload();
	}

	/**
	 * the image's already saved to disk. This replaces it's file with the given bitmap as PNG
	 * @param bitmap
	 * @param request
	 * @return true if the file was written
	 */
	public static boolean replaceCachedImageFile(Context context, Bitmap bitmap, ImageDownloadRequest request) {
		Log.v(TAG, "replaceCachedFile enter");
		boolean success = true;
		// Overwrites the cached file for the request. PNG is lossless, so the encoder ignores the
		// quality argument 100. Any FileNotFoundException or IOException yields false.
		OutputStream out = ImageDiskCache.getImageFileOutputStream(request);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (FileNotFoundException e) {
			success = false;
			Log.w(TAG, "could not replace file", e);
		} catch (IOException e) {
			Log.w(TAG, "could not replace file", e);
			success = false;
		}
		Log.v(TAG, "replaceCachedFile exit " + success);
		return success;
	}

	/**
	 * A second filter for the same key is still started and replaces the map entry, so each
	 * finishing filter removes the key and broadcasts on its own.
	 */
	private void startOrQueueFilter(final ImageDownloadRequest request) {
		if (mFilterTasks.containsKey(request.getCacheKey())) {
			//a filter for this request is already running
			Log.w(TAG, "this isn't handled yet");
		}
		mFilterTasks.put(request.getCacheKey(), request);
		RunFilterTask runFilterTask = new RunFilterTask(request);
		runFilterTask.execute((Void) null);
	}

	/**
	 * Keeps only the last 30 characters for log lines: a 45-character URL gives substring(15),
	 * characters 15 to 44. A null or empty URL gives an empty string.
	 */
	public static String truncateForLog(DownloadSettings downloadSettings) {
		String remoteUrl = downloadSettings.request.getRemoteUrl();
		if (TextUtils.isEmpty(remoteUrl)) {
			remoteUrl = "";
		} else if (remoteUrl.length() > 30) {
			remoteUrl = remoteUrl.substring(remoteUrl.length() - 30);
		}
		return remoteUrl;
	}

	/**
	 * Runs the request's post-download filter off the main thread and broadcasts the integer
	 * status it returns.
	 */
	private class RunFilterTask extends AsyncTask<Void, Integer, Integer> {

		private ImageDownloadRequest mRequest;
		public RunFilterTask(ImageDownloadRequest request) {
			mRequest = request;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			// applyFilter runs on the AsyncTask background thread with the service as its context.
			PostDownloadFilterI f = mRequest.getPostDownloadFilter();
			return f.applyFilter(ImageDownloadService.this, mRequest);
		}

		@Override
		protected void onPostExecute(final Integer statusResult) {
			// onPostExecute runs on the main thread, so the bookkeeping map and receivers are
			// updated there.
			super.onPostExecute(statusResult);
			mFilterTasks.remove(mRequest.getCacheKey());
			sendBroadcastResult(mRequest, statusResult);
		}
	}

	/**
	 * Downloads one image into the disk cache on a background thread, retrying up to maxAttempts
	 * times with retryDelay milliseconds between attempts.
	 */
	private class DownloadImageTask extends AsyncTask<DownloadSettings, Integer, DownloadResult> {

		@Override
		protected DownloadResult doInBackground(DownloadSettings... s) {
			DownloadSettings downloadSettings = s[0];
			// The result starts as STATUS_INTERNAL_ERROR. That status is returned unchanged for an
			// empty URL, for a URL that URI.create rejects, or for zero attempts.
			DownloadResult result = new DownloadResult(downloadSettings, ImageDownloadService.STATUS_INTERNAL_ERROR);

			String remoteUrl = downloadSettings.request.getRemoteUrl();
			if (TextUtils.isEmpty(remoteUrl)) {
				Log.i(TAG, "No remote URL");
				return result;
			}
			Log.d(TAG, "Downloading: " + truncateForLog(downloadSettings));
			HttpGet request;
			try {
				request = new HttpGet(URI.create(remoteUrl));
			} catch (IllegalArgumentException e) {
				Log.i(TAG, "Invalid remote URL", e);
				return result;
			}
			HttpParams params = new BasicHttpParams();
			// The timeout, in milliseconds, applies both to opening the connection and to each
			// socket read.
			HttpConnectionParams.setConnectionTimeout(params, downloadSettings.timeout);
			HttpConnectionParams.setSoTimeout(params, downloadSettings.timeout);
			BufferedInputStream inputStream;

			// Each attempt builds a fresh DefaultHttpClient from the same parameters and shuts its
			// connection manager down at the end. A failed attempt changes the status only for a
			// non-200 reply (STATUS_SERVER_ERROR) or a timeout (STATUS_TIMEOUT); other errors keep
			// the previous value. Example: attempt 1 times out and attempt 2 throws a plain
			// IOException, so STATUS_TIMEOUT is returned.
			for (int numAttepmpts = 0; numAttepmpts < downloadSettings.maxAttempts; numAttepmpts++) {
				inputStream = null;
				DefaultHttpClient httpClient = new DefaultHttpClient(params);
				try {
					HttpResponse response = httpClient.execute(request);
					int respStatus = response.getStatusLine().getStatusCode();
					if (respStatus != HttpStatus.SC_OK) {
						result.statusCode = ImageDownloadService.STATUS_SERVER_ERROR;
					} else {
						inputStream = new BufferedInputStream(response.getEntity().getContent(), 8192);
					}
				} catch (ClientProtocolException e) {
					inputStream = null;
					Log.d(TAG, "download error", e);
				} catch (IllegalStateException e) {
					inputStream = null;
					Log.d(TAG, "download error", e);
				} catch (SocketTimeoutException e) {
					// SocketTimeoutException is an IOException subclass, so its catch must stay
					// before the IOException one for STATUS_TIMEOUT to be set.
					inputStream = null;
					Log.d(TAG, "Download timed out", e);
					result.statusCode = ImageDownloadService.STATUS_TIMEOUT;
				} catch (IOException e) {
					inputStream = null;
					Log.d(TAG, "download error", e);
				}

				// Success is judged by the bytes written to the cache file. Any copy failure
				// resets the count to 0, so a partly written file is not reported as success.
				int numBytesCopied = 0;
				if (inputStream != null) {
					OutputStream os = null;
					try {
						// Copies in 2000-byte chunks from the 8192-byte buffered response stream
						// into this request's cache file.
						byte[] buffer = new byte[2000];
						os = ImageDiskCache.getImageFileOutputStream(downloadSettings.request);
						while (true) {
							int read = inputStream.read(buffer);
							if (read == -1) {
								break;
							}
							numBytesCopied += read;
							os.write(buffer, 0, read);
						}
						os.close();
						Log.d(TAG, "finished downloading: " + remoteUrl);
					} catch (FileNotFoundException e) {
						numBytesCopied = 0;
						Log.d(TAG, "download build error fnf", e);
					} catch (IOException e) {
						numBytesCopied = 0;
						Log.d(TAG, "download build error io", e);
					} catch (NullPointerException e) {
						numBytesCopied = 0;
					} finally {
						// The finally block closes the output stream again, so it is released even
						// when the copy loop threw.
						if (os != null) {
							try {
								os.close();
							} catch (IOException e) {
								Log.d(TAG, "could not close output stream", e);
							}
						}
					}

					try {
						inputStream.close();
					} catch (IOException e) {
						Log.d(TAG, "could not close input stream", e);
					}
				}
				httpClient.getConnectionManager().shutdown();

				// Returns on the first attempt that wrote data, skipping any remaining attempts,
				// after updating the cache entry's expiration from the request's cache lifetime.
				if (numBytesCopied > 0) {
					int bestBeforeDeltaSecs = downloadSettings.request.getCacheLifetime();
					ImageDiskCache.updateExpiration(downloadSettings.request, bestBeforeDeltaSecs);
					result.statusCode = STATUS_SUCCESS;
					return result;
				}
				// No wait follows the last attempt. An interrupted wait sets
				// STATUS_INTERNAL_ERROR, but the loop still goes on to the next attempt.
				if (numAttepmpts < downloadSettings.maxAttempts - 1) {
					try {
						Log.d(TAG, "Retrying in " + downloadSettings.retryDelay + "ms");
						syncWait(downloadSettings.retryDelay);
					} catch (InterruptedException e) {
						result.statusCode = STATUS_INTERNAL_ERROR;
						Log.d(TAG, "image re-download error", e);
					}
				}
			}
			return result;
		}

		/**
		 * wait needs the task's monitor, which synchronized provides. Nothing in this class
		 * notifies the task, so this acts as a timed pause.
		 */
		private synchronized void syncWait(int delayMillis) throws InterruptedException {
			wait(delayMillis);
		}

		/**
		 * Runs on the main thread, where all of the service's bookkeeping happens.
		 */
		@Override
		protected void onPostExecute(DownloadResult result) {
			downloadCompleted(result);
		}
	}

	/**
	 * Per-request settings built from intent extras, with missing values taken from the
	 * Configuration current when the request arrived.
	 */
	private class DownloadSettings implements Comparable<DownloadSettings> {
		public ImageDownloadRequest request;
		public int timeout;
		public int maxAttempts;
		public int retryDelay;
		public boolean forceDownload;
		public int imagePriority;

		public DownloadSettings(final Context context, final Bundle extras, Configuration config) {
			request = (ImageDownloadRequest) extras.getParcelable(EXTRA_REQUEST);
			timeout = extras.getInt(EXTRA_TIMEOUT, config.getDefaultTimeout());
			maxAttempts = extras.getInt(EXTRA_MAX_ATTEMPTS, config.getDefaultMaxAttemps());
			retryDelay = extras.getInt(EXTRA_RETRY_DELAY, config.getDefaultRetryDelay());
			forceDownload = extras.getBoolean(EXTRA_FORCE_DOWNLOAD, config.getDefaultForceDownload());
			imagePriority = extras.getInt(EXTRA_IMAGE_PRIORITY, IMAGE_PRIORITY_LOW);
		}

		public CacheKey getCacheKey() {
			return request.getCacheKey();
		}

		/**
		 * Orders higher imagePriority first: comparing HIGH (50) to LOW (0) gives 0 - 50 = -50, so
		 * HIGH sorts before LOW.
		 */
		public int compareTo(DownloadSettings another) {
			return another.imagePriority - imagePriority;
		}
	}

	/**
	 * statusCode is updated by DownloadImageTask as attempts fail or succeed.
	 */
	private class DownloadResult {
		public ImageDownloadRequest request;
		public int statusCode;

		public DownloadResult(DownloadSettings downloadSettings, int statusCode) {
			super();
			request = downloadSettings.request;
			this.statusCode = statusCode;
		}

		public CacheKey getCacheKey() {
			return request.getCacheKey();
		}
	}

	/**
	 * result is true only for STATUS_SUCCESS. The simple downloadImage reads getScreenId to choose
	 * the pending queue.
	 */
	public static interface ImageDownloadListener {
		void onImageDownloadResult(boolean result, int status, Bundle data);

		int getScreenId();
	}

	public static final int STATUS_SUCCESS = 1;
	public static final int STATUS_SERVER_ERROR = 11;
	public static final int STATUS_TIMEOUT = 12;
	public static final int STATUS_INTERNAL_ERROR = 13;
	public static final int STATUS_NETWORK_OFFLINE = 14;

	/**
	 * result tag for post-download filters
	 */
	public static final int STATUE_FILTER_FAILURE = 100;

	/**
	 * a fairly simple wrapper to pass the ImageDownloadListener around as a ResultReceiver
	 */
	public static class ImageDownloadResultReceiver extends ResultReceiver {
		/**
		 * A weak reference, so a pending download does not keep the listener alive; if the
		 * listener has been collected, the result is dropped with a warning.
		 */
		WeakReference<ImageDownloadListener> mParent;

		public ImageDownloadResultReceiver(final ImageDownloadListener parent) {
			// The Handler binds to the calling thread's Looper and results are delivered on that
			// thread, so this constructor needs a thread that has one.
			this(new Handler(), parent);
		}

		public ImageDownloadResultReceiver(final Handler handler, ImageDownloadListener parent) {
			super(handler);
			mParent = new WeakReference<ImageDownloadListener>(parent);
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			if (mParent != null && mParent.get() != null) {
				switch (resultCode) {
					case STATUS_SUCCESS:
						mParent.get().onImageDownloadResult(true, resultCode, resultData);
						break;
					default:
						mParent.get().onImageDownloadResult(false, resultCode, resultData);
				}
			} else {
				Log.w(TAG, "ImageDownloadResultReceiver.onReceiveResult() - null parent error.");
			}
		}
	}

	/**
	 * Default tuning, chosen once per instance from the connection speed. With these values only
	 * the timeout differs: 30000 ms on a slow connection and 10000 ms otherwise. Attempts, retry
	 * delay, force-download and the cap of 2 simultaneous downloads are the same on both.
	 */
	private static class Configuration {
		private static final int SLOW_CONNECT_TIMEOUT = 30000;
		private static final int DEFAULT_TIMEOUT = 10000;

		private static final int SLOW_CONNECT_MAX_ATTEMPTS = 2;
		private static final int DEFAULT_MAX_ATTEMPTS = 2;

		private static final int DEFAULT_RETRY_DELAY = 2000;
		private static final int SLOW_CONNECT_RETRY_DELAY = 2000;

		private static final boolean DEFAULT_FORCE_DOWNLOAD = false;
		private static final boolean SLOW_CONNECT_FORCE_DOWNLOAD = false;

		private static final int DEFAULT_MAX_SIMULTANEOUS_DOWNLOADS = 2;
		private static final int SLOW_MAX_SIMULTANEOUS_DOWNLOADS = 2;

		//the downloader should create a new one if it's this old (ms)
		private static final long TIME_UNTIL_NEED_NEW_CONFIG = 20000;
		/**
		 * These fields start at the fast-connection values and are overwritten in the constructor
		 * when NetworkTools.is3GOrBetterConnected returns false.
		 */
		private int timeout = DEFAULT_TIMEOUT;
		private int maxAttemps = DEFAULT_MAX_ATTEMPTS;
		private int retryDelay = DEFAULT_RETRY_DELAY;
		private boolean forceDownload = DEFAULT_FORCE_DOWNLOAD;
		private int maxSimultDownloads = DEFAULT_MAX_SIMULTANEOUS_DOWNLOADS;

		private long mCreationTime;

		public Configuration(Context context) {
			mCreationTime = System.currentTimeMillis();
			boolean fastConnection = NetworkTools.is3GOrBetterConnected(context);
			if (!fastConnection) {
				Log.v(TAG, "using slow params");
				timeout = SLOW_CONNECT_TIMEOUT;
				maxAttemps = SLOW_CONNECT_MAX_ATTEMPTS;
				retryDelay = SLOW_CONNECT_RETRY_DELAY;
				forceDownload = SLOW_CONNECT_FORCE_DOWNLOAD;
				maxSimultDownloads = SLOW_MAX_SIMULTANEOUS_DOWNLOADS;
			}
		}

		public int getMaxSimultDownloads() {
			return maxSimultDownloads;
		}

		public boolean getDefaultForceDownload() {
			return forceDownload;
		}

		public int getDefaultRetryDelay() {
			return retryDelay;
		}

		public int getDefaultMaxAttemps() {
			return maxAttemps;
		}

		public int getDefaultTimeout() {
			return timeout;
		}

		/**
		 * True once more than 20000 ms have passed since construction; onStartCommand then builds
		 * a new one, so requests arriving later get defaults for the current connection.
		 */
		public boolean isOld() {
			return System.currentTimeMillis() - mCreationTime > TIME_UNTIL_NEED_NEW_CONFIG;
		}
	}

	/**
	 * Local binder giving same-process clients the service instance.
	 */
	public class CachingDownloadServiceBinder extends Binder {
		ImageDownloadService getService() {
			return ImageDownloadService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mCachingDownloadServiceBinder;
	}

	/**
	 * schedules a check whether this service is inactive. If it can still work on things more time is given. If not, it'll say goodbye
	 */
	private void resetStopServiceTimeout() {
		// Removing the earlier callback first leaves at most one check pending, so each call
		// restarts the five-second countdown.
		if (sStopSelf) {
			mHandler.removeCallbacks(mStopSelfRunnable);
			mHandler.postDelayed(mStopSelfRunnable, STOP_SELF_WATCHDOG_TIMEOUT_MS);
		}
	}

	private void stopSelfIfNoPendingWork() {
		// Stops only when no download task is running and no screen queue remains, even an empty
		// one. Otherwise the check is rescheduled, repeating every five seconds while work lasts.
		if (mDownloadingTasks.isEmpty() && mPendingDownloads.size() == 0) {
			Log.d(TAG, "there were no more tasks. stopping Image service");
			stopSelf();
		} else {
			resetStopServiceTimeout();
		}
	}

}
