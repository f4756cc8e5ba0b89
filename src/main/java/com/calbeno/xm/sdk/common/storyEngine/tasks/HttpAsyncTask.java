/*
 * Runs one HTTP GET or POST on an AsyncTask background thread and passes the parsed result to an
 * optional callback. Callers add form parameters with addParameter before execution. Those
 * parameters are URL-encoded into the query string for GET or written as the body for POST.
 * Subclasses supply processResponse, which turns the response stream and status code into a T. An
 * IO failure is stored in thrown and null is returned, so onPostExecute reports any null result as
 * a failure carrying that stored error.
 */
package com.calbeno.xm.sdk.common.storyEngine.tasks;

import TagUtils.TagBuilder;

import android.os.AsyncTask;
import android.util.Pair;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class HttpAsyncTask<T> extends AsyncTask<String, Void, T> {
    /**
     * Both timeouts are in milliseconds, and setCommonRequestProperties applies them to every
     * connection.
     */
    public static final int CONNECT_TIMEOUT = 5000;
    private static final int SOCKET_TIMEOUT = 5000;
    private AsyncCallback<T> callback;
    /**
     * Set only when doRequest catches an IOException. It stays null when processResponse itself
     * returns null, so onFailure can receive null.
     */
    protected Throwable thrown;

    private String userAgent;
    /**
     * Kept in insertion order with duplicates allowed, and re-encoded by getDataString each time a
     * connection is built.
     */
    List<Pair<String, String>> params = new ArrayList<>();
    protected RequestMethod requestMethod;

    /**
     * Names the worker thread after the task class plus at most the last 30 characters of the URL,
     * then performs the request. Only url[0] is used, so an empty argument array throws.
     */
    @Override
    public T doInBackground(String... url) {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(":");
        sb.append(url[0].substring(Math.max(0, url[0].length() - 30), url[0].length()));
        Thread.currentThread().setName(sb.toString());
        Util.setGlobalThreadStatsTag();
        return doRequest(url[0]);
    }

    public HttpAsyncTask(RequestMethod requestMethod, String userAgent) {
        this.userAgent = userAgent;
        this.requestMethod = requestMethod;
    }

    private HttpURLConnection connectionForGetRequest(String url) throws IOException {
        // For GET the parameters travel in the URL, built by TagBuilder.buildUrl from the base URL
        // and the encoded string.
        HttpURLConnection conn = (HttpURLConnection) new URL(TagBuilder.buildUrl(url, getDataString())).openConnection();
        conn.setRequestMethod("GET");
        setCommonRequestProperties(conn);
        return conn;
    }

    private HttpURLConnection connectionForPostRequest(String url) throws IOException {
        String data = getDataString();
        // A char count equals the byte count here because URLEncoder output is plain ASCII.
        int postDataLength = data.length();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        setCommonRequestProperties(conn);
        conn.setDoOutput(true);
        // A redirect response is not followed automatically for POST.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("charset", "utf-8");
        conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
        // Writing the body sends the request. If the write fails, the connection is closed before
        // the error is rethrown to doRequest's handlers.
        try (OutputStream os = conn.getOutputStream();
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8))) {
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            conn.disconnect();
            throw e;
        }
        return conn;
    }

    /**
     * Joins pairs as key=value separated by &, encoding both sides as UTF-8. For example, pairs
     * (a, "x y") and (b, "1") give "a=x+y&b=1", and no pairs give an empty string.
     */
    private String getDataString() throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Pair<String, String> pair : this.params) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(pair.first, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.second, "UTF-8"));
        }
        return result.toString();
    }

    public void addParameter(String key, String value) {
        this.params.add(new Pair(key, value));
    }

    public T doRequest(String url) {
        HttpURLConnection conn = null;
        try {
            // Only GET and POST exist, so one of the cases assigns conn before connect.
            switch (this.requestMethod) {
                case GET:
                    conn = connectionForGetRequest(url);
                    break;
                case POST:
                    conn = connectionForPostRequest(url);
                    break;
            }
            conn.connect();
            // HttpURLConnection throws an IOException here for error status codes, so such
            // responses go to the catch branches instead of processResponse.
            InputStream is = conn.getInputStream();
            Logging.LogLevel logLevel = Logging.LogLevel.INFO;
            Object[] objArr = new Object[2];
            objArr[0] = url;
            objArr[1] = Integer.valueOf(conn.getResponseCode());
            Logging.log(logLevel, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "HTTP GET to %s returned code: %d", objArr));
            // processResponse runs before disconnect so that it can still read the stream.
            T processResponse = processResponse(is, conn.getResponseCode());
            conn.disconnect();
            return processResponse;
        } catch (SocketTimeoutException ste) {
            Logging.LogLevel logLevel2 = Logging.LogLevel.ERROR;
            Logging.log(logLevel2, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP GET to: %s socket timed out", new Object[]{url}));
            Logging.log(logLevel2, LogTags.TRIGGER_CODE, ste.getMessage(), ste);
            this.thrown = ste;
            if (conn != null) {
                conn.disconnect();
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            Logging.LogLevel logLevel3 = Logging.LogLevel.ERROR;
            Logging.log(logLevel3, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP GET to: %s", new Object[]{url}));
            Logging.log(logLevel3, LogTags.TRIGGER_CODE, e.getMessage(), e);
            this.thrown = e;
            if (conn != null) {
                conn.disconnect();
            }
            return null;
        } catch (Throwable th) {
            if (conn != null) {
                conn.disconnect();
            }
            throw th;
        }
    }

    /**
     * Chooses which connection builder doRequest uses.
     */
    public enum RequestMethod {
        POST("POST"),
        GET("GET");
        
        String method;

        private RequestMethod(String method) {
            this.method = method;
        }
    }

    /**
     * Receives the outcome of one task: onComplete with a non-null result, or onFailure with the
     * stored error.
     */
    public interface AsyncCallback<T> {
        void onComplete(T result);

        void onFailure(Throwable error);
    }

    public AsyncCallback<T> getCallback() {
        return this.callback;
    }

    public void setCallback(AsyncCallback<T> callback) {
        this.callback = callback;
    }

    public RequestMethod getRequestMethod() {
        return this.requestMethod;
    }

    public void setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    /**
     * Called on the background thread with the open response stream and its status code. Returning
     * null makes onPostExecute report a failure.
     */
    public abstract T processResponse(InputStream inputStream, int responseCode);

    /**
     * Receives doInBackground's return value. When no callback is set, the result is simply
     * dropped.
     */
    @Override
    public void onPostExecute(T result) {
        super.onPostExecute(result);
        if (this.callback != null) {
            if (result != null) {
                this.callback.onComplete(result);
            } else {
                this.callback.onFailure(this.thrown);
            }
        }
    }

    /**
     * Applied to both GET and POST connections before anything is sent.
     */
    public void setCommonRequestProperties(HttpURLConnection conn) {
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(SOCKET_TIMEOUT);
        conn.setRequestProperty("User-Agent", this.userAgent);
    }
}
