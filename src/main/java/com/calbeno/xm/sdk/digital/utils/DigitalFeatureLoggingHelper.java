package com.calbeno.xm.sdk.digital.utils;

import android.app.Application;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.DigitalSurvey;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.AbstractFeatureLoggingHelper;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.FeatureEvent;

import java.util.List;

/**
 * Logs Digital survey features only when the configuration hash has changed. A count of zero
 * surveys is sent as -1, and only the first survey's name and id are logged; for example, three
 * surveys give FEEDBACK 3 plus the name and id of survey 0.
 */
public class DigitalFeatureLoggingHelper extends AbstractFeatureLoggingHelper {

    /**
     * Create a helper for logging various Digital surveys features
     */
    public DigitalFeatureLoggingHelper(FeatureEvent featureEvent) {

        // The base class keeps featureEvent, which is handed to EventLogger.logEvent after the
        // features are logged.
        super(featureEvent);
    }

    /**
     * Log all Digital survey information when the configuration has changed
     */
    @Override
    public void logFeaturesIfNecessary(Application app, IConfiguration config) {

        // Cast to common configuration
        Configuration commonConfig = (Configuration)config;

        // Only log the feature data if the config has changed
        if (commonConfig.checkIfNewConfigurationAndPersistHashIfNecessary(app)) {

            // Get any Digital surveys configured
            List<DigitalSurvey> digitalSurveys = commonConfig.getDigital().getDigitalSurveys();

            // Get the count of all surveys
            int surveyCount = (digitalSurveys == null ? 0 : digitalSurveys.size());

            // Log a generic Digital feature
            logFeature(FeatureEvent.FeatureType.FEEDBACK, (surveyCount == 0 ? -1 : surveyCount));

            // If there are any surveys
            if (surveyCount > 0) {

                // Log the name of the first survey in the list
                logFeature(FeatureEvent.FeatureType.FEEDBACK_NAME, digitalSurveys.get(0).getName());

                // Log the feedback id of the first survey in the list
                logFeature(FeatureEvent.FeatureType.FEEDBACK_FEEDBACK_ID, digitalSurveys.get(0).getDigitalSurveyId());
            }

            // Call to EventLogger to send all collected feature event items
            EventLogger.logEvent(featureEvent);
        }
    }
}
