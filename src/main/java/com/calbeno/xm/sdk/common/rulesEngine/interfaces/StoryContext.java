/*
 * Gives story steps what they need while running: the same launch, page-view, significant-event
 * and shown-item getters as CriteriaDataSource, typed property setters and a getter, sampling
 * checks, the current survey and eligibility flags, and calls that present invites, contact
 * invites, modal views and surveys or send a survey notification. The invite, contact invite and
 * modal calls suspend and report a Boolean, while the survey and notification calls return
 * nothing.
 */
package com.calbeno.xm.sdk.common.rulesEngine.interfaces;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SignificantEvent;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.SendSurveyNotificationStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowContactInviteStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowModalViewStep;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowSurveyStep;
import com.calbeno.xm.sdk.rulesEngine.properties.PropertyException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StoryContext {

    @Nullable
    public Date getFirstLaunchDate();
    @Nullable
    public Date getLastLaunchDate();
    public int getLaunchCount();
    public int getPageViews();

    @NotNull
    public Map<String, SignificantEvent> getSignificantEvents();

    @Nullable
    public HashMap<String, Date> getShownInvites();

    @Nullable
    public HashMap<String, Date> getShownSurveys();

    // Setter
    public void setIntProperty(@NotNull String id, int newValue, boolean incrementValue, boolean forceTransmit) throws PropertyException.ConfigurationMismatch;
    /**
     * The bool and string setters take overwriteValue where the int setter takes incrementValue,
     * and each setter declares ConfigurationMismatch.
     */
    public void setBoolProperty(@NotNull String id, boolean newValue, boolean overwriteValue, boolean forceTransmit) throws PropertyException.ConfigurationMismatch;
    public void setStringProperty(@NotNull String id, @NotNull String newValue, boolean overwriteValue, boolean forceTransmit) throws PropertyException.ConfigurationMismatch;

    // Getter - cast returned object to Bool, Int, or String depending on desired type
    @Nullable
    public Object getProperty(@NotNull String id);

    /**
     * Three overloads: one takes a survey configuration, one takes a percent rate, and one takes a
     * percent rate plus an entitlement type string.
     */
    public boolean isSampledIn(@NotNull MeasureConfigurationInternal survey);

    public boolean isSampledIn(int percentSamplingRate);
    public boolean isSampledIn(int percentSamplingRate, @NotNull String entitlementType);

    @Nullable
    public MeasureConfigurationInternal getSurvey();

    /**
     * Receives the outcome of a sampling check, either eligible or not.
     */
    public void onSamplingCheckCompleted(boolean eligible);

    public boolean isEligible();
    public boolean isInvitePendingCompletion();

    public void showSurvey(@NotNull ShowSurveyStep surveyStep);

    /**
     * Seen from Java as a Kotlin suspend function: the returned Object is either the Boolean
     * result or the suspension marker, and the continuation receives the Boolean when it resumes.
     */
    Object showInvite(@NotNull ShowInviteStep inviteStep, @NotNull Continuation<? super Boolean> continuation);

    Object showContactInvite(@NotNull ShowContactInviteStep contactInviteStep, @NotNull Continuation<? super Boolean> continuation);

    Object showModalView(@NotNull ShowModalViewStep modalStep, @NotNull Continuation<? super Boolean> continuation);

    public void sendSurveyNotification(@NotNull SendSurveyNotificationStep sendSurveyNotificationStep);

    public void logSurveyShown(@NotNull String storyName);

    public void logInviteShown(@NotNull EXPHashable hashable);

}
