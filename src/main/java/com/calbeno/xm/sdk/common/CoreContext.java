/*
 * Keeps process-wide SDK state in one lazily created singleton and in static settings. The
 * instance holds the Application, the current Activity, the configuration and a broadcast
 * dispatcher. The statics hold the datacenter, the log flags, the app id, the configuration
 * container and the event-ingestion session id, and Logging reads the log flags. Each
 * SdkEventHandler call is forwarded to a WebSdkInterface that is built on first use once an
 * application is known. getInstance(Context) must run before the no-argument getInstance, which
 * throws until an instance exists.
 */
package com.calbeno.xm.sdk.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.enums.Datacenters;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.NoOpSdkEventHandler;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkEventHandler;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener;
import com.calbeno.xm.sdk.common.utils.BroadcastIntentDispatcher;
import com.calbeno.xm.sdk.common.utils.DefaultBroadcastIntentDispatcher;
import com.calbeno.xm.sdk.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds references to configuration and other core Android components
 */
public class CoreContext implements SdkEventHandler {

    /**
     * Callback that setConfiguration runs after it stores a configuration. There is a single
     * static slot, so setting a new listener replaces the previous one.
     */
    public interface ConfigUpdateListener {
        void onUpdated();
    }

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile CoreContext instance = null;
    private static final Object instanceLock = new Object();

    /**
     * Starts as US. setDatacenter replaces it only with a valid enum name, so invalid input keeps
     * whatever value was there before.
     */
    private static Datacenters datacenter = Datacenters.US;
    private static boolean isDebugLogEnabled;
    private static boolean isQaLogEnabled;
    /**
     * Event logging starts enabled, while debug and QA logging start disabled.
     */
    private static boolean isEventLogEnabled = true;

    private static String appId;
    /**
     * Null means no override. The UCM and FCP getters then fall back to "live" and "production"
     * respectively.
     */
    private static String configurationContainer;
    private static String productionContainer = "production";
    private static String liveContainer = "live";

    /**
     * Created on first request and shared by every caller until clearEventIngestionSessionId
     * resets it.
     */
    private static String eventIngestionSessionId;

    /**
     * Static, so it survives cleanUp and is used by any later instance.
     */
    static ConfigUpdateListener configListener;


    private BroadcastIntentDispatcher broadcastIntentDispatcher;
    private Application application;
    private Activity currentActivity;
    private IConfiguration configuration;

    /***** Start sdk event handler methods *****/

    @Override
    public ArrayList<SdkEvent> getEvents() {
        return resolveEventHandler().getEvents();
    }

    @Override
    public void registerSdkEventListener(@NonNull WebSdkInterfaceListener sdkEventListener) {
        resolveEventHandler().registerSdkEventListener(sdkEventListener);
    }

    @Override
    public void unregisterSdkEventListener(@NonNull WebSdkInterfaceListener sdkEventListener) {
        resolveEventHandler().unregisterSdkEventListener(sdkEventListener);
    }

    @Override
    public void logEvent(@Nullable BaseEvent event) {
        resolveEventHandler().logEvent(event);
    }

    @Override
    public void reset() {
        resolveEventHandler().reset();
    }

    @Override
    public void attachWebView(WebView webView) {
        resolveEventHandler().attachWebView(webView);
    }

    /* Lazily creates the web SDK event handler; falls back to a no-op handler when no application is set. */
    private SdkEventHandler resolveEventHandler() {
        // The real handler is built once and cached only when an application is present. Otherwise
        // a fresh no-op handler is returned on every call and nothing is cached, so a later call
        // after setApplication still builds the real one.
        if (sdkEventHandler == null && application != null)
            sdkEventHandler = new WebSdkInterface(application);
        if (sdkEventHandler != null)
            return sdkEventHandler;
        return new NoOpSdkEventHandler();
    }

    private SdkEventHandler sdkEventHandler;

    /***** End sdk event handler methods *****/


    /**
     * Private constructor provided for lazy load of singleton
     */
    private CoreContext(Context context) {
        // Keeps the application context rather than the given Context, so the singleton never pins
        // an Activity. The cast requires getApplicationContext to return an Application.
        this.application = (Application) context.getApplicationContext();
    }

    /**
     * Retrieves singleton instance of CoreContext
     */
    public static CoreContext getInstance(Context context) {

        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing threads from both constructing one. Once an instance exists, the Context passed
        // on later calls is ignored.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) instance = new CoreContext(context);
            }
        }

        return instance;
    }

    /**
     * Throws IllegalArgumentException while no instance exists, meaning before
     * getInstance(Context) has run or after cleanUp.
     */
    public static CoreContext getInstance() throws IllegalArgumentException {
        if (instance == null)
            throw new IllegalArgumentException(
                    "The CoreContext class must be initialized using CoreContext::init before using this convenience method");

        return instance;
    }


    /**
     * Clears out the singleton instance
     */
    public static void cleanUp() {
        // Drops only the instance. Static settings, the config listener and the session id remain,
        // and the next getInstance(Context) builds a new instance with a new event handler.
        instance = null;
    }

    /**
     * Does nothing
     */
    public void placeholder() {

    }

    /**
     * Returns no extra parameters
     *
     * @return null
     */
    public HashMap<String, String> getExtraParams() {
        // Always null, so callers must handle a null map.
        return null;
    }

    /**
     * Getter and Setter methods
     */

    public Application getApplication() {

        // Also creates the default broadcast dispatcher as a side effect if none is set yet.
        initBroadcastIntentDispatcher();

        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setBroadcastIntentDispatcher(BroadcastIntentDispatcher broadcastIntentDispatcher) {
        // Set this before the first dispatcher or application getter to replace the default.
        // Setting null makes the next getter build a new default.
        this.broadcastIntentDispatcher = broadcastIntentDispatcher;
    }


    public BroadcastIntentDispatcher getBroadcastIntentDispatcher() {
        initBroadcastIntentDispatcher();
        return broadcastIntentDispatcher;
    }

    private void initBroadcastIntentDispatcher() {
        if (broadcastIntentDispatcher == null) {
            // Built from the application held at this moment. A later setApplication does not
            // rebuild an existing dispatcher.
            broadcastIntentDispatcher = new DefaultBroadcastIntentDispatcher(application);
        }
    }

    public IConfiguration getConfiguration() {
        return configuration;
    }


    /**
     * Synchronized on the class so concurrent first calls yield one shared id. The fixed locale
     * keeps the case conversion independent of the device locale.
     */
    public static synchronized String getEventIngestionSessionId() {

        if (eventIngestionSessionId == null) {
            eventIngestionSessionId = UUID.randomUUID().toString().toLowerCase(Locale.CANADA);
        }

        return eventIngestionSessionId;
    }

    /**
     * After this, the next getEventIngestionSessionId call generates a new random id.
     */
    public static synchronized void clearEventIngestionSessionId() {
        eventIngestionSessionId = null;
    }

    /**
     * With no container set this returns "live". After setConfigurationContainer("staging") it
     * returns "staging".
     */
    public static String getUCMConfigurationContainer() {
        return configurationContainer != null ? configurationContainer : liveContainer;
    }

    public static String getFCPConfigurationContainer() {
        return configurationContainer != null ? configurationContainer : productionContainer;
    }

    public static String getConfigurationContainer() {
        return configurationContainer;
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean getIsDebugLogEnabled() {
        return isDebugLogEnabled;
    }

    public static boolean getIsQaLogEnabled() {
        return isQaLogEnabled;
    }

    public static boolean getIsEventLogEnabled() {
        return isEventLogEnabled;
    }

    public static Datacenters getDatacenter() {
        return datacenter;
    }

    /**
     * Reads a boolean resource, which can vary by resource qualifiers. Any exception, for example
     * from a null application, yields false.
     */
    public boolean getIsTablet() {
        initBroadcastIntentDispatcher();
        try {
            return application.getResources().getBoolean(R.bool.isTablet);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setConfigurationContainer(String container) {
        configurationContainer = container;
    }

    public static void setAppId(String appId) {
        CoreContext.appId = appId;
    }


    public static void setIsDebugLogEnabled(boolean enabled) {
        isDebugLogEnabled = enabled;
    }

    public static void setIsQALogEnabled(boolean enabled) {
        isQaLogEnabled = enabled;
    }

    public static void setIsEventLogEnabled(boolean enabled) {
        isEventLogEnabled = enabled;
    }

    public static void setDatacenter(String datacenter) {

        // Null becomes an empty string, which matches no enum name and so takes the warning path.
        // For example, "us" becomes "US" and matches Datacenters.US.
        datacenter = datacenter != null ? datacenter.toUpperCase() : "";

        // Checking the name first avoids the IllegalArgumentException that valueOf throws for
        // unknown names. On failure the current datacenter stays, and the warning is written
        // through alwaysLog regardless of the debug flags.
        if (isValidDatacenter(datacenter))
            CoreContext.datacenter = Datacenters.valueOf(datacenter);
        else
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, String.format(Locale.CANADA, "%s is not a valid datacenter name. SDK will fall back to default.", datacenter));

    }

    /*
     * Static setter - sets an implementation of ConfigUpdateListener with a callback function to call when the config gets updated
     */
    public static void setConfigListener(ConfigUpdateListener configUpdateListener) {
        CoreContext.configListener = configUpdateListener;
    }

    /*
     * Setter - sets a configuration and calls onUpdated
     */
    public void setConfiguration(IConfiguration configuration) {
        // The listener runs synchronously on the caller's thread after the assignment, so it can
        // already read the new value through getConfiguration.
        this.configuration = configuration;
        if (configListener != null) {
            configListener.onUpdated();
        }
    }


    /**
     * Linear scan with exact, case-sensitive matching, which is why setDatacenter upper-cases its
     * input first.
     */
    private static boolean isValidDatacenter(String datacenterName) {
        for (Datacenters center : Datacenters.values()) {
            if (center.name().equals(datacenterName)) {
                return true;
            }
        }
        return false;
    }

}
