package com.calbeno.xm.sdk.common.network;

import android.content.Context;
import android.os.AsyncTask;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs the first url given to execute. With a context, answers are cached by ETag, and a 304
 * hands back the cached body through onCachedResult.
 */
public class AsyncHttpRequest extends AsyncTask<String, Void, String> {
    private final Context context;
    private final RequestCallback callback;
    private int statusCode = -1;
    private boolean cached;

    public AsyncHttpRequest(Context context, RequestCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public AsyncHttpRequest(RequestCallback callback) {
        this(null, callback);
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            RequestCache cache = RequestCache.load(context);
            RequestCache.CacheEntry entry = cache.get(connection);
            if (entry != null && entry.isValid()) {
                connection.setRequestProperty("If-None-Match", entry.getEtag());
            }
            statusCode = connection.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED && entry != null) {
                cached = true;
                return entry.getContent();
            }
            if (statusCode < 200 || statusCode >= 300) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line).append('\n');
                }
            }
            cache.put(context, connection, body.toString());
            return body.toString();
        } catch (IOException e) {
            Logging.log(Logging.LogLevel.WARN, LogTags.CONFIG, "GET " + urls[0] + " failed", e);
            statusCode = -1;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (response != null) {
            if (cached) {
                callback.onCachedResult(response);
            } else {
                callback.onSuccess(response);
            }
        } else if (statusCode == -1) {
            callback.onFailure(statusCode, RequestCallbackError.NETWORK_ERROR);
        } else {
            callback.onFailure(statusCode, Util.isHttpServerError(statusCode) ? RequestCallbackError.SERVER_ERROR : RequestCallbackError.CLIENT_ERROR);
        }
    }
}
