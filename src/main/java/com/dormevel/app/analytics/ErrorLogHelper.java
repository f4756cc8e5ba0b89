package com.dormevel.app.analytics;

import android.text.TextUtils;

import com.dormevel.app.manager.UserManager;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.LogErrorToSplunkRequestBody;
import com.dormevel.app.utility.StringsUtility;

public class ErrorLogHelper {

    /**
     * Falls back to the current user's email when the given one is empty, and masks it with "-" as
     * the replacement character.
     */
    private static String getMaskedEmail(String userEmail) {
        if (TextUtils.isEmpty(userEmail)) {
            // in case userEmail is missing we attempt to get the current user email
            userEmail = UserManager.getInstance().getCurrentUserEmail();
        }
        return StringsUtility.maskEmailWithReplacementChar(userEmail,"-");
    }

    /**
     * send error log to splunk
     *
     * @param processId   id of the process the error belongs to
     * @param message     the error message
     * @param userEmail optional param - the user email for the error to have user identification
     */
    public static void logError(String processId, String message, String userEmail) {
        LogErrorToSplunkRequestBody errorToSplunk = new LogErrorToSplunkRequestBody();
        errorToSplunk.setProcessId(processId);
        String maskedUserEmail = getMaskedEmail(userEmail);
        // The message reads as the masked email, " - ", then the message. Adobe Analytics gets the
        // masked email and the unprefixed message.
        errorToSplunk.setMessage(maskedUserEmail + " - " + message);
        AdobeAnalyticsUtils.trackNetworkErrorWithUserIdentifier(processId, message, maskedUserEmail);
        NetworkCallManager.sendNetworkErrorLogToSplunk(errorToSplunk);
    }
}
