/*
 * Holds the string keys that name rule steps and their settings, such as launch count, page views,
 * sampling rate, property get and set, and the show and send actions. Only the private constructor
 * creates an instance, and that instance is held in INSTANCE.
 */
package com.calbeno.xm.sdk.common.rulesEngine.constants;

import org.jetbrains.annotations.NotNull;

public final class RulesStepConstants {

    @NotNull
    public static final String SKIPPED = "skipped";
    @NotNull
    public static final String CHECK_DAYS_ELAPSED_STEP = "CheckDaysElapsedStep";
    @NotNull
    public static final String CHECK_LAUNCH_COUNT = "checkLaunchCount";
    @NotNull
    public static final String CHECK_PAGE_VIEWS = "checkPageViews";
    @NotNull
    public static final String CHECK_SIGNIFICANT_EVENT = "checkSignificantEvent";
    @NotNull
    public static final String PLATFORM = "platform";
    @NotNull
    public static final String SAMPLING_RATE = "samplingRate";
    @NotNull
    public static final String CHECK_INVITE_SHOWN = "checkInviteShown";
    @NotNull
    public static final String SURVEY_SHOWN = "surveyShown";
    @NotNull
    public static final String SHOW_INVITE = "showInvite";
    @NotNull
    public static final String SHOW_CONTACT_INVITE = "showContactInvite";
    @NotNull
    public static final String SHOW_SURVEY = "showSurvey";
    @NotNull
    public static final String SHOW_MODAL_VIEW = "showModalView";
    @NotNull
    public static final String SEND_SURVEY_NOTIFICATION = "sendSurveyNotification";
    @NotNull
    public static final String SET_PROPERTY = "setProperty";
    @NotNull
    public static final String CHECK_PROPERTY = "checkProperty";

    @NotNull
    public static final RulesStepConstants INSTANCE = new RulesStepConstants();

    private RulesStepConstants() {
    }

}
