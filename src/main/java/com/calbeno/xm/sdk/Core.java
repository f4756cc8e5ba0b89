package com.calbeno.xm.sdk;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ABTestSelector;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.ConfigUrlProvider;
import com.calbeno.xm.sdk.common.configuration.FcpConfigUrlProvider;
import com.calbeno.xm.sdk.common.configuration.FixedConfigUrlProvider;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration.ConfigSource;
import com.calbeno.xm.sdk.common.configuration.LocaleStringAdapter;
import com.calbeno.xm.sdk.common.configuration.PlaceholderConfigurationValidator;
import com.calbeno.xm.sdk.common.configuration.RemoteConfigManager;
import com.calbeno.xm.sdk.common.configuration.SdkConfiguratorUrlProvider;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.exception.UncaughtExceptionHandler;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.network.RequestCallback;
import com.calbeno.xm.sdk.common.network.RequestCallbackError;
import com.calbeno.xm.sdk.common.product.Product;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.common.threading.SequentialExecution;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.internal.BaseProduct;
import com.calbeno.xm.sdk.internal.CoreFacade;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Entry point of the Calbeno SDK. Starts, configures and resets all registered products.
 */
@SuppressWarnings("unused")
public class Core extends BaseProduct {

    /**
     * The singleton instance for this product
     */
    protected static CoreFacade instance;
    protected static boolean productsPrepared;
    /**
     * Shared by all start paths. Each start method sets it before queueing work, and the queued
     * tasks read it when they run.
     */
    static ConfigSource configSource = ConfigSource.NotSet;
    private static boolean skipPoolingCheckFlag;
    /**
     * Set by validateConfiguration when no config could be loaded. completeInitialization clears
     * it after reporting to the listener.
     */
    private static boolean failedToLoadConfiguration = false;
    private static LocaleStringAdapter localeManager;
    private static ABTestSelector tests;
    private static CalbenoSDKListener calbenoSDKListener;
    /**
     * Configuration name used by startWithAppId when none is given.
     */
    private static String DEFAULT_REMOTE_CONFIGURATION_VERSION = "1";


    public enum CalbenoError {
        NETWORK_ERROR, CLIENT_ERROR, SERVER_ERROR, CONFIGURATION_ERROR, UNKNOWN_ERROR;

        /**
         * Switching on a null error throws NullPointerException. Any constant not listed maps to
         * UNKNOWN_ERROR.
         */
        public static CalbenoError fromRequestCallbackError(RequestCallbackError error) {
            switch (error) {
                case NETWORK_ERROR:
                    return NETWORK_ERROR;
                case CLIENT_ERROR:
                    return CLIENT_ERROR;
                case SERVER_ERROR:
                    return SERVER_ERROR;
            }
            return UNKNOWN_ERROR;
        }
    }

    /**
     * In the shown code every callback is posted to the main thread. The two-argument onSDKStarted
     * means the SDK started, but with a fallback configuration.
     */
    public interface CalbenoSDKListener {
        void onSDKStarted();

        void onSDKStarted(CalbenoError error, String message);

        void onSDKFailedToStart(CalbenoError error, String message);
    }

    /**
     * Add AB Testing variable
     *
     * @param testName   AB test name
     * @param percentage percentage for the test
     */
    public static void addABTest(String testName, int percentage) {
        getABTests().addTest(testName, percentage);
    }


    /**
     * Add a Custom Passthrough Parameter (CPP) value.
     *
     * @param key   CPP name
     * @param value CPP associated value
     */
    public static void addCPPValue(final String key, final String value) {
        // Queued until the SDK has started, then applied to whatever config is current at that
        // time.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                config.addCpp(key, value, true);
            }
        });
    }

    /**
     * Appends a value to an existing Custom Passthrough Parameter (CPP).
     */
    public static void appendCPPValue(final String key, final String value) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                config.appendCPPValue(key, value, true);
                EventLogger.logEvent(new Event(Event.EventType.CUSTOM_CPP_APPENDED));
            }
        });
    }

    /**
     * Retrieve the listener set with {@link #setSDKListener(CalbenoSDKListener)}.
     *
     * @return CalbenoSDKListener
     */
    public static CalbenoSDKListener getSDKListener() {
        return calbenoSDKListener;
    }

    /**
     * Returns true if there was a failure while loading configuration
     */
    public static boolean isConfigLoadFailed() {
        return Core.failedToLoadConfiguration;
    }

    public static void setConfigLoadFailed(boolean configLoadFailed) {
        Core.failedToLoadConfiguration = configLoadFailed;
    }

    // this method gets called asynchronously after Core startup or updateConfig
    public static void completeInitialization(final Application application, final Configuration configuration) {

        // rename thread to something appropriate.
        Thread.currentThread().setName("Calbeno sequential tasks");

        // apply the loaded configuration to all products
        updateConfig(application, configuration);

        // Built without a URL provider; here it is only used to save the cached config and to look
        // it up.
        final RemoteConfigManager remoteConfigurationManager =
            new RemoteConfigManager(RemoteConfigManager.getPreferences(application), null);


        // instance is set by prepare(), so every start path must prepare the products before this
        // runs.
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON, String.format(Locale.CANADA, "Loaded configuration and state for Calbeno SDK v%s", instance.getVersion()));

        // This block runs later on the main thread. isCoreStarted(), isConfigLoadFailed() and
        // configSource are read when it runs, not when it is posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CalbenoSDKListener sdkListener = Core.getSDKListener();
                {
                    if (isCoreStarted()) {
                        // Only a remote config that loaded without errors is cached, so the cache
                        // holds the last good remote JSON.
                        if (!isConfigLoadFailed() && configSource.equals(ConfigSource.Remote)) {
                            remoteConfigurationManager.saveCachedConfig(configuration.getRawJSON());
                            Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.CONFIG, "New remote config is valid. Remote config will be cached");
                        }

                        // A failed remote load queues another start from the cached remote JSON,
                        // if one exists. The listener is still told CONFIGURATION_ERROR in this
                        // pass, and the queued start reports again when it completes.
                        if (isConfigLoadFailed() && configSource.equals(ConfigSource.Remote)) {
                            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Remote config is invalid. Trying cached remote config");
                            tryLoadCachedConfig(application, remoteConfigurationManager);
                        }

                        if (isConfigLoadFailed()) {
                            if (sdkListener != null) sdkListener.onSDKStarted(CalbenoError.CONFIGURATION_ERROR, "Failed to load the specified configuration due to one or more errors (see logs). SDK will be started using a minimal fallback configuration.");
                            // The flag is cleared after reporting so that a later successful load
                            // is not reported as a configuration error.
                            setConfigLoadFailed(false);
                        } else {
                            if (sdkListener != null) sdkListener.onSDKStarted();
                        }
                    } else {
                        // If the SDK did not start from a remote source, only the cached config is
                        // tried and the listener is not told of failure here. A cached start calls
                        // completeInitialization again and reports then.
                        if (configSource.equals(ConfigSource.Remote)) {
                            tryLoadCachedConfig(application, remoteConfigurationManager);
                        } else {
                            if (sdkListener != null) sdkListener.onSDKFailedToStart(CalbenoError.CONFIGURATION_ERROR, "Could not load fallback configuration");
                        }
                    }
                }
            }
        });

        // Runnables queued before a failed start are dropped, not kept for a later start. On
        // success, updateConfig has already run, so the drained runnables act on the new config.
        if (!isCoreStarted()) {
            clearUnsubmittedRunnableQueue();
        } else {
            // The global uncaught exception handler is installed only after a successful start.
            Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler.getInstance());

            // execute any Runnables that were previously submitted by the developer
            submitUnsubmittedRunnableQueue();
        }
    }

    public static Configuration fallBackWithReason(Application application, String reason) {
        return fallBackToLocalConfig(application, reason);
    }

    /**
     * Returns true as soon as a start from the cached JSON is queued; the result of that start
     * comes later through completeInitialization.
     */
    private static boolean loadCachedConfigurationIfAvailable(Application application, RemoteConfigManager remoteConfigurationManager) {
        if (remoteConfigurationManager.hasCachedConfig()) {
            startWithConfigurationJSON(application, remoteConfigurationManager.getCachedConfig());
            return true;
        } else {
            return false;
        }
    }

    public static boolean tryLoadCachedConfig(Application application, RemoteConfigManager remoteConfigurationManager) {
        return loadCachedConfigurationIfAvailable(application, remoteConfigurationManager);
    }

    public static void startFromConfigurationJSON(Application application, String configJSON, ConfigSource configSource) {
        startWithConfigurationJSON(application, configJSON, configSource);
    }

    /**
     * Logs the reason, then loads the local configuration file. If that also fails,
     * validateConfiguration supplies the no-measures config.
     */
    private static Configuration fallBackToLocalConfig(Application application, String reason) {
        Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB,
            reason + "; Attempting to fall back to local configuration file.");

        Configuration newConfig = ConfigurationLoader.getInstance().loadFromConfigFile(application);

        return validateConfiguration(newConfig);
    }

    public static Configuration checkConfiguration(Configuration newConfig) {
        return validateConfiguration(newConfig);
    }

    // validate before accept new config
    private static Configuration validateConfiguration(Configuration newConfig) {
        // A null config sets the failure flag and falls back to a config with no measures. This
        // can still return null if that config fails to parse; a non-null config passes through
        // unchanged.
        if (newConfig == null) {
            failedToLoadConfiguration = true;
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                "Unable to load local configuration file. Starting SDK with no measures.");
            try {
                newConfig = ConfigurationLoader.getInstance().loadWithoutMeasures();
            } catch (JsonSyntaxException ex) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "Unable to load configuration file with no measures.");
            }
        }

        return newConfig;
    }

    /**
     * The ABTestSelector holds the AB tests added with {@link #addABTest(String, int)}.
     *
     * @return ABTestSelector
     */
    public static ABTestSelector getABTests() {
        // Created on first use; all callers share the one selector.
        if (tests == null) {
            tests = new ABTestSelector();
        }
        return tests;
    }

    /**
     * @return the table containing all the Custom Passthrough Parameters as key/value pairs,
     * or null if the SDK has not started.
     */
    public static Map<String, String> getAllCPPs() {
        // Returns null, not an empty map, before the SDK has started.
        if (!isCoreStarted()) {
            return null;
        }

        return BaseProduct.config.getCpps();
    }

    /**
     * Retrieve an existing Custom Passthrough Parameters (CPP) value
     *
     * @param key The key referring to the user-set CPP value
     * @return the value associated with the given key, null otherwise.
     */
    public static String getCPPValue(String key) {
        if (!isCoreStarted()) {
            return null;
        }

        if (key != null) {
            return BaseProduct.config.getCpps().get(key);
        }
        return null;
    }

    /**
     * Retrieve the configuration container of the current configuration
     *
     * @return The configuration container as a string
     */
    @SuppressWarnings("unused")
    public static String getConfigurationContainer() {
        // Before any config exists, the value stored in CoreContext is returned.
        IConfiguration configuration = BaseProduct.config;
        if (configuration != null) {
            return configuration.getConfigurationContainer();
        } else {
            return CoreContext.getConfigurationContainer();
        }
    }

    /**
     * Returns the value of the datacenter to which the application will send data.
     *
     * @return The datacenter code
     */
    public static String getDatacenter() {
        IConfiguration configuration = BaseProduct.config;
        if (configuration != null) {
            return configuration.getDatacenter();
        } else {
            return CoreContext.getDatacenter().name();
        }
    }

    /**
     * Returns the configuration file locale currently being used by calbeno.
     *
     * @return String with the default locale
     */
    @SuppressWarnings("unused")
    public static String getDefaultConfigLocale() {
        return getLocaleManager().getCurrentLocale();
    }

    public static LocaleStringAdapter getLocaleManager() {
        if (localeManager == null) {
            localeManager = new LocaleStringAdapter();
        }

        return localeManager;
    }

    private static RequestCallback getRemoteConfigCallback(final Application application, final ConfigUrlProvider configUrlProvider) {
        return new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                // configSource is read when the response arrives, not when the request was made.
                Core.startFromConfigurationJSON(application, response, configSource);
                EventLogger.logEvent(new Event(Event.EventType.START_WITH_REMOTE_CONFIG));
            }

            @Override
            public void onCachedResult(String response) {
                onSuccess(response);
                EventLogger.logEvent(new Event(Event.EventType.START_WITH_CACHED_CONFIG));
            }

            @Override
            public void onFailure(int serverResponse, final RequestCallbackError error) {
                RemoteConfigManager remoteConfigurationManager =
                    new RemoteConfigManager(RemoteConfigManager.getPreferences(application), configUrlProvider);

                // The boolean only says a start from the cache was queued, not that it worked. The
                // listener gets onSDKFailedToStart only when no cache exists.
                boolean triedCache = Core.tryLoadCachedConfig(application, remoteConfigurationManager);
                if (!triedCache && Core.getSDKListener() != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Core.getSDKListener().onSDKFailedToStart(CalbenoError.fromRequestCallbackError(error),
                                "Failed to fetch remote configuration");
                        }
                    });
                }
                // Both failure events are logged even when a start from the cached config was
                // queued.
                EventLogger.logEvent(new Event(Event.EventType.START_WITH_REMOTE_CONFIG_FAILURE)
                    .addProperty("fs_reason", "Server error code: " + serverResponse));
                EventLogger.logEvent(new Event(Event.EventType.SDK_NOT_STARTED)
                    .addProperty("fs_reason", "Couldn't retrieve remote config"));
            }
        };
    }

    /**
     * Returns the set of locales names set used in the configuration file.
     *
     * @return Java Set of locales
     */
    @SuppressWarnings("unused")
    public static Set<String> getSupportedConfigLocales() {
        return getLocaleManager().getSupportedLocales();
    }

    /**
     * @return the current Calbeno SDK Android version
     */
    public static String getVersion() {
        return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION);
    }

    /**
     * Returns whether debug logging is enabled
     *
     * @return Whether or not debug logging is enabled
     */
    @SuppressWarnings("unused")
    public static boolean isDebugLogEnabled() {
        CoreContext coreContext = CoreContext.getInstance();
        return coreContext.getIsDebugLogEnabled();
    }

    public static boolean isQaLogEnabled() {
        CoreContext coreContext = CoreContext.getInstance();
        return coreContext.getIsQaLogEnabled();
    }

    /**
     * The stub config has to be in CoreContext before products prepare, since they receive it and
     * may read it from there. Runtime flags stored in CoreContext are copied into the stub so they
     * reach the loaded config later.
     */
    public static boolean prepare(Application application) {
        // isXmReady determines whether basic SDK instance initialization has been performed
        boolean isXmReady = false;

        if (!proguardSanityCheck()) {
            return isXmReady;
        }

        // before providers are initialized, we need to make sure the core config stub is set into the CoreContext
        ConfigurationStub configStub = new ConfigurationStub();
        config = configStub;

        CoreContext coreContext = CoreContext.getInstance(application);
        coreContext.setConfiguration(config);

        config.setSkipPooling(skipPoolingCheckFlag);
        config.setDebugLoggingEnabled(CoreContext.getInstance(application).getIsDebugLogEnabled());
        config.setQaLoggingEnabled(CoreContext.getInstance(application).getIsQaLogEnabled());
        config.setEventLoggingEnabled(CoreContext.getInstance(application).getIsEventLogEnabled());
        config.setAppId(CoreContext.getAppId());
        config.setConfigurationContainer(CoreContext.getConfigurationContainer());
        // Perf logging defaults to false when nothing has set it.
        if (config.isPerfLoggingEnabled() == null) {
            config.setPerfLoggingEnabled(false);
        }
        if (application == null) {
            throw new IllegalArgumentException();
        }

        CoreContext.getInstance(application);
        // Product preparation, EventLogger setup, the facade and the lifecycle callbacks are set
        // up only on the first call that finds no instance.
        if (instance == null) {
            isXmReady = true;

            // every product has to prepare successfully
            for (Product baseProduct: BaseProduct.productList) {
                // &= still calls prepareProduct on every product after one fails; only the
                // combined result turns false.
                isXmReady &= ((BaseProduct)baseProduct).prepareProduct(application, configStub);
            }

            EventLogger.initialize(application);
            instance = new CoreFacade(application);


            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
        // The current locale is recorded on every call, not only the first.
        instance.prevLocale = application.getResources().getConfiguration().locale;

        if (isXmReady) {
            Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON,"Initialized Calbeno SDK");
        }

        return isXmReady;
    }

    /**
     * addProducts and lifecycle registration run only while preparation has not succeeded, so a
     * failed preparation runs them again on the next call.
     */
    public static boolean prepareAllProductsIfNecessary(Application application) {
        if (!productsPrepared) {
            BaseProduct.addProducts();
            productsPrepared = prepare(application);
            LifecycleCallbacks.registerActivityLifecycleCallbacks(StateManager.getInstance());
        }
        return productsPrepared;
    }

    /**
     * This check is needed to make sure obfuscation settings weren't set too radically
     *
     * @return true if sanity check successfully passed
     */
    private static boolean proguardSanityCheck() {
        // Class names are given as literals so that renaming by minification makes the lookup
        // fail. The loop stops at the first missing class.
        String[] classNames = {"com.calbeno.xm.sdk.Core", "com.calbeno.xm.sdk.common.configuration.Configuration"};
        boolean isObfuscationRespected = true;

        for (String className : classNames) {
            isObfuscationRespected &= Util.checkClassExistence(className);

            if (!isObfuscationRespected) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB,
                    "It appears your obfuscation and/or minification settings are not set correctly to allow the Calbeno SDK to function correctly. To fix this, please follow the instructions described in https://docs.example/mobilesdk/proguard-configuration.");
                break;
            }
        }

        return isObfuscationRespected;
    }

    /**
     * Removes an existing Custom Passthrough Parameters (CPP) value.
     *
     * @param key the name of the CPP variable
     */
    public static void removeCPPValue(final String key) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                config.removeCpp(key);
            }
        });
    }

    /**
     * Does nothing before start. Products are reset before CoreContext.
     */
    public static void resetState() {
        if (!isCoreStarted()) {
            return;
        }

        EventLogger.logEvent(new Event(Event.EventType.TRACKER_RESET));

        for (Product baseProduct: BaseProduct.productList) {
            ((BaseProduct)baseProduct).resetProductState();
        }

        CoreContext.getInstance().reset();
    }

    /**
     * Sets a string property identifying the application.
     *
     * @param appId AppId
     */
    public static void setAppId(String appId) {
        // CoreContext always keeps the value, because prepare() copies it into the stub config.
        // The current config is updated only if one exists.
        CoreContext.setAppId(appId);
        if (config != null) {
            config.setAppId(appId);
        }
    }

    /**
     * Set a Custom Passthrough Parameters (CPP) array as the CPP value.
     *
     * @param cppName      CPP name
     * @param values CPP associated value array
     */
    public static void setCPPValueFromArray(final String cppName, final String[] values) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                config.setCPPValueFromArray(cppName, values, true);
                EventLogger.logEvent(new Event(Event.EventType.CUSTOM_CPP_SET_FROM_ARRAY));
            }
        });
    }

    /// Set the way the configuration is obtained
    /// @param configuration setting
    private static void setConfigSource(ConfigSource configuration)
    {
        configSource = configuration;
    }

    /**
     * Sets the configuration container, both in the core context and in the current configuration.
     */
    public static void setConfigurationContainer(String configurationContainer) {
        CoreContext.setConfigurationContainer(configurationContainer);
        if (config != null) {
            config.setConfigurationContainer(configurationContainer);
        }
    }

    /**
     * Unlike the app id, prepare() does not copy the datacenter from CoreContext into the stub.
     */
    public static void setDatacenter(String datacenter) {
        CoreContext.setDatacenter(datacenter);
        if (config != null) {
            config.setDatacenter(datacenter);
        }
    }

    /**
     * Overrides the default behaviour which is set up in the XM config file
     */
    public static void setDebugLogEnabled(boolean enabled) {
        CoreContext.setIsDebugLogEnabled(enabled);
        if (config != null) {
            config.setDebugLoggingEnabled(enabled);
        }
    }

    /**
     * Overrides the default behaviour which is set up in the XM config file
     */
    public static void setEventLogEnabled(boolean enabled) {
        CoreContext.setIsEventLogEnabled(enabled);
        if (config != null) {
            config.setEventLoggingEnabled(enabled);
        }
    }

    public static void setSDKListener(CalbenoSDKListener listener) {
        calbenoSDKListener = listener;
    }

    /**
     * Sets whether the pooling check should be skipped.
     *
     * @param skip boolean value: True if the pooling check should be skipped, False if not.
     */
    @SuppressWarnings("unused")
    public static void setSkipPoolingCheck(boolean skip) {
        if (skip) {
            EventLogger.logEvent(new Event(Event.EventType.SKIP_POOLING_CHECK));
        }

        // Kept in a static field so that prepare() can copy it into the stub created later.
        skipPoolingCheckFlag = skip;
        if (config != null) {
            config.setSkipPooling(skip);
        }
    }

    /**
     * Set the set of locales tags used in the configuration file, and the default locale.
     *
     * @param supportedLocales A set with the locale tags
     * @param defaultLocale    The default locale
     */
    @SuppressWarnings("unused")
    public static void setSupportedConfigLocales(Set<String> supportedLocales, String defaultLocale) {
        getLocaleManager().setLocales(supportedLocales, defaultLocale);
    }

    /**
     * Add a user id as a runtime CPP.
     *
     * @param userId The unique user identifier
     */
    public static void setUserId(String userId) {
        // Before start the user id is dropped with a warning, unlike addCPPValue, which queues it.
        if (isCoreStarted()) {
            addCPPValue("fs_userId", userId);
        } else {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "SDK not ready. The userId can only be set after the SDK has started.");
        }
    }

    /**
     * Starts the SDK with the default local configuration file.
     */
    public static void start(final Application application) {
        // isXmProductsPrepared determines
        //  whether product instances - productList - have been prepared
        if (!prepareAllProductsIfNecessary(application)) {
            return;
        }
        // Set after preparation succeeds; the queued task reads configSource when it runs.
        setConfigSource(ConfigSource.Default);

        SequentialExecution.getGlobalSequentialExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // The config is not passed through validateConfiguration here, so a null result
                // means the SDK does not start.
                Configuration newConfig = ConfigurationLoader.getInstance().setConfigSource(configSource).loadFromConfigFile(application);
                completeInitialization(application, newConfig);
                if (newConfig == null){
                    EventLogger.logEvent(new Event(Event.EventType.SDK_NOT_STARTED)
                        .addProperty("fs_reason", "Invalid configuration"));
                } else {
                    EventLogger.logEvent(new Event(Event.EventType.SDK_STARTED)
                        .addProperty("fs_configurationMethod", configSource.getName()));
                }
            }
        });
    }

    /**
     * Apply a Json object string as Configuration to update XM SDK
     */
    public static Configuration updateConfig(Application application, String jsonObjectString) {
        // Returns null before start. Malformed JSON leaves the current config in place and returns
        // it.
        if (!isCoreStarted()) {
            return null;
        }

        try {
            ConfigurationLoader configLoader = ConfigurationLoader.getInstance().setConfigSource(configSource);
            Configuration newConfig = configLoader.loadFromJSON(jsonObjectString);
            return updateConfig(application, newConfig);
        } catch (JsonSyntaxException ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                "Malformed JSON supplied. Reverting to previous configuration.");
            return getSDKConfiguration();
        }
    }

    /**
     * Applies a loaded config to every product. A null newConfig leaves the current config
     * untouched and returns it.
     */
    private static Configuration updateConfig(Application application, Configuration newConfig) {
        if (newConfig != null) {
            newConfig.setConfigSource(configSource);
            IConfiguration prevConfig = config;
            // Runtime values set before start live in the stub and are copied over even when the
            // new config sets its own.
            if (prevConfig instanceof ConfigurationStub) {
                // carry over runtime settings from the configuration stub
                newConfig.setSkipPooling(prevConfig.shouldSkipPoolingCheck());
                newConfig.setDebugLoggingEnabled(prevConfig.isDebugLoggingEnabled());
                newConfig.setEventLoggingEnabled(prevConfig.isEventLoggingEnabled());
                newConfig.setPerfLoggingEnabled(prevConfig.isPerfLoggingEnabled());
                newConfig.setQaLoggingEnabled(prevConfig.isQaLoggingEnabled());
                newConfig.setAppId(prevConfig.getAppId());
                newConfig.setConfigurationContainer(prevConfig.getConfigurationContainer());
            } else {
                // add runtime overrides
                if (prevConfig.shouldSkipPoolingCheck() != null && newConfig.shouldSkipPoolingCheck() == null)
                    newConfig.setSkipPooling(prevConfig.shouldSkipPoolingCheck());
                if (prevConfig.isDebugLoggingEnabled() != null && newConfig.isDebugLoggingEnabled() == null)
                    newConfig.setDebugLoggingEnabled(prevConfig.isDebugLoggingEnabled());
                if (prevConfig.isEventLoggingEnabled() != null && newConfig.isEventLoggingEnabled() == null)
                    newConfig.setEventLoggingEnabled(prevConfig.isEventLoggingEnabled());
                if (prevConfig.isPerfLoggingEnabled() != null && newConfig.isPerfLoggingEnabled() == null)
                    newConfig.setPerfLoggingEnabled(prevConfig.isPerfLoggingEnabled());
                if (prevConfig.isQaLoggingEnabled() != null && newConfig.isQaLoggingEnabled() == null)
                    newConfig.setQaLoggingEnabled(prevConfig.isQaLoggingEnabled());
                if (prevConfig.getAppId() != null && newConfig.getAppId() == null)
                    newConfig.setAppId(prevConfig.getAppId());
                if (prevConfig.getConfigurationContainer() != null && newConfig.getConfigurationContainer() == null)
                    newConfig.setConfigurationContainer(prevConfig.getConfigurationContainer());
            }

            // The new config must be current, and in CoreContext, before persisted CPPs are
            // reloaded and products see it.
            config = newConfig;

            CoreContext coreContext = CoreContext.getInstance(application);
            coreContext.setConfiguration(config);
            // update loaded CPPs
            config.loadPersistedCPPs();

            PlaceholderConfigurationValidator cfgValidator = new PlaceholderConfigurationValidator();
            cfgValidator.validate(config.getRawJSON());

            for (Product baseProduct: BaseProduct.productList) {
                // A product whose validateConfig rejects the raw JSON is skipped: it gets neither
                // completeProductInitialization nor logFeatures for this config.
                if (((BaseProduct)baseProduct).validateConfig(config.getRawJSON())) {
                    ((BaseProduct)baseProduct).completeProductInitialization(application, prevConfig, config);
                    ((BaseProduct)baseProduct).logFeatures(application, config);
                }
            }
        }

        return getSDKConfiguration();
    }

    /**
     * Loads a calbeno configuration json file based on the file name
     * @param application Application context
     * @param mFilename Filename of json file
     */
    public static void startWithConfiguration(final Application application, final String mFilename) {
        if (!prepareAllProductsIfNecessary(application)) {
            return;
        }

        setConfigSource(ConfigSource.File);

        SequentialExecution.getGlobalSequentialExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // A missing file leaves newConfig null, so checkConfiguration below supplies the
                // no-measures config and flags the failure. Malformed JSON falls back to the local
                // file first.
                Configuration newConfig = null;
                try {
                    ConfigurationLoader configLoader = ConfigurationLoader.getInstance().setConfigSource(configSource);
                    newConfig = configLoader.loadFromConfigFile(application, mFilename);
                } catch (IOException ex) {
                    Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                        "Configuration file "+ mFilename +" not found");
                } catch (JsonSyntaxException ex) {
                    newConfig = fallBackWithReason(application, "Malformed JSON supplied");
                }

                Configuration fixedConfig = checkConfiguration(newConfig);

                completeInitialization(application, fixedConfig);

                if (fixedConfig == null){
                    EventLogger.logEvent(new Event(Event.EventType.SDK_NOT_STARTED)
                        .addProperty("fs_reason", "Invalid configuration"));
                } else {
                    EventLogger.logEvent(new Event(Event.EventType.SDK_STARTED)
                        .addProperty("fs_configurationMethod", configSource.getName()));
                }
            }
        });
    }

    /**
     * Starts the SDK with the configuration fetched from the given url; on failure a cached
     * remote configuration is used if available.
     * @param application Application Context
     * @param mUrlConfig Configuration json file url
     */
    public static void startWithConfigurationUrl(Application application, String mUrlConfig){
        // The products are prepared first; the source is then set to Remote so that the fetch
        // callback and any start from the cached config read it.
        if (!prepareAllProductsIfNecessary(application)) {
            return;
        }
        setConfigSource(ConfigSource.Remote);
        FixedConfigUrlProvider urlProvider = new FixedConfigUrlProvider(mUrlConfig);
        SharedPreferences sharedPreferences = RemoteConfigManager.getPreferences(application);
        RemoteConfigManager remoteConfigurationManager =
            new RemoteConfigManager(sharedPreferences, urlProvider);

        remoteConfigurationManager.fetchConfiguration(application,
            getRemoteConfigCallback(application, urlProvider));
    }

    /**
     * Starts the SDK with the remote configuration for the given site key.
     * @param application {@link Application} Context
     * @param siteKey {@link String} SiteKey. This value is also set as the app id.
     */
    public static void startWithSiteKey(Application application, String siteKey){

        if (!prepareAllProductsIfNecessary(application)) {
            return;
        }

        // The site key also becomes the app id, set before the fetch so the stub and CoreContext
        // hold it.
        setConfigSource(ConfigSource.Configurator);

        CoreContext.getInstance(application);
        SdkConfiguratorUrlProvider urlProvider = new SdkConfiguratorUrlProvider(siteKey);
        setAppId(siteKey);

        RequestCallback callback = getRemoteConfigCallback(application, urlProvider);
        SharedPreferences sharedPreferences = RemoteConfigManager.getPreferences(application);
        RemoteConfigManager remoteConfigurationManager =
            new RemoteConfigManager(sharedPreferences, urlProvider);
        remoteConfigurationManager.fetchConfiguration(application, callback);
    }

    /**
     * Starts the SDK with the remote configuration for the given app id.
     */
    public static void startWithAppId(final Application application, String appId) {
        startWithAppId(application, appId, DEFAULT_REMOTE_CONFIGURATION_VERSION);
    }


    /**
     * Starts the SDK with the remote configuration for the given app id and configuration name.
     */
    public static void startWithAppId(final Application application, String appId, String configName) {
        if (!prepareAllProductsIfNecessary(application)) {
            return;
        }

        setConfigSource(ConfigSource.FCP);
        CoreContext.getInstance(application);

        FcpConfigUrlProvider urlProvider = new FcpConfigUrlProvider(appId, configName);

        // Set before the fetch so the stub and CoreContext hold the app id when the remote config
        // is applied.
        setAppId(appId);

        RequestCallback callback = getRemoteConfigCallback(application, urlProvider);
        SharedPreferences sharedPreferences = RemoteConfigManager.getPreferences(application);
        RemoteConfigManager remoteConfigurationManager =
            new RemoteConfigManager(sharedPreferences, urlProvider);

        remoteConfigurationManager.fetchConfiguration(application, callback);
    }

    private static void startWithConfigurationJSON(final Application application, final String jsonObjectString, ConfigSource configSource) {
        if (!prepareAllProductsIfNecessary(application)) {
            return;
        }

        // A source set by an earlier start method (Remote, FCP, Configurator and so on) is kept.
        // JsonString applies only when nothing set one, and Core.configSource governs this start
        // rather than the third parameter.
        if (ConfigSource.NotSet.equals(Core.configSource)) {
            setConfigSource(ConfigSource.JsonString);
        }

        SequentialExecution.getGlobalSequentialExecutor().submit(new Runnable() {
            @Override
            public void run() {
                Configuration newConfig;
                try {
                    ConfigurationLoader configLoader = ConfigurationLoader.getInstance().setConfigSource(Core.configSource);
                    newConfig = configLoader.loadFromJSON(jsonObjectString);
                } catch (Exception ex) {
                    if (ConfigSource.Remote.equals(Core.configSource)) {
                        newConfig = null;
                        EventLogger.logEvent(new Event(Event.EventType.START_WITH_REMOTE_CONFIG_FAILURE)
                            .addProperty("fs_reason", "Invalid configuration"));
                    } else {
                        newConfig = fallBackWithReason(application, "Malformed JSON supplied");
                    }

                }
                completeInitialization(application, newConfig);
                if (newConfig == null){
                    EventLogger.logEvent(new Event(Event.EventType.SDK_NOT_STARTED)
                        .addProperty("fs_reason", "Invalid configuration"));
                } else {
                    EventLogger.logEvent(new Event(Event.EventType.SDK_STARTED)
                        .addProperty("fs_configurationMethod", Core.configSource.getName()));
                }
            }
        });
    }

    /**
     * Starts the SDK from the given configuration object
     *
     * @param jsonObjectString A string containing formatted JSON from an arbitrary source
     */
    public static void startWithConfigurationJSON(final Application application, final String jsonObjectString) {
        startWithConfigurationJSON(application,jsonObjectString,null);
    }

    /**
     * Disables the SDK, sets the given listener and starts the SDK with the default local configuration.
     */
    public static void startWithLateEnableFlag(Application application, CalbenoSDKListener listener) {
        disable();
        // The listener is set before start() so the result of this start reaches it.
        setSDKListener(listener);
        start(application);
    }

    /**
     * Attaches the given WebView to the core context on the main thread once the SDK has started.
     */
    public static void unifySamplingForWebView(final WebView webView) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                // The attach is posted to the main looper because WebView must be accessed on the
                // UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CoreContext.getInstance().attachWebView(webView);
                    }
                });
            }
        });
    }


    /**
     * Revert to local configuration
     */
    public static Configuration useLocalConfig(Application application) {
        // Returns null before start. If the local file cannot be loaded, the current config stays
        // and is returned.
        if (!isCoreStarted()) {
            return null;
        }

        ConfigurationLoader configLoader = ConfigurationLoader.getInstance().setConfigSource(configSource);
        Configuration newConfig = configLoader.loadFromConfigFile(application);
        if (newConfig == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG,
                "Unable to load local configuration file. Reverting to previous configuration.");
            return getSDKConfiguration();
        }

        return updateConfig(application, newConfig);
    }

    /**
     * Core is not in the product list in any shown code path; these overrides only log, and
     * validateConfig accepts anything.
     */
    @Override
    public boolean prepareProduct(Application application, IConfiguration config) {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON,"Calbeno.prepareProduct - empty method. We shouldn't be here.");
        return false;
    }

    @Override
    public boolean validateConfig(String jsonConfig) {
        return true;
    }

    @Override
    public void initStubInstance() {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON,"Calbeno.initStubInstance - empty method. We shouldn't be here.");
    }

    @Override
    public void completeProductInitialization(Application application, IConfiguration oldConfig, IConfiguration newConfig) {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON,"Calbeno.completeProductInitialization - empty method. We shouldn't be here.");
    }

    @Override
    public void logFeatures(Application application, IConfiguration config) {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON,"Calbeno.initStubInstance - empty method. We shouldn't be here.");
    }

    @Override
    public void resetProductState() {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON,"Calbeno.resetProductState - empty method. We shouldn't be here.");
    }

    /**
     * Returns the static flag, which can differ from the current config's value.
     */
    public boolean shouldSkipPoolingCheck() {
        return skipPoolingCheckFlag;
    }
}
