package com.calbeno.xm.sdk.predictive.tracker.services;

import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.network.NetworkResolver;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.service.Callback;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;

/**
 * Base client: it knows no contact service, so every request ends as UNKNOWN. Products with a
 * service override it.
 */
public class ExitSurveyServiceClientImpl implements ExitSurveyServiceClient {
    @Override
    public void initializeContactNotification(String contact, ContactType contactType, String countryCode, TrackingContext context, MeasureConfigurationInternal measureConfiguration, Callback callback) {
        callback.onComplete(ValidationResult.UNKNOWN);
    }

    @Override
    public boolean isResolvable(MeasureConfigurationInternal measureConfiguration) {
        return measureConfiguration != null && measureConfiguration.getUrl() != null
                && NetworkResolver.isResolvable(measureConfiguration.getUrl());
    }
}
