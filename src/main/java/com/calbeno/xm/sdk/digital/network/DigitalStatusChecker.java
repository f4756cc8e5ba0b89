/*
 * Checks whether a digital survey is enabled by requesting a per-survey status URL in the
 * background and reporting the outcome through a NetworkCallback. checkStatus first requires a
 * non-blank id and an active, connected Wi-Fi or mobile network; if either is missing it answers
 * at once with disabled or networkUnavailable. When both are present, AsyncHttpRequest runs the
 * request. Its callbacks send a 404 to disabled, any other failure to statusUnavailable, and a
 * success body, parsed as a JSON StatusResponse, to statusRetrieved.
 */
package com.calbeno.xm.sdk.digital.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.network.AsyncHttpRequest;
import com.calbeno.xm.sdk.common.network.RequestCallback;
import com.calbeno.xm.sdk.common.network.RequestCallbackError;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.digital.network.model.StatusResponse;
import com.calbeno.xm.sdk.digital.utils.SurveyUrlBuilder;

/**
 * The logic for checking status of Digital Survey.
 */
public class DigitalStatusChecker {
    /**
     * Source of the active network, queried once per checkStatus call.
     */
    private ConnectivityManager connectivityManager;
    private String urlTemplate;

    public DigitalStatusChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // With urlTemplate null, getUrlTemplate returns the SurveyUrlBuilder format.
        urlTemplate = null;
    }

    /**
     * Check Digital Survey status.
     * @param digitalSurveyId id for the target digital survey
     * @param callback to return the result of status checking to the caller
     */
    public void checkStatus(String digitalSurveyId, final NetworkCallback callback) {
        Logging.log(Logging.LogLevel.INFO, "EXP_DIGITAL_STATUS_CHECK", "Checking Digital Status");

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // only check when a survey id is set and a wifi or mobile connection is up
        if (!Util.isBlank(digitalSurveyId)
                && activeNetwork != null
                && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                && activeNetwork.isConnected())
        {
            AsyncTask<String,Void,String> asyncHttpRequest = new AsyncHttpRequest(new RequestCallback() {
                @Override
                public void onFailure(int statusCode, RequestCallbackError error) {
                    Logging.log(Logging.LogLevel.INFO, "EXP_DIGITAL_STATUS_CHECK", "checkDigitalSurveyStatus.onFailure(). errorCode: " + statusCode);

                    // A 404 is reported as disabled, not as a server error; any other code, e.g.
                    // 500, reaches statusUnavailable(500).
                    if (statusCode == 404) {
                        callback.statusRetrieved(false);
                    } else {
                        callback.statusUnavailable(statusCode);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    Logging.log(Logging.LogLevel.INFO, "EXP_DIGITAL_STATUS_CHECK", "checkDigitalSurveyStatus.onSuccess()");
                    // The body's enabled flag alone decides between enabled and disabled.
                    callback.statusRetrieved(parseStatus(response));
                }

                @Override
                public void onCachedResult(String result) {}
            });

            try {
                // The template's %s slot receives the survey id; any exception from formatting or
                // from starting the task is caught below.
                String requestURI = String.format(getUrlTemplate(), digitalSurveyId);
                Logging.log(Logging.LogLevel.INFO, "EXP_DIGITAL_STATUS_CHECK", String.format("Executing digital survey status check: %s", requestURI));
                asyncHttpRequest.execute(requestURI);
            } catch (Exception ex) {
                Logging.log(Logging.LogLevel.ERROR, "EXP_DIGITAL_STATUS_CHECK", ex.getMessage(), ex);
                // Such failures are reported as disabled rather than thrown to the caller.
                callback.statusRetrieved(false);
            }
        } else if(Util.isBlank(digitalSurveyId)) {
            Logging.alwaysLog(Logging.LogLevel.WARN, "EXP_DIGITAL_STATUS_CHECK", "Digital survey status checking returns disabled because it can't find a valid Digital Survey ID.");
            callback.statusRetrieved(false);
        } else {
            Logging.alwaysLog(Logging.LogLevel.WARN, "EXP_DIGITAL_STATUS_CHECK", "No network connection: status checking will be suspended");
            callback.networkUnavailable();
        }
    }

    /**
     * Deserialises the body into StatusResponse with a new Gson instance and returns its enabled
     * flag.
     */
    private boolean parseStatus(String responseBody) {
        Gson gson = new Gson();
        StatusResponse response = gson.fromJson(responseBody, StatusResponse.class);
        return response.isEnabled();
    }

    /**
     * Prefers urlTemplate when set, otherwise the SurveyUrlBuilder service format; the value is
     * read on each call and not cached.
     */
    private String getUrlTemplate() {
        String value = null;
        if (urlTemplate != null) {
            value = urlTemplate;
        } else {
            value = SurveyUrlBuilder.getServiceUrlFormat();
        }
        return value;
    }
}
