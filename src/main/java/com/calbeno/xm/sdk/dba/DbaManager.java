/*
 * Coordinates session replay by wiring a session manager, recorder, hoover event stream,
 * diagnostic logger, submission queue, permission handler and test-group storage, then forwarding
 * most DbaApi calls to one of them. A single shared instance comes from getOrCreate; its
 * constructor registers it for activity lifecycle callbacks and as the recording context provider.
 * initialize, or initializeWithSettingsId which builds default collaborators, must run before most
 * methods, because they dereference the session controller or recorder without a null check. The
 * permission handler, test-group storage and submission queue are created on first use when
 * initialize was given none. This manager also acts as listener for both the session manager and
 * the keyboard checker.
 */
package com.calbeno.xm.sdk.dba;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calbeno.xm.sdk.LifecycleCallbacks;
import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.InstallationId;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.UniqueIdBase;
import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.InternalLifecycleObserverSync;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.provider.CoreServiceProviderCollection;
import com.calbeno.xm.sdk.common.provider.RecordingContextServiceProvider;
import com.calbeno.xm.sdk.common.stateTracking.StateManager;
import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.DiagnosticEventLogger;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.persistence.DiagnosticEventSqlStore;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing.DiagnosticEventPublisher;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.publishing.DiagnosticEventRetryParameters;
import com.calbeno.xm.sdk.dba.hoover.HooverEventListener;
import com.calbeno.xm.sdk.dba.hoover.HooverStream;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.PageChangeEvent;
import com.calbeno.xm.sdk.dba.jobQueue.IntentJobDispatcher;
import com.calbeno.xm.sdk.dba.recorder.RecorderFacade;
import com.calbeno.xm.sdk.dba.recorder.chunking.StopReason;
import com.calbeno.xm.sdk.dba.recorder.permissions.PermissionStateHandler;
import com.calbeno.xm.sdk.dba.recorder.permissions.RecordingPermissionController;
import com.calbeno.xm.sdk.dba.recorder.permissions.RecordingPermissionManager;
import com.calbeno.xm.sdk.dba.session.RecordingStartReceiver;
import com.calbeno.xm.sdk.dba.session.SessionController;
import com.calbeno.xm.sdk.dba.session.SessionManager;
import com.calbeno.xm.sdk.dba.session.SessionStateMachine;
import com.calbeno.xm.sdk.dba.submission.SubmissionManager;
import com.calbeno.xm.sdk.dba.submission.SubmissionManagerImpl;
import com.calbeno.xm.sdk.dba.submission.persistence.SQLSubmissionStore;
import com.calbeno.xm.sdk.dba.testGroups.TestGroupPreferences;
import com.calbeno.xm.sdk.dba.testGroups.TestGroupStorage;
import com.calbeno.xm.sdk.internal.DBAProxy;
import com.calbeno.xm.sdk.internal.RecordingPermissionOption;

import strings.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public class DbaManager implements RecordingContextServiceProvider, DbaApi, InternalLifecycleObserverSync, ForbiddenKeyboardListener, SessionController, RecordingPermissionManager {

    /**
     * Set only by initialize. The lazy getters below pass it to the objects they build, so before
     * initialize they receive null.
     */
    private Context context;
    /**
     * Built by initSettings or injected with setSettings.
     */
    private DbaComponents settings;
    private HooverStream hooverStream;
    /**
     * Reports back to this manager through onForbiddenKeyboardDetected.
     */
    private KeyboardChecker dispatcher;
    private DiagnosticEventLogger diagnosticLogger;
    private RecorderFacade recorder;
    /**
     * Target of most session and masking calls. It is null until initialize runs.
     */
    private SessionManager sessionController;
    private SubmissionManager queue;
    private RecordingPermissionManager permissionsHandler;
    private RecordingStartReceiver sessionReceiver;
    private TestGroupStorage testGroupsCache;
    /**
     * Held so that initializeWithSettingsId can hand it to the HooverStream it builds.
     */
    private HooverEventListener hooverListener;

    /**
     * Optional. It is notified last in onRecordingEnabled.
     */
    private RecordingStartedListener recordingStartedListener;
    /**
     * Pushed into the session controller. isDbaEnabled does not read it.
     */
    private boolean dbaEnabled;
    /**
     * Passed to DbaComponents when initSettings builds the settings.
     */
    private boolean testMode;

    /**
     * Created by the first getOrCreate call and reused afterwards.
     */
    private static DbaManager instance;


    /**
     * Test mode off and DBA disabled.
     */
    public DbaManager() {
        this(false, false);
    }

    public DbaManager(boolean testMode, boolean isDbaEnabled) {
        super();
        this.testMode = testMode;
        // Only stores the flag here, because sessionController is still null. initialize pushes
        // the flag later.
        setDbaEnabled(isDbaEnabled);

        LifecycleCallbacks.registerActivityLifecycleCallbacks(this);

        CoreServiceProviderCollection.getInstance().setRecordingContextProvider(this);
    }

    public static DbaManager getInstance() {
        return getOrCreate(false, false);
    }

    /**
     * The arguments only matter on the first call. For example, getOrCreate(true, true) after
     * getInstance() still returns the instance built with false and false.
     */
    public static DbaManager getOrCreate(boolean testMode, boolean dbaEnabled) {
        if (instance == null) {
            instance = new DbaManager(testMode, dbaEnabled);
        }
        return instance;
    }


    /**
     * Settings are built first. Then each default collaborator is created, the two SQL stores
     * getting separate Storage objects, and everything is handed to initialize. The new
     * HooverStream receives whatever listener the hooverListener field holds at this moment.
     */
    public void initializeWithSettingsId(Context context, long settingsId, StateManager stateManager, RecorderFacade recorder) {
        initSettings(context);

        this.initialize(
                context,
                DbaComponents.sessionFactory.create(settingsId),
                stateManager,
                new HooverStream(context, hooverListener),
                new DiagnosticEventLogger(
                        new DiagnosticEventPublisher(),
                        new DiagnosticEventSqlStore(context, new Storage(context)),
                        new DiagnosticEventRetryParameters()),
                recorder,
                new SubmissionManagerImpl(
                        new SQLSubmissionStore(context, new Storage(context)),
                        new IntentJobDispatcher(context)),
                new RecordingPermissionController(context, Dispatchers.getIO()),
                new TestGroupPreferences(context, Dispatchers.getIO())
        );

    }

    /**
     * Replaces any settings injected earlier through setSettings.
     */
    private void initSettings(Context context) {
        this.settings = new DbaComponents(testMode);
        this.settings.initialize(context);
    }


    public void setRecordingStartedListener(RecordingStartedListener recordingStartedListener) {
        this.recordingStartedListener = recordingStartedListener;
    }

    public void setSettings(DbaComponents settings) {
        this.settings = settings;
    }


    /**
     * The session manager is initialized, given the current enabled flag and registered with this
     * manager as listener before the other collaborators are stored. The keyboard checker and the
     * start receiver are created anew on every call.
     */
    public void initialize(
            Context context,
            SessionManager sessionController,
            StateManager networkTracker,
            HooverStream hooverStream,
            DiagnosticEventLogger logger,
            RecorderFacade recorder,
            SubmissionManager submissionQueue,
            RecordingPermissionManager permissionsHandler,
            TestGroupStorage testGroupsCache) {

        this.context = context;
        this.sessionController = sessionController;
        sessionController.initialize();
        // The enabled flag set in the constructor could not reach the controller then, so it is
        // applied here.
        sessionController.setDbaEnabled(this.dbaEnabled);
        sessionController.setListener(this);
        this.hooverStream = hooverStream;
        this.diagnosticLogger = logger;

        this.recorder = recorder;
        this.queue = submissionQueue;
        this.permissionsHandler = permissionsHandler;

        this.dispatcher = new KeyboardChecker();
        this.dispatcher.setListener(this);
        // Not registered with the broadcast dispatcher until registerSessionReceiver is called.
        this.sessionReceiver = new RecordingStartReceiver();
        this.testGroupsCache = testGroupsCache;
    }


    @Override
    public void onAppForeground() {
        sessionController.onAppForeground();
    }

    @Override
    public void pauseSession() {
        sessionController.pauseSession();
    }

    @Override
    public void resumeSession() {
        sessionController.resumeSession();
    }

    /**
     * Both guards log and return. For example, a second call while a session is active only logs
     * "already active". A session starts only when the configuration enables DBA and none is
     * active.
     */
    @Override
    public void startRecording2() {
        if (!isDbaEnabled()) {
            Logging.log(Logging.LogLevel.INFO, LogTags.DBA_SESSION, "Requested recording start; DBA is disabled");
            return;
        }
        if (sessionController.isActive()) {
            Logging.log(Logging.LogLevel.INFO, LogTags.DBA_SESSION, "Requested recording start; session is already active");
            return;
        }
        sessionController.startSession();
        Logging.log(Logging.LogLevel.INFO, LogTags.DBA_SESSION, "Requested recording start; starting session");
    }

    @Override
    public void beginSession() {
        sessionController.beginSession();
    }

    @Override
    public void stop() {
        // The recorder is told the session was aborted before the queued submissions are
        // discarded. The queue is created on demand if none was supplied.
        recorder.sessionAborted();
        this.getSubmissionQueue().clear();
    }

    @Override
    public void pause() {
        // Refreshes the submission queue, which is created on demand.
        this.getSubmissionQueue().refresh();
    }

    @Override
    public void closeSession() {
        this.getSessionController().closeSession();
    }

    @Override
    public void endSession() {
        sessionController.endSession();
    }

    @Override
    public void clearSession() {
        sessionController.clearSession();
    }

    @Override
    public void suspendSession() {
        sessionController.suspendSession();
    }

    @Override
    public void stopRecording() {
        // Goes to the permission handler, unlike stopRecording2, which stops the recorder
        // directly.
        getPermissionsHandler().stopRecording();
    }


    /**
     * Events are dropped when no logger has been set by initialize.
     */
    public void logDiagnosticEvent(DiagnosticEvent diagnosticEvent) {
        if (diagnosticLogger != null) {
            diagnosticLogger.persistEvent(diagnosticEvent);
        }
    }

    @Override
    public void startRecording() {
        getPermissionsHandler().startRecording();
    }



    // ----------------------------------------
    //  Permission delegation methods
    // ----------------------------------------

    @Override
    public void requestRecordingPermissions() {
        // The recorder is notified before the handler is released. The cast throws
        // ClassCastException if the handler in use does not implement PermissionStateHandler.
        getRecorder().onRecordingPermissionsRequested();
        ((PermissionStateHandler) getPermissionsHandler()).release();
    }

    @Override
    public void addStateChangedListener(@NotNull DBAProxy.PermissionStateChangedListener listener) {
        getPermissionsHandler().addStateChangedListener(listener);
    }

    @Override
    public void setOption(RecordingPermissionOption newOption) {
        // Choosing ALLOW_NEVER while a session is active stops that session before the new option
        // reaches the permission handler.
        if (newOption.equals(RecordingPermissionOption.ALLOW_NEVER) && hasActiveSession()) {
            getSessionController().stopSession();
        }
        getPermissionsHandler().setOption(newOption);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling while a session is active stops the session first, then passes the flag on.
        if (!enabled && hasActiveSession()) {
            getSessionController().stopSession();
        }
        getPermissionsHandler().setEnabled(enabled);
    }

    @Override
    public RecordingPermissionOption getOption() {
        return getPermissionsHandler().getOption();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getPermissionsHandler().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void dispose() {
        getPermissionsHandler().dispose();
    }



    // ----------------------------------------
    // Event observer methods
    // ----------------------------------------

    @Override
    public void addEventObserver(DBAEventObserver observer) {
        sessionController.addEventObserver(observer);
    }


    // ----------------------------------------
    // Masking methods
    // ----------------------------------------

    @Override
    public void maskView(View view) {
        sessionController.maskView(view);
    }

    @Override
    public void unmaskView(View view) {
        sessionController.unmaskView(view);
    }

    @Override
    public void sendHooverEvent(HooverEvent hooverEvent) {
        // Events are dropped while no stream exists.
        if (hooverStream != null) {
            hooverStream.sendEvent(hooverEvent);
        }
    }

    @Override
    public void setHooverListener(HooverEventListener hooverEventListener) {
        // Stored as well, so a stream built later by initializeWithSettingsId picks up this
        // listener.
        this.hooverListener = hooverEventListener;
        this.hooverStream.setHooverListener(hooverEventListener);
    }

    @Override
    public void setDbaEnabled(boolean gazeThoughtEnabled) {
        this.dbaEnabled = gazeThoughtEnabled;
        // Before initialize the flag is only stored. initialize forwards it later.
        if (sessionController != null) {
            sessionController.setDbaEnabled(this.dbaEnabled);
        }
    }

    @Override
    public void setSessionState(int state) {
        sessionController.setSessionState(state);
    }

    @Override
    public void setSessionTimeout(long timeout) {
        sessionController.setSessionTimeout(timeout);
    }

    @Override
    public void refreshSession() {
        sessionController.refreshSession();
    }

    @Override
    public void uploadSession() {
        sessionController.uploadSession();
    }

    @Override
    public void resetSession() {
        sessionController.resetSession();
    }

    @Override
    public void setTestGroupValue(String key, String value) {
        getTestGroupsProvider().setValue(key, value);
    }

    @Override
    public String getTestGroupValue(String key) {
        return getTestGroupsProvider().getValue(key);
    }

    @Override
    public void setScreenName(String screenName) {
        sessionController.setScreenName(screenName);
    }

    @Override
    public PageChangeEvent getPageChangeEvent(boolean consume) {
        // Returns null when initialize has not yet set a controller.
        if (sessionController != null) {
            return sessionController.getPageChangeEvent(consume);
        }

        return null;
    }

    @Override
    public String getSessionId() {
        return sessionController.getSessionId();
    }

    public Context getContext() {
        return context;
    }

    public InstallationId getVisitorId() {
        // Read statically from HooverStream, so it works without initialize.
        return HooverStream.getVisitorId();
    }

    public boolean isSdkEnabled() {
        // Always true, whatever the DBA flag or configuration.
        return true;
    }

    public DbaComponents getSettings() {
        return settings;
    }

    public RecorderFacade getRecorder() {
        return recorder;
    }

    public SessionManager getSessionController() {
        return sessionController;
    }

    public int getSiteId() {
        Configuration config = ConfigurationLoader.getInstance().getCurrentConfiguration();
        // Gives -1 when no configuration has been loaded.
        return config == null ? -1 : config.getSiteId();
    }

    // Created on first use when none was supplied to initialize()
    public SubmissionManager getSubmissionQueue() {
        // Relies on context, which is null until initialize has run.
        return queue != null ? queue : (queue = new SubmissionManagerImpl(
                new SQLSubmissionStore(context, new Storage(context)),
                new IntentJobDispatcher(context)));
    }


    public void registerSessionReceiver() {
        // Registers the receiver created in initialize, so it needs initialize to have run first.
        CoreContext.getInstance().getBroadcastIntentDispatcher().registerReceiver(this.sessionReceiver);
    }

    private RecordingPermissionManager getPermissionsHandler() {
        // Builds the default controller on the IO dispatcher the first time no handler is
        // available.
        return permissionsHandler != null ? permissionsHandler : (permissionsHandler = new RecordingPermissionController(context, Dispatchers.getIO()));
    }

    private TestGroupStorage getTestGroupsProvider() {
        // Builds preference-backed storage on the IO dispatcher the first time none is available.
        return testGroupsCache != null ? testGroupsCache : (testGroupsCache = new TestGroupPreferences(context, Dispatchers.getIO()));
    }

    @Override
    public String getVisitorIdString() {
        UniqueIdBase visitorId = HooverStream.getVisitorId();
        // Returns an empty string when HooverStream has no visitor id.
        return visitorId != null ? visitorId.asString() : "";
    }



    @Override
    public List<WeakReference<View>> getMaskedViews() {
        return sessionController.getMaskedViews();
    }

    @Override
    public void flushEvents() {
        sessionController.flushEvents();
    }

    @Override
    public void onNetworkTypeChanged(NetworkType networkType) {
        // Ignored while no stream exists.
        if (hooverStream != null) {
            hooverStream.onNetworkedChanged(networkType);
        }
    }


    @Override
    public void onStorageExhausted(String reason) {
        // Records a failed diagnostic event of type MOVIE_CAPTURE_START. For example, the reason
        // "disk full" gives the message "Device does not have enough available storage: disk
        // full".
        DiagnosticEvent diagnosticEvent = new DiagnosticEvent(
                DiagnosticEvent.EventType.MOVIE_CAPTURE_START,
                false,
                StringUtils.concat("Device does not have enough available storage: ", reason)
        );
        logDiagnosticEvent(diagnosticEvent);

        // The same reason is logged as an ingestion event under the fs_reason property.
        Event event = new Event(Event.EventType.STORAGE_EXHAUSTED)
                .addProperty("fs_reason", reason);
        EventLogger.logEvent(event);

        // The session controller is told last, and only if initialize has run.
        if (sessionController != null) {
            sessionController.onStorageExhausted();
        }
    }

    @Override
    public void resetVisitorId() {
        HooverStream.resetVisitorId();
    }

    @Override
    public void onRecordingEnabled() {
        // Resets the hoover session timeout first. Then the session controller and the recorder
        // are informed, and the optional listener is called at the end.
        if (hooverStream != null) {
            hooverStream.resetSessionTimeout();
        }

        sessionController.onRecordingEnabled();
        recorder.onPermissionsGranted();

        if (this.recordingStartedListener != null) {
            recordingStartedListener.onRecordingStarted();
        }

    }

    @Override
    public void pauseRecording() {
        sessionController.pauseRecording();
    }

    @Override
    public void stopRecording2() {
        // The recorder stops before the state machine receives RECORDING_STOPPED.
        recorder.stopRecording();
        sessionController.onSessionEvent(SessionStateMachine.SessionEvent.RECORDING_STOPPED);
    }

    @Override
    public boolean isDbaEnabled() {
        // Reads the loaded configuration, so calls to setDbaEnabled do not change this result.
        return ConfigurationLoader.getInstance().getCurrentConfiguration().getDBAConfiguration().isEnabled();
    }

    @Override
    public boolean isRecording() {
        return sessionController.isRecording();
    }

    @Override
    public boolean hasActiveSession() {
        return sessionController.hasActiveSession();
    }

    @Override
    public boolean isSessionInProgress() {
        return sessionController.isSessionInProgress();
    }

    /**
     * The activity hooks from DbaApi do nothing in this class.
     */
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onFirstPageResumed() {
        recorder.onFirstPageResumed();
    }

    @Override
    public void onPageChange() {
        recorder.onPageChange();
    }

    @Override
    public void onRecordingStopped(StopReason stopReason) {
        if (sessionController != null) {
            sessionController.onRecordingStopped(stopReason);
        }
    }

    /**
     * Forwards a session timeout to the recorder.
     */
    @Override
    public void onSessionTimeout() {
        recorder.onSessionTimeout();
    }

    /**
     * The lifecycle callbacks received through registerActivityLifecycleCallbacks all have empty
     * bodies here.
     */
    @Override
    public void activityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void activityStarted(Activity activity) {

    }

    @Override
    public void activityResumed(Activity activity) {

    }

    @Override
    public void activityPaused(Activity activity) {

    }

    @Override
    public void activitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void activityStopped(Activity activity) {

    }

    @Override
    public void activityDestroyed(Activity activity) {

    }

    @Override
    public void onForbiddenKeyboardDetected() {
        // The session is cleared before the log line is written.
        getSessionController().clearSession();
        Logging.log(Logging.LogLevel.INFO, LogTags.MASKING, "Session ending as custom keyboard detected");
    }


    /**
     * Single callback, invoked at the end of onRecordingEnabled.
     */
    public interface RecordingStartedListener {

        void onRecordingStarted();

    }


}
