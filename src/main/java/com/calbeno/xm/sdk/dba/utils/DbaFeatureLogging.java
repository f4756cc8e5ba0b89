/*
 * Records whether DBA is enabled as a feature event, and sends it only when the configuration
 * check reports a configuration not seen before.
 */
package com.calbeno.xm.sdk.dba.utils;

import android.app.Application;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.AbstractFeatureLoggingHelper;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.FeatureEvent;

public class DbaFeatureLogging extends AbstractFeatureLoggingHelper {

    public DbaFeatureLogging(FeatureEvent event) {
        super(event);
    }

    /* (non-Javadoc)
     * @see com.calbeno.xm.sdk.common.ingestionEventLogging.AbstractFeatureLoggingHelper#logFeaturesIfNecessary
     */
    @Override
    public void logFeaturesIfNecessary(Application app, IConfiguration config) {
        // The cast throws ClassCastException unless the caller passes a Configuration.
        Configuration conf = (Configuration) config;

        // Nothing is logged when this check reports the configuration as already seen.
        if (conf.checkIfNewConfigurationAndPersistHashIfNecessary(app)) {
            // A missing DBA section is logged as disabled.
            Boolean isEnabled = conf.getDBAConfiguration() != null
                    ? conf.getDBAConfiguration().isEnabled() : Boolean.FALSE;
            logFeature(FeatureEvent.FeatureType.DBA, isEnabled);
            // event is the FeatureEvent handed to the constructor.
            EventLogger.logEvent(event);
        }
    }

}
