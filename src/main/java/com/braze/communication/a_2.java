package com.braze.communication;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import kotlin.text.StringsKt;

/** Helpers for opening HTTP response streams with gzip support. */
public final class a_2 {
    /**
     * Opens an [InputStream] for a successful response from [connection].
     * Throws a [com.braze.exceptions.a_2] if the HTTP response code is not in the 2xx range.
     */
    public static final FilterInputStream a(HttpURLConnection connection) throws com.braze.exceptions.a_2, IOException {
        // Assigned but never read afterwards.
        int TAG = b_2.b;
        connection.connect();
        int responseCode = connection.getResponseCode();
        // Integer division keeps only 200 to 299; for example 204 / 100 = 2 passes, 304 / 100 = 3
        // throws, and -1 (no valid HTTP response) gives 0 and throws.
        if (responseCode / 100 != 2) {
            throw new com.braze.exceptions.a_2("Bad HTTP response code from Braze: [" + responseCode + "] to url: " + connection.getURL());
        }
        // The match ignores case, and a missing (null) encoding falls through to the plain
        // buffered stream.
        if (StringsKt.equals("gzip", connection.getContentEncoding(), true)) {
            return new GZIPInputStream(connection.getInputStream());
        }
        return new BufferedInputStream(connection.getInputStream());
    }
}
