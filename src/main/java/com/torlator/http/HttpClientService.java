package com.torlator.http;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs BRHttpRequests, keeping successful answers in a file cache under the request's key. Deleting a
 * cached answer notifies observers of its content URI.
 */
public final class HttpClientService {
	private static final String TAG = HttpClientService.class.getSimpleName();
	private static final String CACHE_DIR = "torlator_http";
	private static final int CONNECTION_TIMEOUT = 15 * 1000;

	private HttpClientService() {
	}

	public static Uri getContentUri(Context context, String key) {
		return Uri.parse("content://" + context.getPackageName() + ".torlator.http/" + key);
	}

	/**
	 * The cached answer while it is younger than the request's cache lifetime, else a fresh one.
	 * Null when the request fails.
	 */
	public static BRHttpResponse execute(Context context, BRHttpRequest request) {
		String key = request.getKey();
		File file = cacheFile(context, key);
		if (request.getCacheLifetime() > 0 && file.exists()
				&& System.currentTimeMillis() - file.lastModified() < request.getCacheLifetime()) {
			try {
				return new BRHttpResponse(key, HttpURLConnection.HTTP_OK, read(new FileInputStream(file)));
			} catch (IOException e) {
				Log.w(TAG, "unreadable cache entry " + key, e);
			}
		}
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
			connection.setConnectTimeout(CONNECTION_TIMEOUT);
			connection.setReadTimeout(CONNECTION_TIMEOUT);
			int status = connection.getResponseCode();
			String data = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
			if (status == HttpURLConnection.HTTP_OK) {
				try (FileOutputStream out = new FileOutputStream(file)) {
					out.write(data.getBytes(StandardCharsets.UTF_8));
				}
			}
			return new BRHttpResponse(key, status, data);
		} catch (IOException e) {
			Log.e(TAG, "request failed: " + request.getUrl(), e);
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	public static void deleteCachedResponse(Context context, String key) {
		if (cacheFile(context, key).delete()) {
			context.getContentResolver().notifyChange(getContentUri(context, key), null);
		}
	}

	private static File cacheFile(Context context, String key) {
		File dir = new File(context.getCacheDir(), CACHE_DIR);
		dir.mkdirs();
		return new File(dir, key);
	}

	private static String read(InputStream stream) throws IOException {
		if (stream == null) {
			return "";
		}
		StringBuilder body = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				body.append(line).append('\n');
			}
		}
		return body.toString();
	}
}
