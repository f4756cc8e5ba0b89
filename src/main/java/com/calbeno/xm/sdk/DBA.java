package com.calbeno.xm.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.FeatureEvent;
import com.calbeno.xm.sdk.common.product.Product;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.dba.VersionComparator;
import com.calbeno.xm.sdk.dba.DbaApi;
import com.calbeno.xm.sdk.dba.NoOpDbaApi;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.configuration.DbaConfigurationValidator;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade;
import com.calbeno.xm.sdk.dba.utils.AndroidVersionCheck;
import com.calbeno.xm.sdk.dba.utils.DbaFeatureLogging;
import com.calbeno.xm.sdk.dba.utils.UserOptOutChecker;
import com.calbeno.xm.sdk.internal.BaseProduct;
import com.calbeno.xm.sdk.internal.DBAFacade;
import com.calbeno.xm.sdk.internal.DBAFacadeStub;
import com.calbeno.xm.sdk.internal.RecordingPermissionOption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The main interface to Digital Behavior Analytics ("DBA").
 */
public class DBA extends BaseProduct implements Product {

    /**
     * Kept static so a value set before recording starts is still passed to DbaManager.getOrCreate
     * when initRecording runs.
     */
    private static boolean maskingDebugEnabledFlag = false;

    // Enum to specify DBA test group keys.
    public enum DBATestGroupKey {
        /**
         * toString returns this string, so the constant can be passed wherever the raw test group
         * key is expected.
         */
        PermissionPrompt("TestGroupKeyPermissionPrompt");

        final String key;

        DBATestGroupKey(String s) {
            key = s;
        }

        @Override
        @NonNull
        public String toString() {
            return key;
        }
    }

    /**
     * Pauses Digital Behavior Analytics recording indefinitely
     *
     * @see #resumeRecording()
     */
    public static void pauseRecording() {
        // Like most calls here, this goes through the not-started queue.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.pauseRecording();
                EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_PAUSE_CAPTURE));
            }
        });
    }

    /**
     * <b>setRecordingPermission</b><br/><br/>
     * Use this method to indicate whether the user has granted or denied permission to
     * perform DBA screen recording.
     *
     * @param hasPermission Set to true for recording, false for not recording
     */
    public static void setRecordingPermission(final boolean hasPermission) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.setRecordingPermission(hasPermission);
            }
        });
    }

    /**
     * Pauses Digital Behavior Analytics recording for the specified time.
     *
     * @param milliseconds The length of time to pause recording.
     * @see #resumeRecording()
     */
    public static void pauseRecording(final long milliseconds) {
        // Goes through the not-started queue, like the untimed pause.
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.pauseRecording(milliseconds);
                // Logged after the pause is applied; the requested duration is recorded in
                // milliseconds as a double metric.
                EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_PAUSE_CAPTURE_TIME)
                        .addMetric("fs_time", (double) milliseconds));
            }
        });
    }

    /**
     * Indicates whether the user has granted or denied permission to perform screen recording.
     *
     * @param permission The type of {@link RecordingPermissionOption}
     */
    public static void setRecordingPermission(final RecordingPermissionOption permission) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.setRecordingPermission(permission);
            }
        });
    }

    /**
     * Sets global flag that, if enabled, will cause automask to output debug logging.
     *
     * @param isEnabled if true, will enable debug logging
     */
    public static void setMaskingDebugEnabled(final boolean isEnabled) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                // The static flag is set even while instance is null, so a later initRecording
                // still passes it to DbaManager.
                setMaskingDebugEnabledFlag(isEnabled);
                // instance may not exist yet, so only an existing facade is updated.
                if (instance != null) {
                    instance.setMaskingDebugEnabled(isEnabled);
                }

                if (isEnabled) {
                    Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.MASKING, "Debug masking enabled");
                    Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.MASKING, "WARNING: Debug masking will interfere with the final masks; it should be disabled when reviewing processed DBAs");
                    // Only enabling is recorded as a storage event; disabling is just logged.
                    EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SET_MASKING_DEBUG_ENABLED));
                } else {
                    Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.MASKING, "Debug masking disabled");
                }
            }
        });
    }

    public static void setMaskingDebugEnabledFlag(boolean b) {
        maskingDebugEnabledFlag = b;
    }

    /**
     * Check if DBA should be enabled. DBA is disabled if the device OS version is not supported,
     * if DBA is turned off in the configuration, or if the user has opted out
     *
     * @param application app context needed for user opt out
     * @param config      configuration of the app
     * @return true if DBA should be enabled, false otherwise
     */
    private boolean checkShouldEnableDBA(Application application, IConfiguration config) {

        // Checks return false at the first failure, so the opt-out check runs only after the OS
        // and server checks pass.
        VersionComparator versionComparator = new VersionComparator();
        String osVersion = Build.VERSION.RELEASE;
        boolean isUserEnabled = false;

        // check OS version compatibility
        if (!AndroidVersionCheck.isSupported()) {
            return false;
        }

        // check that the servers have enabled DBA and
        // that the OS version has not exceeded the maximum supported.
        if (BaseProduct.config.getDBAConfiguration() == null) {
            // A missing DBA configuration disables recording rather than defaulting to enabled.
            return false;
        }
        // Reads the static BaseProduct.config, not the config parameter; the parameter is used
        // only for the opt-out check.
        if (!BaseProduct.config.getDBAConfiguration().isEnabled() ||
                !versionComparator.isOsVersionSupported(osVersion, BaseProduct.config.getDBAConfiguration().getMaxSupportedOS())) {
            return false;
        }

        // check that the user has not opted out
        isUserEnabled = new UserOptOutChecker(application, config).checkIsUserEnabled();

        return isUserEnabled;
    }

    /**
     * @return The list of masked View references, or an empty list if the SDK has not started.
     */
    public static List<WeakReference<View>> getMaskedViews() {
        // Returns a new empty list before start, so callers never receive null.
        if (!isCoreStarted()) {
            return new ArrayList<>();
        }

        return instance.getMaskedViews();
    }

    /**
     * Returns the value of the test group for a specified key.
     *
     * @param key The key of the test group
     * @return The value of the test group with that specified key, or null if the SDK has not started
     */
    public static String getTestGroup(String key) {
        // Returns null, not an empty string, before the SDK starts, so callers must handle null.
        if (!isCoreStarted()) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.SDK_LIB, "Error: calling getTestGroupValue() before SDK has started");
            return null;
        }
        return instance.getTestGroup(key);
    }

    /**
     * Initialize the recording module into the defined state. If the {@link DbaManager} is being used, it is passed
     * the initialization parameters then returned to {@link #instance}. If the {@link NoOpDbaApi} is being used, it is
     * directly given to {@link #instance}
     *
     * @param application Application needed for context
     * @param config   configuration
     * @param enabled          true to use the actual recording module, false to use the no-op module
     */
    private static void initRecording(Application application, final IConfiguration config, boolean enabled) {

        // The disabled path still installs a module, so the facade exists and public calls have a
        // target.
        if (!enabled) {
            Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Initializing context with recording disabled");
            updateRecordingModule(application, new NoOpDbaApi());
        } else {
            Logging.log(Logging.LogLevel.INFO, LogTags.SDK_LIB, "Initializing context with recording enabled");
            // DbaManager is fully initialized before it is handed to the facade in
            // updateRecordingModule.
            RecorderFacade recordingModule = RecorderFacade.Companion.getInstance(application);
            DbaManager.getOrCreate(config.isPerfLoggingEnabled(), DBA.maskingDebugEnabledFlag)
                    .initializeWithSettingsId(application, config.getCustomerKey(), StateManager.getInstance(), recordingModule);
            updateRecordingModule(application, DbaManager.getInstance());
            // If an activity is already current, its start and resume callbacks are replayed in
            // lifecycle order, since they happened before initialization.
            Activity activity = CoreContext.getInstance().getCurrentActivity();

            if (activity != null) {
                DbaManager.getInstance().onActivityStarted(activity);
                DbaManager.getInstance().onActivityResumed(activity);
            }
            DbaManager.getInstance().registerSessionReceiver();
        }

        // Override the environment from the configuration when recording is enabled
        if (enabled) {
            // Only the enabled path overrides the environment, and only after the recording module
            // is installed.
            Environment.instance().overrideEnvironmentFromConfig(config);
        }
    }

    /**
     * <b>isPaused</b><br/>
     * Whether DBA recording is paused or not.
     *
     * @return boolean Whether or not recording is paused.
     */
    public static boolean isPaused() {
        // Reports false rather than touching instance when the SDK has not started.
        if (!isCoreStarted()) {
            return false;
        }
        return instance.isPaused();
    }

    /**
     * <b>isRecording</b><br/>
     * Returns whether DBA Recording is enabled or not.
     *
     * @return boolean Whether or not recording is enabled.
     */
    public static boolean isRecording() {
        // Reports false rather than touching instance when the SDK has not started.
        if (!isCoreStarted()) {
            return false;
        }
        return instance.isRecording();
    }

    /**
     * <b>logDBAPageChange</b><br/>
     * Logs a page change with the given page name.
     *
     * @param name The name of the page
     */
    public static void logDBAPageChange(final String name) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.logPageChange(name);
            }
        });
    }

    /**
     * <b>maskView</b><br/>
     * Masks a View's data.
     *
     * @param view The {@link View} to mask.
     */
    public static void maskView(final View view) {
        // Uses the instant runner instead of the submit path most calls use; unmaskView does the
        // same, so the two keep the same handling.
        runInstantlyOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.maskView(view);
            }
        });
    }

    /**
     * Passes the result of a permission request on to DBA.
     *
     * @param requestCode  requestCode Code for a request
     * @param permissions  String array of permissions
     * @param grantResults int array of grant results
     */
    public static void onRequestPermissionsResult(final int requestCode, @NotNull final String[] permissions, @NotNull final int[] grantResults) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        });
    }

    /**
     * <b>registerInterfaceActivity</b><br/>
     * Registers the interface activity with DBA, if the SDK has started.
     */
    public static void registerInterfaceActivity() {
        // Before start this does nothing and is not queued, unlike most other calls.
        if (!isCoreStarted()) {
            return;
        }
        instance.registerInterfaceActivity();
    }

    /**
     * <b>requestBeginRecording</b><br/>
     * Request that recording begins.
     *
     * @see #setRecordingPermission
     */
    public static void requestBeginRecording() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.requestBeginRecording();
            }
        });
    }

    /**
     * Resets the capture rate.
     *
     * @see #setCaptureRate(int)
     */
    public static void resetCaptureRate() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.resetCaptureRate();
                EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_RESET_CAPTURE_RATE));
            }
        });
    }

    /**
     * Restores the recording permission to its default value.
     */
    public static void resetRecordingPermission() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.resetRecordingPermission();
            }
        });
    }

    /**
     * Resumes DBA recording from a paused state.
     *
     * @see #pauseRecording()
     */
    public static void resumeRecording() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.resumeRecording();
            }
        });
    }

    /**
     * <b>setCaptureRate</b><br/>
     * Specifies the percentage of frames that will be recorded.
     *
     * @param percent The percent to set.
     */
    public static void setCaptureRate(final int percent) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.setCaptureRate(percent);
                EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SET_CAPTURE_RATE)
                        .addMetric("fs_captureRate", (double) percent));
            }
        });
    }

    /**
     * <b>setTestGroup</b><br/>
     * Associates a user-defined test group key-value pair.
     *
     * @param groupKey The identifying key of a test group
     * @param value    The value of the test group
     */
    public static void setTestGroup(final String groupKey, final String value) {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.setTestGroup(groupKey, value);
            }
        });
    }

    /**
     * <b>stopRecording</b><br/>
     * Stops DBA recording.
     */
    public static void stopRecording() {
        submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.stopRecording();
            }
        });
    }

    /**
     * Replaces the instance with a stub.
     */
    private static synchronized void stubInstance() {
        // Replaces any existing facade, including one created by updateRecordingModule.
        instance = new DBAFacadeStub();
    }

    /**
     * <b>unmaskView</b><br/>
     * Unmasks data of an already-masked view.
     *
     * @param view The {@link View} to unmask.
     */
    public static void unmaskView(final View view) {
        runInstantlyOrAddToQueueIfSdkNotStarted(new Runnable() {
            @Override
            public void run() {
                instance.unmaskView(view);
            }
        });
    }

    /**
     * Update the module that processes the raw recording output. If it's the first time it's ever being set, instantiate
     * the instance of {@link DBAFacade} with the new module. Otherwise, just set it on the existing instance.
     *
     * @param module one of {@link DbaManager} or {@link NoOpDbaApi}
     */
    private static void updateRecordingModule(Application application, DbaApi module) {
        // The first module creates the facade; later calls only swap the module and keep the
        // existing facade.
        if (instance == null) {
            instance = new DBAFacade(application, module, StateManager.getInstance());
        } else {
            instance.setRecordingModule(module);
        }
    }

    protected static DBAFacade instance;

    @Override
    public void completeProductInitialization(Application application, IConfiguration config, IConfiguration appConfig) {
        // Enablement and initialization use appConfig; the config parameter is not read here.
        boolean enableDBA = checkShouldEnableDBA(application, appConfig);
        initRecording(application, appConfig, enableDBA);
    }

    @Override
    public boolean getIsStarted() {
        // Any facade counts as started, including the stub and one holding the no-op module.
        return instance != null;
    }

    @Override
    public void initStubInstance() {
        stubInstance();
    }

    @Override
    public void logFeatures(Application application, IConfiguration config) {
        new DbaFeatureLogging(new FeatureEvent()).logFeaturesIfNecessary(application, config);
    }

    @Override
    public boolean prepareProduct(Application application, IConfiguration config) {
        boolean enableDBA = checkShouldEnableDBA(application, config);
        initRecording(application, config, enableDBA);
        // Always true, even when the checks disable recording; that case installs the no-op module
        // instead.
        return true;
    }

    /**
     * Resets the state of the recording module held by the {@link DBAFacade}.
     */
    @Override
    public void resetProductState() {
        // Assumes instance was already set by prepareProduct, completeProductInitialization or
        // initStubInstance.
        instance.getRecordingModule().resetState();
    }

    @Override
    public void stopProduct() {
    }

    @Override
    public boolean validateConfig(String config) {
        return new DbaConfigurationValidator().validate(config);
    }
}
