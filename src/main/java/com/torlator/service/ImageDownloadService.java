package com.torlator.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import com.torlator.images.ImageDiskCache;
import com.torlator.images.ImageDownloadRequest;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * URL-based calls onto com.torlator.images.ImageDownloadService, which does the downloading.
 * Results carry the remote URL under BUNDLE_URL and the local file under BUNDLE_PATH.
 */
public final class ImageDownloadService {
	private static final String TAG = ImageDownloadService.class.getSimpleName();

	public static final String BUNDLE_URL = "url";
	public static final String BUNDLE_PATH = "path";

	public static interface ImageDownloadListener {
		void onImageDownloadResult(boolean result, int status, Bundle data);
	}

	private ImageDownloadService() {
	}

	public static String getLocalPath(Context context, String remoteUrl) {
		return ImageDiskCache.keyFor(context, remoteUrl).getLocalPath();
	}

	public static boolean isCacheOk(Context context, String remoteUrl) {
		return ImageDiskCache.isCacheOk(ImageDownloadRequest.from(context, null, remoteUrl));
	}

	/**
	 * The listener is held weakly, as by the images service; results come on the calling thread's
	 * Looper.
	 */
	public static void downloadImage(Context context, final String remoteUrl, boolean priority, ImageDownloadListener listener) {
		final String localPath = getLocalPath(context, remoteUrl);
		final WeakReference<ImageDownloadListener> listenerRef = new WeakReference<ImageDownloadListener>(listener);
		Intent i = new Intent(context, com.torlator.images.ImageDownloadService.class);
		i.putExtra(com.torlator.images.ImageDownloadService.EXTRA_REQUEST, ImageDownloadRequest.from(context, null, remoteUrl));
		i.putExtra(com.torlator.images.ImageDownloadService.EXTRA_IMAGE_PRIORITY, priority
				? com.torlator.images.ImageDownloadService.IMAGE_PRIORITY_HIGH
				: com.torlator.images.ImageDownloadService.IMAGE_PRIORITY_LOW);
		i.putExtra(com.torlator.images.ImageDownloadService.EXTRA_RECEIVER, new ResultReceiver(new Handler()) {
			@Override
			protected void onReceiveResult(int resultCode, Bundle resultData) {
				ImageDownloadListener l = listenerRef.get();
				if (l == null) {
					Log.w(TAG, "listener is gone, dropping result for " + remoteUrl);
					return;
				}
				Bundle data = new Bundle();
				data.putString(BUNDLE_URL, remoteUrl);
				data.putString(BUNDLE_PATH, localPath);
				l.onImageDownloadResult(resultCode == com.torlator.images.ImageDownloadService.STATUS_SUCCESS, resultCode, data);
			}
		});
		context.startService(i);
	}

	public static boolean deleteCachedFile(String localPath) {
		return new File(localPath).delete();
	}

	/**
	 * Deletes the cached images that expired more than maxAgeMs ago.
	 */
	public static void deleteOldCachedImages(Context context, long maxAgeMs) {
		File[] files = ImageDiskCache.getCacheDir(context).listFiles();
		if (files == null) {
			return;
		}
		long oldest = System.currentTimeMillis() - maxAgeMs;
		for (File file : files) {
			if (file.lastModified() < oldest && !file.delete()) {
				Log.w(TAG, "could not delete " + file);
			}
		}
	}
}
