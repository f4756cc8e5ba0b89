package com.calbeno.xm.sdk.common.utils.valuesProvider;

import android.app.Application;

import androidx.annotation.Nullable;

/**
 * A survey shown by a rule, with the title the rule gives it.
 */
public class RESurveyValuesProvider extends DefaultValuesProvider {

    @Nullable
    public String surveyNavigationBarTitle = null;

    public RESurveyValuesProvider(Application application) {
        super(application);
    }

    @Override
    public String getSurveyNavigationBarTitle() {
        if (surveyNavigationBarTitle != null) {
            return surveyNavigationBarTitle;
        }
        return super.getSurveyNavigationBarTitle();
    }
}
