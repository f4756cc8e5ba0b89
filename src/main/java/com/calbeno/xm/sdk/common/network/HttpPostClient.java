package com.calbeno.xm.sdk.common.network;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

/**
 * Posts JSON bodies on a background thread and reports each outcome to its callback.
 */
public class HttpPostClient {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void executeJson(final String url, final String body, final Object payload, final Callback callback, final HeaderSet headers, final boolean gzip) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                post(url, body, payload, callback, headers, gzip);
            }
        });
    }

    private void post(String url, String body, Object payload, Callback callback, HeaderSet headers, boolean gzip) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = gzip ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            if (status >= 200 && status < 300) {
                callback.onSuccess(payload);
            } else {
                Callback.TransmitError error = Util.isHttpClientError(status) ? Callback.TransmitError.CLIENT_ERROR
                        : Util.isHttpServerError(status) ? Callback.TransmitError.SERVER_ERROR : Callback.TransmitError.UNKNOWN_ERROR;
                callback.onFailure(error, payload, "HTTP " + status, true);
            }
        } catch (IOException e) {
            Logging.log(Logging.LogLevel.WARN, LogTags.EVENTS, "POST to " + url + " failed", e);
            callback.onFailure(Callback.TransmitError.CONNECTION_REFUSED, payload, e.getMessage(), false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
