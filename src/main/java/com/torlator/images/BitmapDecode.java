package com.torlator.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes cached image files. Each method closes the stream it is given; a null stream, an
 * unreadable file or too little memory gives null.
 */
public final class BitmapDecode {
	private static final String TAG = BitmapDecode.class.getSimpleName();

	/**
	 * Decoding options, as for BitmapFactory.
	 */
	public static class Options extends BitmapFactory.Options {
	}

	private BitmapDecode() {
	}

	public static Bitmap decodeBitmap(Context context, InputStream is) {
		return decodeBitmap(context, is, null, null);
	}

	/**
	 * @param remoteUrl only used in log messages
	 */
	public static Bitmap decodeBitmap(Context context, InputStream is, Options options, String remoteUrl) {
		byte[] data = readAll(is);
		if (data == null) {
			return null;
		}
		return decode(data, options, remoteUrl);
	}

	/**
	 * Decodes at the largest power-of-two reduction that still covers targetWidth x targetHeight.
	 * A 1000x800 image for a 240x200 view is decoded at 1/4: 250x200.
	 */
	public static Bitmap decodeNearSizeBitmap(InputStream is, int targetWidth, int targetHeight, Options options, String remoteUrl) {
		byte[] data = readAll(is);
		if (data == null) {
			return null;
		}
		if (options == null) {
			options = new Options();
		}
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		options.inJustDecodeBounds = false;
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= targetWidth
				&& options.outHeight / (sampleSize * 2) >= targetHeight) {
			sampleSize *= 2;
		}
		options.inSampleSize = sampleSize;
		return decode(data, options, remoteUrl);
	}

	private static Bitmap decode(byte[] data, Options options, String remoteUrl) {
		try {
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
			if (bitmap == null) {
				Log.w(TAG, "could not decode " + remoteUrl);
			}
			return bitmap;
		} catch (OutOfMemoryError e) {
			Log.w(TAG, "low memory decoding " + remoteUrl);
			return null;
		}
	}

	private static byte[] readAll(InputStream is) {
		if (is == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int read;
			while ((read = is.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			return out.toByteArray();
		} catch (IOException e) {
			Log.w(TAG, "could not read image", e);
			return null;
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				Log.w(TAG, "could not close image", e);
			}
		}
	}
}
