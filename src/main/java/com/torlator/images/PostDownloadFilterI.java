package com.torlator.images;

import android.content.Context;

/**
 * Works on an image once it is in ImageDiskCache, for example replacing the file through
 * ImageDownloadService.replaceCachedImageFile. Runs off the main thread. Implementations need a
 * public no-argument constructor.
 */
public interface PostDownloadFilterI {

	/**
	 * @return the status sent to the listeners: ImageDownloadService.STATUS_SUCCESS, or
	 * ImageDownloadService.STATUE_FILTER_FAILURE.
	 */
	int applyFilter(Context context, ImageDownloadRequest request);
}
