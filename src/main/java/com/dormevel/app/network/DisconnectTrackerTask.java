/*
 * Sends one HTTP request to a given URL on a background thread and reports whether the server
 * answered 200. withUrl sets the URL and a weakly held handler; doInBackground stores the outcome
 * in the success and error fields. onPostExecute then hands those fields to the handler, but only
 * if the handler has not been garbage-collected.
 */
package com.dormevel.app.network;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DisconnectTrackerTask extends AsyncTask {
    /**
     * Weak, so a pending task does not keep its handler alive; if the handler is collected first,
     * the result is simply dropped.
     */
    private WeakReference<DisconnectTrackerResultHandler> resultHandler;
    String urlString;

    /**
     * Stays false unless the response code is exactly 200; error stays null in that case.
     */
    boolean success = false;
    String error = null;

    public static DisconnectTrackerTask withUrl(String url, DisconnectTrackerResultHandler callback) {
        DisconnectTrackerTask task = new DisconnectTrackerTask();
        task.urlString = url;
        task.resultHandler = new WeakReference<>(callback);

        return task;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                success = true;
            } else {
                // Any other status, such as 204 or 404, lands here with the server's status
                // message.
                error = "Error response: " + urlConnection.getResponseMessage();
            }
        } catch (Exception e) {
            // Catches a malformed URL and any I/O failure alike, so the task always finishes with
            // either success or an error text.
            error = "Failure response: " + e.getLocalizedMessage();
        } finally {
            // Runs on both the success and failure paths; urlConnection is still null if the URL
            // could not be parsed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object s) {
        DisconnectTrackerResultHandler callback = resultHandler.get();
        if (callback != null) {
            callback.handleRemoveTrackerResult(success, error);
        }
    }

    public interface DisconnectTrackerResultHandler {
        void handleRemoveTrackerResult(boolean success, String errorMsg);
    }
}
