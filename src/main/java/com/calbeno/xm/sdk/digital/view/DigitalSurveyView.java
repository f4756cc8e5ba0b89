package com.calbeno.xm.sdk.digital.view;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the digital survey screen for a survey id.
 */
public class DigitalSurveyView {
    private final Context context;

    public DigitalSurveyView(Context context) {
        this.context = context;
    }

    public void loadSurvey(String surveyId) {
        Intent intent = new Intent(context, DigitalActivity.class);
        intent.putExtra("URL_CODE", surveyId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
