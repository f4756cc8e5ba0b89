/*
 * Lets the local-notification invite title, text and big text, plus the survey navigation bar
 * title, be overridden at runtime through public nullable fields. A null field makes each of these
 * getters fall back to the resource lookup in DefaultValuesProvider. The survey notification
 * getters are inherited unchanged.
 */
package com.calbeno.xm.sdk.common.utils.valuesProvider;

import android.app.Application;

import androidx.annotation.Nullable;

public class RELocalNotificationValuesProvider extends DefaultValuesProvider {
    @Nullable
    public String surveyNavigationBarTitle = null;
    @Nullable
    public String localNotificationInviteTitle = null;
    @Nullable
    public String localNotificationInviteText = null;
    @Nullable
    public String localNotificationInviteBigText = null;

    public RELocalNotificationValuesProvider(Application application) {
        super(application);
    }

    @Override
    public String getLocalNotificationInviteBigText() {
        // The big text is checked on its own, so setting only localNotificationInviteText leaves
        // this value resource-backed.
        if (localNotificationInviteBigText != null) {
            return localNotificationInviteBigText;
        }
        return super.getLocalNotificationInviteBigText();
    }

    @Override
    public String getLocalNotificationInviteText() {
        if (localNotificationInviteText != null) {
            return localNotificationInviteText;
        }
        return super.getLocalNotificationInviteText();
    }

    @Override
    public String getLocalNotificationInviteTitle() {
        if (localNotificationInviteTitle != null) {
            return localNotificationInviteTitle;
        }
        return super.getLocalNotificationInviteTitle();
    }

    @Override
    public String getSurveyNavigationBarTitle() {
        // Setting the title to "Feedback" makes every later call return "Feedback" until the field
        // is reset to null.
        if(surveyNavigationBarTitle != null){
            return surveyNavigationBarTitle;
        }
        return super.getSurveyNavigationBarTitle();
    }
}
