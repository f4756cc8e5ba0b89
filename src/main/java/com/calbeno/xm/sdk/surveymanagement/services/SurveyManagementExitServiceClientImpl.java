/*
 * Sends a survey management contact invite and reports the outcome to the tracker's callback.
 * initializeContactNotification first checks the required input and builds a SurveyInvitePayload.
 * It then forms the request URL from the configuration's base URL and a path template, and posts
 * the payload's JSON with InviteRequestTask. The task's parseResponse turns the HTTP status and
 * response map into a ValidationResult, which the task callback passes on to the caller.
 * isResolvable reports whether the configured URL can be resolved.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.network.NetworkResolver;
import com.calbeno.xm.sdk.common.storyEngine.tasks.HttpAsyncTask;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;
import com.calbeno.xm.sdk.predictive.tracker.services.ExitSurveyServiceClientImpl;
import com.calbeno.xm.sdk.surveymanagement.tasks.HttpPostTask;
import com.calbeno.xm.sdk.surveymanagement.util.SurveyUrlPathProvider;

import java.util.Map;

public class SurveyManagementExitServiceClientImpl extends ExitSurveyServiceClientImpl {

    public static class InviteRequestTask extends HttpPostTask {
        public InviteRequestTask(String userAgent) {
            super(HttpAsyncTask.RequestMethod.POST, userAgent);
        }

        /**
         * Logs only statuses of 400 and above, adding the response map when there is one;
         * successful responses are not logged.
         */
        private void logFailedResponse(Map data, int status) {
            if (status >= 400) {
                String msg = "Status: " + status;
                if (data != null)
                    msg += " Data: " + data;
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Invite API failed. Response: " + msg);
            }
        }

        /**
         * Maps status ranges as follows. 200 to 399 is VALID. 400 uses the response's code field
         * through clientErrorFromString, or UNKNOWN_CLIENT_ERROR when there is no body. 401 to 599
         * is SERVER_ERROR, so a 404 counts as a server error. Anything else, such as 100, or any
         * exception, such as a code that is not a String, falls through to UNKNOWN.
         */
        @Override
        public ExitSurveyServiceClient.ValidationResult parseResponse(Map data, int status) {

            try {

                logFailedResponse(data, status);

                if (status >= 200 && status <= 399) {
                    return ExitSurveyServiceClient.ValidationResult.VALID;
                } else if (status == 400) {
                    if (data == null) {
                        return ExitSurveyServiceClient.ValidationResult.UNKNOWN_CLIENT_ERROR;
                    } else {
                        return ExitSurveyServiceClient.ValidationResult.clientErrorFromString((String) data.get("code"));
                    }
                } else if (status >= 401 && status <= 599) {
                    return ExitSurveyServiceClient.ValidationResult.SERVER_ERROR;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return ExitSurveyServiceClient.ValidationResult.UNKNOWN;
        }
    }


    @Override
    public void initializeContactNotification(String contact, ContactType contactType, String countryCode, TrackingContext context, MeasureConfigurationInternal measureConfiguration, final Callback callback) {

        // A missing contact, configuration or configuration URL completes with REQUIRED_FIELD
        // right away, and no request is sent.
        if (contact == null || measureConfiguration == null || measureConfiguration.getUrl() == null) {
            callback.onComplete(ExitSurveyServiceClient.ValidationResult.REQUIRED_FIELD);
            return;
        }

        String userAgent = Util.getUserAgent(context.getContext());
        InviteRequestTask task = new InviteRequestTask(userAgent);
        // The request's result reaches the caller only through this callback, so it is attached
        // before the request starts. The result it receives is the ValidationResult returned by
        // parseResponse.
        task.setCallback(new HttpAsyncTask.AsyncCallback() {
            @Override
            public void onComplete(Object result) {
                ExitSurveyServiceClient.ValidationResult validationResult = (ExitSurveyServiceClient.ValidationResult) result;
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "SMExitSurveyServiceClientImpl onComplete");
                callback.onComplete(validationResult);
            }

            @Override
            public void onFailure(Throwable cause) {
                Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "SMExitSurveyServiceClientImpl onFailure " + cause.toString());
                callback.onFailure(cause);
            }
        });

        String contactUrl;
        // Any exception while building the payload or the URL, such as a null contactType or a
        // path template whose placeholders do not fit, is reported through onFailure, and the
        // method returns without sending a request.
        try {

            SurveyInvitePayload surveyInvite = new SurveyInvitePayload(contact, contactType, countryCode, measureConfiguration);
            SurveyUrlPathProvider surveyUrlPathProvider = new SurveyUrlPathProvider();

            contactUrl = surveyUrlPathProvider.getContactUrlPath();
            // Only the path is the format string; the base URL is prepended as is. The path's placeholders are
            // filled in order with group id, project id and checksum.
            contactUrl = measureConfiguration.getUrl() + String.format(contactUrl, measureConfiguration.getGroupId(), measureConfiguration.getProjectId(), surveyInvite.computeChecksum());
            task.setRequestBody(surveyInvite.toJson3());

        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, "Error initializing Survey Management contact url and payload", e);
            callback.onFailure(e);
            return;
        }

        Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format("Initializing notification with survey URL:%s", contactUrl));
        task.execute(contactUrl);
    }

    @Override
    public boolean isResolvable(MeasureConfigurationInternal measureConfiguration) {
        // Returns false without a lookup when the configuration or its URL is missing, matching
        // the REQUIRED_FIELD check in initializeContactNotification.
        if (measureConfiguration == null || measureConfiguration.getUrl() == null) return false;
        return NetworkResolver.isResolvable(measureConfiguration.getUrl());
    }
}
