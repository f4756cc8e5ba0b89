package com.torlator.images;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Image files under the app's cache folder, one per CacheKey. A file's last-modified time holds
 * the moment it expires, so a file is valid while that time lies ahead.
 */
public final class ImageDiskCache {
	private static final String TAG = ImageDiskCache.class.getSimpleName();

	private static final String FOLDER = "images";

	private ImageDiskCache() {
	}

	public static File getCacheDir(Context context) {
		return new File(context.getCacheDir(), FOLDER);
	}

	/**
	 * The key for a name, usually the remote URL: the file named by the name's MD5 hash.
	 */
	public static CacheKey keyFor(Context context, String name) {
		String fileName;
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes());
			fileName = String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			fileName = Integer.toHexString(name.hashCode());
		}
		return new CacheKey(new File(getCacheDir(context), fileName).getPath());
	}

	public static boolean isCacheOk(ImageDownloadRequest request) {
		File file = new File(request.getCacheKey().getLocalPath());
		return file.length() > 0 && file.lastModified() > System.currentTimeMillis();
	}

	/**
	 * Opens the request's file for writing, replacing what it held.
	 * @return null if the file cannot be opened
	 */
	public static OutputStream getImageFileOutputStream(ImageDownloadRequest request) {
		File file = new File(request.getCacheKey().getLocalPath());
		file.getParentFile().mkdirs();
		try {
			return new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			Log.w(TAG, "could not open " + file, e);
			return null;
		}
	}

	/**
	 * @return null if nothing is cached for the key
	 */
	public static InputStream getImageFileInputStream(CacheKey cacheKey) {
		try {
			return new FileInputStream(cacheKey.getLocalPath());
		} catch (FileNotFoundException e) {
			return null;
		}
	}

	/**
	 * Marks the request's file valid for the given number of seconds from now.
	 */
	public static void updateExpiration(ImageDownloadRequest request, int bestBeforeDeltaSecs) {
		File file = new File(request.getCacheKey().getLocalPath());
		if (!file.setLastModified(System.currentTimeMillis() + bestBeforeDeltaSecs * 1000L)) {
			Log.w(TAG, "could not set expiration of " + file);
		}
	}
}
