/*
 * Fetches each given URL with a plain GET on an AsyncTask worker thread and builds a map from URL
 * to trimmed response body. A failed URL is logged and recorded as a tracker error event, and the
 * loop moves on to the next one. If every URL fails, the map holds only an "ERROR" key mapped to
 * the last failed URL. onPostExecute passes the map to the callback on the main thread when one is
 * set.
 */
package com.calbeno.xm.sdk.predictive.tracker.tasks;

import android.os.AsyncTask;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MultiUrlFetchTask extends AsyncTask<String, Void, Map> {

  private FetchCallback callback;

  /**
   * Concatenates lines with their line breaks dropped, so a body "a\nb\n" becomes "ab". Each
   * failure is logged and rethrown wrapped, leaving the caller to decide how to continue.
   */
  private String readUrl(String urlString) throws Exception {
    HttpURLConnection conn;
    String result = "";
    try {
      URL url = new URL(urlString);
      conn = (HttpURLConnection) url.openConnection();

      try (InputStream in = new BufferedInputStream(conn.getInputStream())) {
        try (InputStreamReader reader = new InputStreamReader(in)) {
          try (BufferedReader br = new BufferedReader(reader)) {
            String line;
            while ((line = br.readLine()) != null) {
              result += line;
            }
          } catch (Exception e) {
            throw new Exception(e);
          }
        } catch (Exception e) {
          throw new Exception(e);
        }
      } catch (Exception e) {
        throw new Exception(e);
      }
    } catch (Exception e) {
      Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format("Attempted HTTP GET to: %s", urlString));
      Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, e.getMessage(), e);
      throw new Exception(e);
    }

    // The status is only logged after the body is read; it does not change the result.
    Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "HTTP GET to %s returned code: %d", urlString, conn.getResponseCode()));
    return result;
  }

  @Override
  public Map doInBackground(String... params) {
    Thread.currentThread()
        .setName(getClass()
            .getSimpleName());
    // Keyed by URL, so a URL passed twice keeps its last response.
    Map<String, String> results = new HashMap<>();
    String lastFailedUrl = null;
    // Stays true until any URL succeeds.
    boolean singleUrlFailure = true;
    Util.setGlobalThreadStatsTag();
    for (String url : params) {
      try {
        String urlResponse = readUrl(url);
        if (urlResponse != null) {
          results.put(url, urlResponse.trim());
        }
        singleUrlFailure = false;
      } catch (Exception e) {
        Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format("Attempted HTTP GET to: %s", url));
        EventLogger.logEvent(new Event(Event.EventType.TRACKER_ERROR)
            .addProperty("fs_reason", url));
        lastFailedUrl = url;
      }
    }
    // Only reported when every URL failed.
    if (params.length > 0 && singleUrlFailure) {
      // URLs A and B both failing give {"ERROR": B}; A failing and B succeeding gives only B's
      // entry; no URLs give an empty map.
      results.put("ERROR", lastFailedUrl);
    }
    return results;
  }

  @Override
  public void onPostExecute(Map result) {
    super.onPostExecute(result);
    if (callback != null) {
      callback.onComplete(result);
    }
  }

  public void setCallback(FetchCallback callback) {
    this.callback = callback;
  }

  /**
   * Receives the result map typed as Object.
   */
  public interface FetchCallback {
    void onComplete(Object response);
  }
}
