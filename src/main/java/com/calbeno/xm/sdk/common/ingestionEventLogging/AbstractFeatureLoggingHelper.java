package com.calbeno.xm.sdk.common.ingestionEventLogging;

import android.app.Application;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.FeatureEvent;

/**
 * Fills one features event with what a product's configuration turns on.
 */
public abstract class AbstractFeatureLoggingHelper {
    protected final FeatureEvent featureEvent;

    public AbstractFeatureLoggingHelper(FeatureEvent featureEvent) {
        this.featureEvent = featureEvent;
    }

    public abstract void logFeaturesIfNecessary(Application app, IConfiguration config);

    protected void logFeature(FeatureEvent.FeatureType type, int value) {
        featureEvent.addFeatureStatus(type, value);
    }

    protected void logFeature(FeatureEvent.FeatureType type, String value) {
        featureEvent.addFeatureStatus(type, value);
    }

    protected void logFeature(FeatureEvent.FeatureType type, boolean value) {
        featureEvent.addFeatureStatus(type, value);
    }
}
