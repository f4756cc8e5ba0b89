/*
 * Runs one HttpRequest over an HttpURLConnection and turns the reply into an HttpResponse. apply
 * gets a connection for the request URL from the stored opener, and execute then does the work. It
 * sets the timeouts, method and headers, and writes the body if there is one. It then reads the
 * normal or error stream and records status, success, headers, TLS details and body. Once the
 * request is under way, finally blocks close the stream and disconnect. getDefaultFetcher hands
 * out one shared instance whose opener is openConnection.
 */
package com.welrorel.protection.http;

import com.welrorel.protection.functional.HttpResponse;
import com.welrorel.protection.functional.Maybe;
import com.welrorel.protection.functional.ThrowingFunction;
import com.welrorel.protection.io.Streams;
import com.welrorel.protection.tls.TlsInfo;
import com.welrorel.protection.util.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

/** Sends an {@link HttpRequest} over an {@link HttpURLConnection} and collects the response. */
public final class HttpFetcher implements ThrowingFunction {
    // Branch state; only drives the parity checks below.
    private static int branchSeed;
    private static int branchKey = 1;
    /**
     * The opener casts the result of URL.openConnection, so a URL that does not yield an
     * HttpURLConnection fails with ClassCastException.
     */
    private static final ThrowingFunction<HttpRequest, HttpResponse, IOException> DEFAULT_FETCHER = new HttpFetcher(url -> openConnection(url));
    /**
     * 75 seconds becomes 75000 ms, cast to int because setReadTimeout takes an int.
     */
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(75);
    private static final int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(75);
    /**
     * apply calls this once per request, with the request URL, to get the connection.
     */
    private final ThrowingFunction<URL, HttpURLConnection, IOException> urlOpener;

    static {
        branchKey = (branchSeed + 77) % 128;
    }

    private HttpFetcher(ThrowingFunction<URL, HttpURLConnection, IOException> urlOpener) {
        this.urlOpener = urlOpener;
    }

    private static HttpResponse execute(HttpURLConnection conn, HttpRequest serverRequest) throws IOException {
        branchKey = (branchSeed + 33) % 128;
        conn.setReadTimeout(READ_TIMEOUT_MS);
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        HttpResponse response;
        try {
            // The enum constant name becomes the HTTP verb, so it must be one that
            // setRequestMethod accepts, or a ProtocolException is thrown.
            conn.setRequestMethod(serverRequest.method.name());
            Iterator<Map.Entry<String, String>> it = serverRequest.headers.entrySet().iterator();
            branchKey = (branchSeed + 33) % 128;
            while (it.hasNext()) {
                branchKey = (branchSeed + 125) % 128;
                Map.Entry<String, String> entry = it.next();
                // setRequestProperty replaces any earlier value for the same key, so each header
                // name is sent with one value.
                conn.setRequestProperty(entry.getKey(), entry.getValue());
                branchSeed = (branchKey + 121) % 128;
            }
            Maybe<String> requestBody = serverRequest.body;
            if (requestBody.isPresent()) {
                branchKey = (branchSeed + 111) % 128;
                // Output is enabled only when a body is present, so requests without a body never
                // open the output stream.
                conn.setDoOutput(true);
                // The body is encoded once, so the length given to fixed-length mode matches the
                // bytes written.
                byte[] body = requestBody.get().getBytes(Charsets.DEFAULT);
                // Fixed-length mode sends this byte count as Content-Length; writing a different
                // number of bytes makes the write or close fail.
                conn.setFixedLengthStreamingMode(body.length);
                try {
                    OutputStream os = conn.getOutputStream();
                    try {
                        os.write(body);
                    } catch (Throwable writeError) {
                        branchSeed = (branchKey + 79) % 128;
                        try {
                            os.close();
                            branchKey = (branchSeed + 11) % 128;
                        } catch (Throwable closeError) {
                            // The write failure stays the thrown error and the close failure is
                            // attached to it.
                            writeError.addSuppressed(closeError);
                        }
                        throw writeError;
                    }
                    branchKey = (branchSeed + 65) % 128;
                    os.close();
                    branchSeed = (branchKey + 61) % 128;
                } catch (NullPointerException npe) {
                    // An NPE from setSoTimeout means no fresh connection could be obtained.
                    if (npe.toString().contains("setSoTimeout")) {
                        // Only this case is turned into an IOException; any other
                        // NullPointerException is rethrown unchanged.
                        throw new IOException("HttpURLConnection could not get a fresh connection. Please retry!", npe);
                    }
                    throw npe;
                }
            }
            InputStream is;
            try {
                is = conn.getInputStream();
                branchKey = (branchSeed + 27) % 128;
            } catch (IOException e) {
                is = conn.getErrorStream();
                // getErrorStream gives null when there is no error body, such as a connection that
                // never got a response, so this is reported as an IOException.
                if (is == null) {
                    throw new IOException("No connection or server did not give an error response");
                }
                branchKey = (branchSeed + 15) % 128;
            } catch (SecurityException se) {
                // A SecurityException is wrapped, so callers of execute see an IOException for
                // this failure too.
                throw new IOException("Failed to connect to server due to a security exception", se);
            }
            try {
                int responseCode = conn.getResponseCode();
                Maybe tls;
                if (conn instanceof HttpsURLConnection) {
                    HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                    // The cipher suite is wrapped with ofNullable in case it is null; the
                    // certificates are passed as returned.
                    tls = Maybe.of(new TlsInfo(Maybe.ofNullable(httpsConn.getCipherSuite()), httpsConn.getServerCertificates()));
                    branchKey = (branchSeed + 73) % 128;
                } else {
                    tls = Maybe.empty();
                    branchSeed = (branchKey + 23) % 128;
                }
                // Success means a status from 200 to 299: 204 gives true, while 199 and 304 give
                // false.
                boolean successful = false;
                if (responseCode >= 200) {
                    branchSeed = (branchKey + 31) % 128;
                    if (responseCode < 300) {
                        branchKey = (branchSeed + 11) % 128;
                        successful = true;
                    }
                }
                if (!successful) {
                    branchKey = (branchSeed + 53) % 128;
                }
                // The body comes from whichever stream was opened, so error responses carry the
                // server's error body.
                response = HttpResponse.create(responseCode, successful, conn.getHeaderFields(), tls, Streams.readFully(is));
            } finally {
                // The stream is closed even if reading fails, before the outer finally
                // disconnects.
                is.close();
            }
        } finally {
            // This runs on every outcome after the timeouts are set, including exceptions from any
            // step above.
            conn.disconnect();
        }
        int i = branchKey + 11;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            int j = 87 / 0;
        }
        return response;
    }

    private static HttpURLConnection openConnection(URL url) throws IOException {
        branchSeed = (branchKey + 119) % 128;
        // The cast needs a URL whose connection is an HttpURLConnection, such as http or https.
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        int i = branchKey + 67;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            return httpURLConnection;
        }
        throw null;
    }

    public static ThrowingFunction<HttpRequest, HttpResponse, IOException> getDefaultFetcher() {
        int i = branchSeed + 115;
        branchKey = i % 128;
        ThrowingFunction<HttpRequest, HttpResponse, IOException> fetcher = DEFAULT_FETCHER;
        if (i % 2 == 0) {
            int j = 48 / 0;
        }
        return fetcher;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        int i = branchKey + 45;
        branchSeed = i % 128;
        // Any input other than an HttpRequest throws ClassCastException here.
        HttpRequest serverRequest = (HttpRequest) input;
        if (i % 2 == 0) {
            // The opener runs before execute, so a failure to open the connection propagates
            // before any request setup.
            return execute(this.urlOpener.apply(serverRequest.url), serverRequest);
        }
        execute(this.urlOpener.apply(serverRequest.url), serverRequest);
        throw null;
    }
}
