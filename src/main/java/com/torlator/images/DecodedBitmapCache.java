package com.torlator.images;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded bitmaps in memory, by CacheKey. When the total size passes the limit, the least
 * recently used bitmaps are dropped.
 */
public class DecodedBitmapCache {

	private final LruCache<CacheKey, Bitmap> mCache;

	/**
	 * @param maxSizeBytes the most bytes all bitmaps together may take
	 */
	public DecodedBitmapCache(int maxSizeBytes) {
		mCache = new LruCache<CacheKey, Bitmap>(maxSizeBytes) {
			@Override
			protected int sizeOf(CacheKey key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	public Bitmap getBitmap(CacheKey key) {
		return key == null ? null : mCache.get(key);
	}

	public void offerBitmap(CacheKey key, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			mCache.put(key, bitmap);
		}
	}
}
