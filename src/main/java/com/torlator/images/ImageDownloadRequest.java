package com.torlator.images;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What to download, where the file goes and how long it stays valid. A runnable with a filter
 * gets its own file, so the filtered and the plain image of one URL are cached apart.
 */
public class ImageDownloadRequest implements Parcelable {
	private static final String TAG = ImageDownloadRequest.class.getSimpleName();

	/**
	 * One day, in seconds.
	 */
	public static final int DEFAULT_CACHE_LIFETIME = 24 * 60 * 60;

	private String mRemoteUrl;
	private CacheKey mCacheKey;
	private int mCacheLifetime = DEFAULT_CACHE_LIFETIME;
	private String mFilterClassName;
	private Bundle mFilterArgs;

	private ImageDownloadRequest() {
	}

	public static ImageDownloadRequest from(Context context, ImageManager.ImageRunnable imageRunnable, String remoteUrl) {
		ImageDownloadRequest request = new ImageDownloadRequest();
		request.mRemoteUrl = remoteUrl;
		Class<? extends PostDownloadFilterI> filterClass = imageRunnable == null ? null : imageRunnable.getFilterClass();
		if (filterClass != null) {
			request.mFilterClassName = filterClass.getName();
			request.mFilterArgs = imageRunnable.getFilterArgs();
		}
		String name = remoteUrl;
		if (request.mFilterClassName != null) {
			name = name + "|" + request.mFilterClassName + "|" + request.mFilterArgs;
		}
		request.mCacheKey = ImageDiskCache.keyFor(context, name);
		return request;
	}

	public String getRemoteUrl() {
		return mRemoteUrl;
	}

	public CacheKey getCacheKey() {
		return mCacheKey;
	}

	/**
	 * Seconds the downloaded file stays valid.
	 */
	public int getCacheLifetime() {
		return mCacheLifetime;
	}

	public Bundle getFilterArgs() {
		return mFilterArgs;
	}

	/**
	 * A new instance of the runnable's filter class, or null when it has none or it cannot be
	 * made.
	 */
	public PostDownloadFilterI getPostDownloadFilter() {
		if (mFilterClassName == null) {
			return null;
		}
		try {
			return (PostDownloadFilterI) Class.forName(mFilterClassName).newInstance();
		} catch (Exception e) {
			android.util.Log.w(TAG, "could not create filter " + mFilterClassName, e);
			return null;
		}
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mRemoteUrl);
		dest.writeParcelable(mCacheKey, flags);
		dest.writeInt(mCacheLifetime);
		dest.writeString(mFilterClassName);
		dest.writeBundle(mFilterArgs);
	}

	public static final Parcelable.Creator<ImageDownloadRequest> CREATOR = new Parcelable.Creator<ImageDownloadRequest>() {
		public ImageDownloadRequest createFromParcel(Parcel in) {
			ImageDownloadRequest request = new ImageDownloadRequest();
			request.mRemoteUrl = in.readString();
			request.mCacheKey = in.readParcelable(CacheKey.class.getClassLoader());
			request.mCacheLifetime = in.readInt();
			request.mFilterClassName = in.readString();
			request.mFilterArgs = in.readBundle(ImageDownloadRequest.class.getClassLoader());
			return request;
		}

		public ImageDownloadRequest[] newArray(int size) {
			return new ImageDownloadRequest[size];
		}
	};
}
