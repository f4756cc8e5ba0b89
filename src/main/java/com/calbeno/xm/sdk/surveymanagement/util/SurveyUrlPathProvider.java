package com.calbeno.xm.sdk.surveymanagement.util;

/**
 * Paths of the survey service, appended to a measure's URL.
 */
public class SurveyUrlPathProvider {
    /**
     * Takes the group id, the project id and the payload checksum, in that order.
     */
    public String getContactUrlPath() {
        return "/contact/groups/%s/projects/%s/invites?checksum=%s";
    }
}
