package com.calbeno.xm.sdk.common.utils.valuesProvider;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A message dialog shown by a rule: its title, body, button and tagline, and how long it stays.
 */
public class REModalViewValuesProvider extends DefaultValuesProvider {

    @Nullable
    public String thankYouText = null;
    @Nullable
    public String reachOutText = null;
    @Nullable
    public String closeThisWindowText = null;
    @Nullable
    public String attributionText = null;
    @Nullable
    public Integer autoCloseDelay = null;

    public REModalViewValuesProvider(Application application) {
        super(application);
    }

    @Override
    public String getThankYouText() {
        return thankYouText != null ? thankYouText : super.getThankYouText();
    }

    @Override
    public String getReachOutText() {
        return reachOutText != null ? reachOutText : super.getReachOutText();
    }

    @Override
    public String getCloseThisWindowText() {
        return closeThisWindowText != null ? closeThisWindowText : super.getCloseThisWindowText();
    }

    @Override
    public String getAttributionText() {
        return attributionText != null ? attributionText : super.getAttributionText();
    }

    @NonNull
    @Override
    public Integer getAutoCloseDelay() {
        return autoCloseDelay != null ? autoCloseDelay : super.getAutoCloseDelay();
    }
}
