/*
 * Chooses which survey activity a notification opens. resolveActivityClass picks SMModalActivity
 * when the configuration's presentation mode is MODAL, and SMFullScreenActivity for any other
 * mode. createBaseIntent overrides the inherited hook to build an explicit intent for that class.
 */
package com.calbeno.xm.sdk.surveymanagement.services;

import android.content.Context;
import android.content.Intent;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity;
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity;

public class SurveyNotificationService extends NotificationServiceImpl {
    public SurveyNotificationService(Context context, ValuesProvider valuesProvider) {
        super(context, valuesProvider);
    }

    /**
     * Determine activity class (SMModalActivity or SMFullScreenActivity) based on measure configuration presentation mode
     */
    public Class resolveActivityClass(MeasureConfigurationInternal measureConfiguration) {
        // Full screen is the default. The configuration must carry a presentation mode, since
        // equals is called on it.
        Class invitationActivityClass = SMFullScreenActivity.class;
        if (measureConfiguration.getPresentationMode().equals(PresentationModes.MODAL)) {
            invitationActivityClass = SMModalActivity.class;
        }
        return invitationActivityClass;
    }

    @Override
    public Intent createBaseIntent(Context context, MeasureConfigurationInternal measureConfiguration) {
        return new Intent(context, this.resolveActivityClass(measureConfiguration));
    }

}
