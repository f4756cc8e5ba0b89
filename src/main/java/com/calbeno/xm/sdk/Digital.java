/*
 * Static entry points for digital surveys. Each one wraps its request in a Runnable and passes it
 * to BaseProduct's submit-or-queue helper, which later calls the shared CoreDigitalFacade held in
 * instance. The same class also acts as a Product whose lifecycle callbacks work together:
 * prepareProduct builds the facade, completeProductInitialization hands the full configuration to
 * the DigitalSurveyManager singleton, and getIsStarted reports started once the facade exists.
 * getAvailableDigitalSurveyNames is the only static method that returns a value, and it returns
 * null with a warning before core has started. The static calls depend on prepareProduct having
 * set instance by the time their runnables execute.
 */
package com.calbeno.xm.sdk;

import android.app.Application;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.FeatureEvent;
import com.calbeno.xm.sdk.common.product.Product;
import com.calbeno.xm.sdk.digital.DigitalSurveyManager;
import com.calbeno.xm.sdk.digital.configuration.DigitalConfigurationValidator;
import com.calbeno.xm.sdk.digital.utils.DigitalFeatureLoggingHelper;
import com.calbeno.xm.sdk.internal.BaseProduct;
import com.calbeno.xm.sdk.internal.CoreDigitalFacade;

import java.util.List;

/**
 * Use this singleton class to access all public methods on the Digital survey Product.
 */
@Deprecated
public class Digital extends BaseProduct implements Product {
    /**
     * Shared facade behind every static call; it is null until prepareProduct builds it, and
     * getIsStarted treats its presence as the started flag.
     */
    protected static CoreDigitalFacade instance;

    public static void checkIfDigitalSurveyEnabled() {
        // The facade lookup sits inside run(), so instance is read when the helper executes the
        // runnable, not at call time; the other static setters and show calls follow the same
        // pattern.
        BaseProduct.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.checkIfDigitalSurveyEnabled();
            }
        });
    }

    public static void checkIfDigitalSurveyEnabledForName(final String surveyName) {
        BaseProduct.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.checkIfDigitalSurveyEnabledForName(surveyName);
            }
        });
    }

    public static List<String> getAvailableDigitalSurveyNames() {
        // Answers synchronously instead of queuing, because a result has to be returned to the
        // caller right away.
        if (!BaseProduct.isCoreStarted()) {
            Logging.alwaysLog(Logging.LogLevel.WARN, "EXP_DIGITAL",
                    "Unable to get available digital survey names. Please call Core.start() first");
            // Callers must handle null here, as distinct from whatever list the facade returns
            // once core is started.
            return null;
        }

        return instance.getAvailableDigitalSurveyNames();
    }

    public static void setDigitalListener(final ExpDigitalListener listener) {
        BaseProduct.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.setDigitalListener(listener);
            }
        });
    }

    /**
     * Synchronized on the Digital class, so writes through this setter share one lock.
     */
    private static synchronized void setInstance(CoreDigitalFacade coreDigitalFacadeInstance) {
        instance = coreDigitalFacadeInstance;
    }

    public static void showDigitalSurvey() {
        BaseProduct.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.showDigitalSurvey();
            }
        });
    }

    public static void showDigitalSurveyForName(final String surveyName) {
        BaseProduct.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.showDigitalForSurveyName(surveyName);
            }
        });
    }

    @Override
    public boolean getIsStarted() {
        return null != Digital.instance;
    }

    @Override
    public void initStubInstance() {

    }

    @Override
    public void completeProductInitialization(Application application,
                                              IConfiguration migratedConfig, IConfiguration fullConfiguration) {

        // Gives the manager fullConfiguration; migratedConfig is not read by this method.
        DigitalSurveyManager.getInstance().setConfiguration(fullConfiguration);

    }

    @Override
    public void logFeatures(Application application, IConfiguration config) {
        // A new helper and FeatureEvent are built on each call, and the helper decides whether
        // anything is actually logged.
        new DigitalFeatureLoggingHelper(new FeatureEvent()).logFeaturesIfNecessary(application, config);

    }

    @Override
    public boolean prepareProduct(Application application, IConfiguration config) {
        // Only the first preparation creates the facade and initializes the manager; later calls
        // keep the existing instance and report success.
        if (null == Digital.instance) {
            // The facade is assigned before initialize runs, so getIsStarted already returns true
            // even if initialize then returns false.
            setInstance(new CoreDigitalFacade(application, config, DigitalSurveyManager.getInstance()));
            //initialize
            return DigitalSurveyManager.initialize(application, config);
        }
        return true;
    }

    @Override
    public void resetProductState() {

    }

    @Override
    public void stopProduct() {

        // Only the base class's stop logic runs; there is no Digital-specific teardown here.
        super.stopProduct();
    }

    @Override
    public boolean validateConfig(String config) {
        // A fresh validator checks the raw configuration string on each call.
        return new DigitalConfigurationValidator().validate(config);
    }
}
