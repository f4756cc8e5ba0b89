package com.calbeno.xm.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.Invite;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SurveyType;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.FeatureEvent;
import com.calbeno.xm.sdk.common.product.Product;
import com.calbeno.xm.sdk.internal.BaseProduct;
import com.calbeno.xm.sdk.internal.PredictiveFacade;
import com.calbeno.xm.sdk.internal.PredictiveFacadeStub;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.configuration.PredictiveConfigValidator;
import com.calbeno.xm.sdk.predictive.tracker.configuration.PredictiveMeasureConfig;
import com.calbeno.xm.sdk.predictive.tracker.listeners.BaseInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.network.PredictiveFeatureLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Use this singleton class to access all public methods on the Predictive Product
 */
@Deprecated
public class Predictive extends BaseProduct implements Product {
    /**
     * Either a real facade or a PredictiveFacadeStub from initStubInstance. Queued calls
     * dereference it when they run.
     */
    protected static PredictiveFacade instance;

    /**
     * cancel any pending invites for the surveys previously scheduled
     */
    public static void cancelPendingInvites() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                // The queued runnable only posts the tracker call to the current activity's UI
                // thread. The actual cancel happens on a later UI loop pass.
                instance.getTracker().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instance.getTracker().cancelPendingInvites();
                    }
                });
            }
        });
    }

    /**
     * refreshes the list of eligible surveys for the targeting logic.
     */
    public static void checkIfEligibleForSurvey() {
        // Runs directly on the queue's thread, without the UI-thread hop used for invite display
        // and cancellation.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().checkState();
            }
        });
    }

    /**
     * Notifies the sdk that its visitor has accepted an on-site custom invite.
     */
    public static void customInviteAccepted() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().customInviteAccepted();
            }
        });
    }

    /**
     * Notifies the sdk that its visitor has declined an on-site custom invite.
     */
    public static void customInviteDeclined() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                // The decline event is logged before the tracker handles the decline, so it is
                // recorded even if that call throws.
                EventLogger.logEvent(new Event(Event.EventType.CUSTOM_INVITE_DECLINED));
                instance.getTracker().declineInvitation();
            }
        });
    }

    /**
     * @return a map containing all of the registered contact points and their details
     */
    public static Map<ContactType, String> getAllContactDetails() {
        // Answered immediately and not queued. Returns null rather than an empty map when Core has
        // not started.
        if (!isCoreStarted()) {
            return null;
        }

        return instance.getTracker().getCurrentConfiguration().getAllContactDetails();
    }

    /**
     * Get the contact details for a given contact type
     */
    public static String getContactDetails(ContactType contactType) {
        // Returns null before Core starts, and also whatever the configuration holds for an unset
        // type.
        if (!isCoreStarted()) {
            return null;
        }

        return instance.getTracker().getCurrentConfiguration().getContactDetails(contactType);
    }

    /**
     * Get the preferred contact type
     */
    public static ContactType getPreferredContactType() {
        // Null before Core starts, so callers cannot tell that apart from a missing preference.
        if (!isCoreStarted()) {
            return null;
        }

        return instance.getTracker().getCurrentConfiguration().getPreferredContactType();
    }

    /**
     * Reads the SDK version from the environment, so it works even before Core starts.
     */
    public static String getVersion() {
        return Environment
                .getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION);
    }

    /**
     * Increments the page view count for the current screen.
     */
    public static void incrementPageViews() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().incrementPageViews();
            }
        });
    }

    /**
     * Increments the tracking count for a given mobile event name
     *
     * @param key the event name
     */
    public static void incrementSignificantEventCountWithKey(final String key) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().incrementSignificantEventsCountWithKey(key);
            }
        });
    }

    /**
     * Refresh the list of pending invites and show the top most invite
     */
    public static void refreshPendingInvites() {
        // Like cancelPendingInvites, this hops to the current activity's UI thread before touching
        // the tracker.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instance.getTracker().refreshPendingInvites();
                    }
                });
            }
        });

    }

    /**
     * Resets the count of a given significant event.
     *
     * @param key the event name
     */
    public static void resetSignificantEventCount(final String key) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().resetSignificantEventCount(key);
            }
        });
    }

    /**
     * Resets all tracked significant events
     */
    public static void resetSignificantEvents() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().resetSignificantEvents();
            }
        });
    }

    /**
     * Sends a feature log on the invite style that will be used
     *
     * @param configuration the configuration holding the invite settings
     */
    private static void sendInviteStyleEventIfNecessary(IConfiguration configuration) {
        // Despite the name, exactly one INVITE_STYLE event is logged per call. It goes through the
        // modern branch when an Invite is configured and the legacy branch otherwise.
        BaseEvent ise = new Event(Event.EventType.INVITE_STYLE);

        // A non-null Invite selects modern mode. Logo and banner count as present only when
        // non-empty, and color when non-null.
        Invite invite = configuration.getInvite();
        if (invite != null) {
            //new mode
            ise.addProperty("fs_mode", "modern")
                    .addProperty("fs_customLogoPresent", !TextUtils.isEmpty(invite.getLogo()))
                    .addProperty("fs_customColorPresent", invite.getBaseColor() != null)
                    .addProperty("fs_customBannerPresent", !TextUtils.isEmpty(invite.getHeader()));
            EventLogger.logEvent(ise);
        } else {
            //legacy mode
            ise.addProperty("fs_mode", "legacy")
                    .addProperty("fs_customLogoPresent",
                            !TextUtils.isEmpty(configuration.getCustomLogoPath()));
            EventLogger.logEvent(ise);
        }
    }

    /**
     * Sets contact details for a given contact type
     *
     * @param contactType the contact type to set
     * @param details     the contact details
     */
    public static void setContactDetails(final ContactType contactType, final String details) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                // Logged before the details are stored, so the event is sent even if the store
                // fails.
                EventLogger.logEvent(new Event(Event.EventType.SET_CONTACT_DETAILS));
                instance.getTracker().getCurrentConfiguration()
                        .setContactDetails(contactType, details);
            }
        });
    }

    private static synchronized void setInstance(PredictiveFacade predictiveFacadeInstance) {
        instance = predictiveFacadeInstance;
    }

    /**
     * Attach a BaseInviteListener
     *
     * @param inviteListener the BaseInviteListener to attach
     */
    public static void setInviteListener(final BaseInviteListener inviteListener) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().setInviteListener(inviteListener);
            }
        });
    }

    /**
     * Set the preferred contact type
     *
     * @param contactType the contact type to set
     */
    public static void setPreferredContactType(final ContactType contactType) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().getCurrentConfiguration().setPreferredContactType(contactType);
            }
        });
    }

    /**
     * Sets the number of occurrences for a given mobile event name
     *
     * @param key   the event name
     * @param count the number of occurrences
     */
    public static void setSignificantEventCount(final String key, final int count) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().setSignificantEventCount(key, count);
            }
        });
    }

    /**
     * Show a specific eligible invite
     *
     * @param surveyID the survey ID
     */
    public static void showInviteForSurveyID(final String surveyID) {
        // triggerInvitation runs on the UI thread of whichever activity is current when the queued
        // runnable executes.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instance.getTracker().triggerInvitation(surveyID);
                    }
                });
            }
        });
    }


    /**
     * Triggers a targeted survey for the given survey ID
     *
     * @param surveyID the survey ID
     */
    public static void showSurveyForSurveyID(final String surveyID) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.getTracker().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instance.getTracker().triggerSurvey(surveyID);
                    }
                });
            }
        });
    }

    @Override
    public boolean getIsStarted() {
        // A stub facade or a missing tracker both count as not started, even though instance is
        // non-null.
        return null != Predictive.instance && !(instance instanceof PredictiveFacadeStub) &&
                Predictive.instance.getTracker() != null;
    }

    /**
     * Installs a stub so instance is non-null before prepareProduct replaces it. getIsStarted
     * still reports false.
     */
    @Override
    public void initStubInstance() {
        Predictive.setInstance(new PredictiveFacadeStub());
    }

    /**
     * With a stub config the tracker is started here instead of earlier. update then always
     * applies the rewritten full configuration.
     */
    @Override
    public void completeProductInitialization(Application application, IConfiguration currentConfig,
                                              IConfiguration fullConfiguration) {
        //delayed tracking context start
        if (currentConfig instanceof ConfigurationStub) {
            //if we didn't receive configuration, we will start the tracker with a configuration stub
            TrackingContext.start(application);
        }

        // Mutates fullConfiguration in place; the same object is returned.
        IConfiguration predictiveSpecificConfig = predictiveConfigFromConfig(fullConfiguration);

        //update the tracking context with the latest config
        TrackingContext.getInstance().update(application, predictiveSpecificConfig);
    }

    @Override
    public void logFeatures(Application application, IConfiguration config) {
        sendInviteStyleEventIfNecessary(config);
        new PredictiveFeatureLogger(new FeatureEvent())
                .logFeaturesIfNecessary(application, config);

    }

    public IConfiguration predictiveConfigFromConfig(IConfiguration fullConfiguration) {

        // Copied before clearMeasures so the loop still sees every original entry, even if
        // getMeasureConfigs returns the live list.
        List<MeasureConfigurationInternal> measureConfig = new ArrayList<>(
                fullConfiguration.getMeasureConfigs());

        fullConfiguration.clearMeasures();

        for (MeasureConfigurationInternal currMeasCfg : measureConfig) {
            // The type is set on the original entry, so it is also changed in the caller's copied
            // list.
            currMeasCfg.setType(SurveyType.PREDICTIVE);

            Gson gson = new Gson();
            String json = gson.toJson(currMeasCfg);
            PredictiveMeasureConfig predictiveMeasureConfig =
                    gson.fromJson(json, PredictiveMeasureConfig.class);

            // the parsed predictive config replaces the original entry
            fullConfiguration.addMeasure(predictiveMeasureConfig);
        }

        return fullConfiguration;
    }

    @Override
    public boolean prepareProduct(Application application, IConfiguration currentConfig) {

        boolean ret = TrackingContext.prepare(application, currentConfig);

        // Unlike Digital, the facade is replaced on every call. It is also set even when prepare
        // returns false.
        Predictive.setInstance(new PredictiveFacade(application, TrackingContext.getInstance()));

        return ret;
    }

    @Override
    public void resetProductState() {
        // Assumes instance is set; before initStubInstance or prepareProduct this throws
        // NullPointerException.
        instance.getTracker().resetAll();
    }

    @Override
    public void stopProduct() {
        // The facade is cleaned up before the base stop logic runs.
        Predictive.instance.cleanUp();
        super.stopProduct();
    }

    @Override
    public boolean validateConfig(String config) {
        return new PredictiveConfigValidator().validate(config);
    }
}
