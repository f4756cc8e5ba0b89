/*
 * Runs one HTTP GET or POST on an AsyncTask worker thread and hands the response stream and status
 * code to a subclass's processResponse. Name/value pairs collected through addParameter go into
 * the URL query for GET or into a form-encoded body for POST. The URL is the first argument to
 * execute. On an IOException the exception is stored in failure and null is returned.
 * onPostExecute then sends a non-null result to onComplete and a null one to onFailure. Parameters
 * and request method are read on the worker thread, so set them before execute.
 */
package com.calbeno.xm.sdk.predictive.tracker.tasks;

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
   * Raw list of Pair<String, String> entries that buildQueryString casts back.
   */
  List parameters = new ArrayList();
  private String userAgent;
  private RequestMethod requestMethod;
  private AsyncCallback<T> callback;
  /**
   * Set only by sendRequest on an IOException; it stays null when processResponse itself returns
   * null.
   */
  private Throwable failure;

  /**
   * Creates an HttpAsyncTask to run a web request.
   *
   * @param requestMethod
   *         method of the web request
   * @param userAgent
   *         value sent in the User-Agent header
   */
  public HttpAsyncTask(final RequestMethod requestMethod, final String userAgent) {
    this.userAgent = userAgent;
    this.requestMethod = requestMethod;
  }

  /**
   * Only params[0] is used. The thread name takes at most the last 30 characters of the URL: a
   * 45-character URL is cut from index 15, while for a 10-character one Math.max gives 0 and the
   * whole URL is kept.
   */
  @Override
  public T doInBackground(String... params) {
    String simpleClassName = getClass()
        .getSimpleName();
    Thread.currentThread()
        .setName(simpleClassName + ":" + params[0].substring(Math.max(0, params[0].length() - 30), params[0].length()));
    Util.setGlobalThreadStatsTag();
    return sendRequest(params[0]);
  }

  private HttpURLConnection openGetConnection(String url) throws IOException {
    // The encoded parameter string is combined with the URL by TagBuilder.appendQuery.
    String newUrl = TagBuilder.appendQuery(url, buildQueryString());
    URL urlObj = new URL(newUrl);
    HttpURLConnection requestConnection = (HttpURLConnection) urlObj.openConnection();
    requestConnection.setRequestMethod(RequestMethod.GET.toString());
    configureConnection(requestConnection);

    return requestConnection;
  }

  /**
   * Joins pairs as name=value with "&" between them, each side URL-encoded as UTF-8. For example,
   * ("q","a b") and ("n","1") give "q=a+b&n=1", and an empty list gives "".
   */
  private String buildQueryString() throws UnsupportedEncodingException {
    StringBuilder resultBuilder = new StringBuilder();
    boolean isFirst = true;
    for (Pair<String, String> param : (List<Pair<String, String>>) parameters) {
      if (isFirst) {
        isFirst = false;
      } else {
        resultBuilder.append("&");
      }

      resultBuilder.append(URLEncoder.encode(param.first, "UTF-8"));
      resultBuilder.append("=");
      resultBuilder.append(URLEncoder.encode(param.second, "UTF-8"));
    }
    return resultBuilder.toString();
  }

  private void configureConnection(HttpURLConnection connection) {
    // Both limits are 5 seconds; exceeding either raises SocketTimeoutException, which sendRequest
    // logs on its own path.
    connection.setConnectTimeout(5000);
    connection.setReadTimeout(5000);
    connection.setRequestProperty("User-Agent", userAgent);
  }

  private HttpURLConnection openPostConnection(String url) throws IOException {
    // Build query
    String query = buildQueryString();
    // The character count matches the byte count because URLEncoder output is ASCII only.
    int postDataLength = query.length();

    URL urlObj = new URL(url);
    HttpURLConnection requestConnection = (HttpURLConnection) urlObj.openConnection();
    configureConnection(requestConnection);
    requestConnection.setDoOutput(true);
    // A redirect status is returned as is rather than followed.
    requestConnection.setInstanceFollowRedirects(false);
    requestConnection.setRequestMethod(RequestMethod.POST.toString());
    requestConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    requestConnection.setRequestProperty("charset", "utf-8");
    requestConnection.setRequestProperty("Content-Length", Integer.toString(postDataLength));

    // On a write failure this method disconnects itself before rethrowing, because sendRequest has
    // not received the connection yet and its finally block cannot close it.
    try (OutputStream outputStream = requestConnection.getOutputStream();
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8))) {
      writer.write(query);

      writer.flush();
    } catch (IOException e) {
      requestConnection.disconnect();
      throw e;
    }

    return requestConnection;
  }

  private T sendRequest(String url) {
    HttpURLConnection requestConnection = null;
    try {
      switch (requestMethod) {
        case POST:
          requestConnection = openPostConnection(url);
          break;
        case GET:
          requestConnection = openGetConnection(url);
          break;
        default:
          requestConnection = null;
          break;
      }

      InputStream in;
      requestConnection.connect();
      in = requestConnection.getInputStream();
      Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "HTTP GET to %s returned code: %d", url, requestConnection.getResponseCode()));

      // The finally block disconnects right after this returns, so processResponse must consume
      // the stream before returning.
      return processResponse(in, requestConnection.getResponseCode());

    } catch (SocketTimeoutException e) {
      Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP GET to: %s socket timed out", url));
      Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, e.getMessage(), e);
      this.failure = e;
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP GET to: %s", url));
      Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, e.getMessage(), e);
      this.failure = e;
      return null;
    } finally {
      if (requestConnection != null) {
        requestConnection.disconnect();
      }
    }
  }

  /**
   * Return null to have the request reported through onFailure.
   */
  public abstract T processResponse(InputStream is, int responseCode);

  public void addParameter(String name, String value) {
    parameters.add(new Pair<>(name, value));
  }

  public AsyncCallback<T> getCallback() {
    return callback;
  }

  public void setCallback(AsyncCallback<T> callback) {
    this.callback = callback;
  }

  public RequestMethod getRequestMethod() {
    return requestMethod;
  }

  public void setRequestMethod(RequestMethod requestMethod) {
    this.requestMethod = requestMethod;
  }

  /**
   * Runs on the main thread; with no callback set, the result is dropped.
   */
  @Override
  public void onPostExecute(T result) {
    super.onPostExecute(result);

    if (callback != null) {
      if (result != null) {
        callback.onComplete(result);
      } else {
        callback.onFailure(failure);
      }
    }
  }

  /**
   * Connections pass the constant's name via toString() as the HTTP method.
   */
  public enum RequestMethod {
    POST("POST"),
    GET("GET");

    String method;

    RequestMethod(String method) {
      this.method = method;
    }
  }

  public interface AsyncCallback<T> {
    void onComplete(T response);

    void onFailure(Throwable failure);
  }

}
