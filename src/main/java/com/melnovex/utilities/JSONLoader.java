package com.melnovex.utilities;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Downloads a JSON object with an HTTP GET.
 */
public final class JSONLoader {
	private static final String LOG_TAG = "JSONLoader";
	private static final int HTTP_STATUS_OK = 200;
	private static final int CONNECTION_TIMEOUT = 15 * 1000;

	private JSONLoader() {
	}

	/**
	 * Null when the request fails, the status is not 200 or the body is not a JSON object.
	 */
	public static JSONObject getJSONObject(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(CONNECTION_TIMEOUT);
			connection.setReadTimeout(CONNECTION_TIMEOUT);
			if (connection.getResponseCode() != HTTP_STATUS_OK) {
				Log.w(LOG_TAG, "HTTP status " + connection.getResponseCode() + " for " + url);
				return null;
			}
			StringBuilder body = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					body.append(line).append('\n');
				}
			}
			return new JSONObject(body.toString());
		} catch (Exception e) {
			Log.e(LOG_TAG, "Failed to load " + url, e);
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
