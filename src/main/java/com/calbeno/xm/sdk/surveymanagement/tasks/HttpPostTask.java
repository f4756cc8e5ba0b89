/*
 * Sends a JSON POST with the body given through setRequestBody and passes the status code, plus
 * any parsed error body, to the subclass's parseResponse. doRequest opens the connection, writes
 * the body, reads and logs the response code, and disconnects in its finally block. Timeouts and
 * other I/O failures are logged, stored in thrown, and produce a null result. setRequestBody has
 * to be called before the request runs, because the body is encoded as UTF-8 when the connection
 * opens.
 */
package com.calbeno.xm.sdk.surveymanagement.tasks;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.tasks.HttpAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

public abstract class HttpPostTask extends HttpAsyncTask {
    String requestBody;

    private HttpURLConnection openPostConnection(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        this.setCommonRequestProperties(urlConnection);
        urlConnection.setDoOutput(true);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept", "application/json");

        // getOutputStream starts the connection and sends the headers, so every request property
        // must be set before this point; try-with-resources closes the stream.
        try (OutputStream os = urlConnection.getOutputStream()) {
            byte[] input = this.getRequestBody().getBytes("utf-8");
            os.write(input, 0, input.length);
        } catch (IOException e) {
            // On a write failure the connection is released here, because doRequest never receives
            // it and so cannot disconnect it.
            urlConnection.disconnect();
            throw e;
        }

        return urlConnection;
    }

    private String getRequestBody() {
        return this.requestBody;
    }

    public HttpPostTask (HttpAsyncTask.RequestMethod method, String url)
    {
        super(method, url);
    }

    public abstract Object parseResponse(Map errorResponse, int responseCode);

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public Object doRequest(String url) {
        HttpURLConnection urlWrapper = null;

        try {
            urlWrapper = this.openPostConnection(url);
            urlWrapper.connect();
            // getResponseCode blocks until the server answers and can throw
            // SocketTimeoutException, which is handled below.
            int responseCode = urlWrapper.getResponseCode();
            Logging.LogLevel infoLogLevel = Logging.LogLevel.INFO;
            String tag = LogTags.TRIGGER_CODE;
            Object[] args = new Object[] {url, responseCode};
            Logging.log(infoLogLevel, tag, String.format(Locale.CANADA, "HTTP POST to %s returned code: %d", args));

            // On success the error stream is null, so parseResponse receives a null map; on an
            // error status it receives the parsed JSON body, or null if the body cannot be parsed.
            return parseResponse(HttpErrorParser.parseErrorResponse(urlWrapper), responseCode);
        } catch (SocketTimeoutException timeoutException) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP POST to: %s socket timed out", url));
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, timeoutException.getMessage(), timeoutException);
            thrown = timeoutException;
            return null;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP POST to: %s", url));
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, ioException.getMessage(), ioException);
            thrown = ioException;
            return null;
        } finally {
            // the connection is released on every path, including unexpected throwables
            if (urlWrapper != null) {
                urlWrapper.disconnect();
            }
        }
    }

    @Override
    public Object processResponse(InputStream inputStream, int responseCode) {
        return null;
    }
}
