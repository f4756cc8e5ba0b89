package com.calbeno.xm.sdk.predictive.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ConfigurationLoader;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.EligibleMeasureConfigurations;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SignificantEvent;
import com.calbeno.xm.sdk.common.configuration.SurveyStyle;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.events.BaseEventSource;
import com.calbeno.xm.sdk.common.events.TriggerEventObserver;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration;
import com.calbeno.xm.sdk.common.storyEngine.enums.TrackingStates;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.common.utils.valuesProvider.DefaultValuesProvider;
import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;
import com.calbeno.xm.sdk.predictive.tracker.app.ActivityInviteLauncher;
import com.calbeno.xm.sdk.predictive.tracker.app.PersistedStateStore;
import com.calbeno.xm.sdk.predictive.tracker.listeners.BaseInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomContactInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomExitSurveyInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.CustomInSessionInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.listeners.DefaultInviteListener;
import com.calbeno.xm.sdk.predictive.tracker.network.SurveyEvent;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;
import com.calbeno.xm.sdk.predictive.tracker.services.ExitSurveyServiceClientImpl;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.predictive.tracker.state.AbstractTrackerState;
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext;
import com.calbeno.xm.sdk.rulesEngine.tracking.InviteTrackerState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Follows the respondent for the survey products: counts launches, page views and significant
 * events, checks the measures' criteria and sampling, shows the invite, and starts the survey
 * when it is accepted. State changes are kept through PersistedStateStore.
 */
public class TrackingContext implements ITrackerStateContext {

    /**
     * What was going on when the network went away.
     */
    public enum ConnectivityState {
        LOADING_SURVEY,
        SENDING_DETAILS
    }

    private static TrackingContext instance;

    private Application application;
    private IConfiguration configuration;
    private PersistedState state;
    private AbstractTrackerState trackerState = new AbstractTrackerState() { };
    private ValuesProvider stringsProvider;
    private ExitSurveyServiceClient exitSurveyServiceClient = new ExitSurveyServiceClientImpl();
    private UserSamplingSelection userSamplingSelection;
    private NotificationServiceImpl notificationServiceImpl;
    private BaseInviteListener inviteListener;
    private final BaseEventSource observers = new BaseEventSource() { };
    private boolean surveyActivityInitiated;
    private boolean launched;
    private MeasureConfigurationInternal currentMeasure;
    private EligibleMeasureConfigurations currentEligible;

    public static synchronized TrackingContext getInstance() {
        if (instance == null) {
            instance = new TrackingContext();
        }
        return instance;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Takes a new configuration. The first real one also counts this launch.
     */
    public void update(Application application, IConfiguration configuration) {
        if (application != null) {
            this.application = application;
        }
        this.configuration = configuration;
        if (this.application == null) {
            return;
        }
        if (stringsProvider == null) {
            stringsProvider = new DefaultValuesProvider(this.application);
        }
        PersistedStateStore.initialiseState(this.application, configuration);
        state = PersistedStateStore.loadStateSafely(this.application);
        if (configuration instanceof ConfigurationStub) {
            return;
        }
        if (RulesEngineConfiguration.isRulesEngine(getCurrentConfiguration())) {
            state.setState(TrackingStates.RULES_ENGINE_TRACKING);
            if (!(trackerState instanceof InviteTrackerState)) {
                trackerState = new InviteTrackerState();
            }
        }
        if (!launched) {
            applicationLaunched();
        } else {
            persistState(state);
        }
    }

    public void initLogging(Application application) {
        EventLogger.initialize(application);
    }

    public PersistedState getState() {
        if (state == null && application != null) {
            state = PersistedStateStore.loadStateSafely(application);
        }
        return state;
    }

    public void persistState(PersistedState persistedState) {
        state = persistedState;
        if (application != null && persistedState != null) {
            PersistedStateStore.saveState(application, persistedState);
        }
    }

    public IConfiguration getConfiguration() {
        return configuration;
    }

    public com.calbeno.xm.sdk.common.configuration.Configuration getCurrentConfiguration() {
        return configuration instanceof com.calbeno.xm.sdk.common.configuration.Configuration
                ? (com.calbeno.xm.sdk.common.configuration.Configuration) configuration : null;
    }

    public String currentConfigurationToJson() {
        return configuration == null ? null : configuration.getRawJSON();
    }

    /**
     * The current configuration when the JSON is its own or cannot be read.
     */
    public com.calbeno.xm.sdk.common.configuration.Configuration currentConfigurationFromJson(String json) {
        com.calbeno.xm.sdk.common.configuration.Configuration current = getCurrentConfiguration();
        if (json == null || (current != null && json.equals(current.getRawJSON()))) {
            return current;
        }
        try {
            return ConfigurationLoader.getInstance().loadFromJSON(json);
        } catch (Exception e) {
            Logging.log(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "Could not read the passed configuration", e);
            return current;
        }
    }

    public ValuesProvider getStringsProvider() {
        return stringsProvider;
    }

    public void setStringsProvider(ValuesProvider stringsProvider) {
        this.stringsProvider = stringsProvider;
    }

    public ExitSurveyServiceClient getExitSurveyServiceClient() {
        return exitSurveyServiceClient;
    }

    public void setExitSurveyServiceClient(ExitSurveyServiceClient exitSurveyServiceClient) {
        this.exitSurveyServiceClient = exitSurveyServiceClient;
    }

    public UserSamplingSelection getUserSamplingSelection() {
        return userSamplingSelection;
    }

    public void setUserSamplingSelection(UserSamplingSelection userSamplingSelection) {
        this.userSamplingSelection = userSamplingSelection;
    }

    public NotificationServiceImpl getNotificationServiceImpl() {
        return notificationServiceImpl;
    }

    public void setNotificationServiceImpl(NotificationServiceImpl notificationServiceImpl) {
        this.notificationServiceImpl = notificationServiceImpl;
    }

    public NotificationServiceImpl getNotificationService() {
        return notificationServiceImpl;
    }

    public AbstractTrackerState getTrackerState() {
        return trackerState;
    }

    public void setTrackerState(AbstractTrackerState trackerState) {
        this.trackerState = trackerState;
    }

    public void setInviteListener(BaseInviteListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    public boolean isSurveyActivityInitiated() {
        return surveyActivityInitiated;
    }

    public void setSurveyActivityInitiated(boolean surveyActivityInitiated) {
        this.surveyActivityInitiated = surveyActivityInitiated;
    }

    /**
     * False only in landscape when the configuration asks for portrait.
     */
    public boolean isOrientationSupported() {
        if (configuration == null || configuration.getSupportLandscape() || application == null) {
            return true;
        }
        return application.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public String getSurveyUrlBase(SurveyStyle surveyStyle) {
        return currentMeasure == null ? null : currentMeasure.getUrl();
    }

    public String getURLEncodedCID() {
        return configuration == null ? null : Util.encode(configuration.getCustomerId());
    }

    //region Counters

    public int getPageViews() {
        return getState() == null ? 0 : state.getPageViews();
    }

    public void incrementPageViews() {
        if (getState() != null) {
            state.setPageViews(state.getPageViews() + 1);
            persistState(state);
        }
    }

    public void incrementSignificantEventsCountWithKey(String key) {
        if (key == null || getState() == null) {
            return;
        }
        SignificantEvent event = state.getSignificantEvents().get(key);
        if (event == null) {
            event = new SignificantEvent(key);
            state.getSignificantEvents().put(key, event);
        }
        event.incrementCount();
        persistState(state);
    }

    public void setSignificantEventCount(String key, int value) {
        if (key == null || getState() == null) {
            return;
        }
        SignificantEvent event = new SignificantEvent(key);
        event.setCount(value);
        state.getSignificantEvents().put(key, event);
        persistState(state);
    }

    public void resetSignificantEventCount(String key) {
        if (key != null && getState() != null) {
            state.getSignificantEvents().remove(key);
            persistState(state);
        }
    }

    public void resetSignificantEvents() {
        if (getState() != null) {
            state.getSignificantEvents().clear();
            persistState(state);
        }
    }

    public void applicationLaunched() {
        launched = true;
        if (getState() != null) {
            state.launched(new Date());
            persistState(state);
        }
    }

    public void applicationExited() {
        trackerState.onApplicationExited(this);
    }

    //endregion

    //region Invites

    /**
     * Checks the measures while the respondent is tracked; the first measure whose criteria are
     * met, and that samples the user in, gets its invite shown.
     */
    public void checkState() {
        if (getState() == null || configuration == null) {
            return;
        }
        if (state.getState() != TrackingStates.TRACKING) {
            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, "Not checking eligibility in state " + state.getState());
            return;
        }
        EventLogger.logEvent(new Event(Event.EventType.ELIGIBILITY_CHECK_REQUESTED));
        List<MeasureConfigurationInternal> eligible = new ArrayList<>();
        for (MeasureConfigurationInternal measure : configuration.getMeasureConfigs()) {
            if (measure.isEligible(state.getLaunchCount(), state.getFirstLaunchDate(), state.getLastLaunchDate(), state.getSignificantEvents(), state.getPageViews())) {
                eligible.add(measure);
            }
        }
        if (eligible.isEmpty()) {
            EventLogger.logEvent(new Event(Event.EventType.ELIGIBILITY_FAILED));
            if (inviteListener != null) {
                inviteListener.onInviteNotShownWithEligibilityFailed(new EligibleMeasureConfigurations(eligible, null));
            }
            return;
        }
        MeasureConfigurationInternal chosen = eligible.get(0);
        EligibleMeasureConfigurations eligibleMeasures = new EligibleMeasureConfigurations(eligible, chosen);
        EventLogger.logEvent(new SurveyEvent(Event.EventType.ELIGIBILITY_MET, chosen));
        boolean sampledIn = userSamplingSelection == null || userSamplingSelection.checkIsUserEnabled(chosen);
        onSamplingCheckCompleted(chosen, sampledIn);
        if (!sampledIn) {
            if (inviteListener != null) {
                inviteListener.onInviteNotShownWithSamplingFailed(eligibleMeasures);
            }
            return;
        }
        presentInvite(chosen, eligibleMeasures);
    }

    public void triggerInvitation(String invitationName) {
        MeasureConfigurationInternal measure = findMeasure(invitationName);
        if (measure == null || getState() == null) {
            return;
        }
        EventLogger.logEvent(new SurveyEvent(Event.EventType.FORCE_SHOW_INVITE, measure));
        List<MeasureConfigurationInternal> measures = new ArrayList<>();
        measures.add(measure);
        presentInvite(measure, new EligibleMeasureConfigurations(measures, measure));
    }

    public void triggerSurvey(String surveyName) {
        triggerSurveyForName(surveyName);
    }

    /**
     * Shows the named measure's survey at once, without invite, criteria or sampling.
     */
    public void triggerSurveyForName(String surveyName) {
        MeasureConfigurationInternal measure = findMeasure(surveyName);
        if (measure == null || getState() == null) {
            return;
        }
        EventLogger.logEvent(new SurveyEvent(Event.EventType.FORCE_SHOW_SURVEY, measure));
        List<MeasureConfigurationInternal> measures = new ArrayList<>();
        measures.add(measure);
        currentMeasure = measure;
        currentEligible = new EligibleMeasureConfigurations(measures, measure);
        setTrackingState(TrackingStates.SURVEY_ACCEPTED);
        startSurvey(measure);
    }

    private MeasureConfigurationInternal findMeasure(String name) {
        if (configuration != null && name != null) {
            for (MeasureConfigurationInternal measure : configuration.getMeasureConfigs()) {
                if (name.equals(measure.getName())) {
                    return measure;
                }
            }
        }
        EventLogger.logEvent(new Event(Event.EventType.INVITE_MEASURE_NOT_FOUND).addProperty("fs_reason", String.valueOf(name)));
        Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "No measure named " + name);
        return null;
    }

    private void presentInvite(MeasureConfigurationInternal measure, EligibleMeasureConfigurations eligibleMeasures) {
        currentMeasure = measure;
        currentEligible = eligibleMeasures;
        state.setCurrentMeasureName(measure.getName());
        IConfiguration.NotificationType type = measure.getNotificationType();
        if (type == IConfiguration.NotificationType.CONTACT) {
            setTrackingState(TrackingStates.CONTACT_INVITED);
        } else if (type == IConfiguration.NotificationType.EXIT_INVITE || type == IConfiguration.NotificationType.EXIT_SURVEY) {
            setTrackingState(TrackingStates.EXIT_SURVEY_INVITED);
        } else {
            setTrackingState(TrackingStates.INVITED);
        }

        if (inviteListener instanceof CustomContactInviteListener) {
            ((CustomContactInviteListener) inviteListener).showInvite(eligibleMeasures);
        } else if (inviteListener instanceof CustomInSessionInviteListener) {
            ((CustomInSessionInviteListener) inviteListener).showInvite(eligibleMeasures);
        } else if (inviteListener instanceof CustomExitSurveyInviteListener) {
            ((CustomExitSurveyInviteListener) inviteListener).showInvite(eligibleMeasures);
        } else {
            InviteLauncher launcher = launcher();
            if (launcher == null) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "No activity to show the invite on");
                EventLogger.logEvent(new SurveyEvent(Event.EventType.INVITE_FAILED_TO_SHOW, measure));
                setTrackingState(TrackingStates.TRACKING);
                return;
            }
            if (type == IConfiguration.NotificationType.IN_SESSION || type == null) {
                launcher.showInvite(measure);
            } else {
                launcher.showExitInvite(measure);
            }
        }
        EventLogger.logEvent(new SurveyEvent(Event.EventType.INVITE_SHOWN, measure));
        onInvitePresented(measure);
    }

    private InviteLauncher launcher() {
        Activity activity = application == null ? null : CoreContext.getInstance(application).getCurrentActivity();
        return activity == null ? null : new ActivityInviteLauncher(activity);
    }

    private void startSurvey(MeasureConfigurationInternal measure) {
        InviteLauncher launcher = launcher();
        if (launcher == null) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.TRIGGER_CODE, "No activity to show the survey on");
            EventLogger.logEvent(new SurveyEvent(Event.EventType.SURVEY_FAILED_TO_SHOW, measure));
            return;
        }
        EventLogger.logEvent(new SurveyEvent(Event.EventType.SURVEY_REQUESTED, measure));
        launcher.startSurvey(measure);
    }

    private void setTrackingState(TrackingStates trackingState) {
        if (getState() != null) {
            state.setState(trackingState);
            persistState(state);
        }
    }

    private InviteTrackerState storyTrackerState() {
        return trackerState instanceof InviteTrackerState && ((InviteTrackerState) trackerState).getCurrentInvite() != null
                ? (InviteTrackerState) trackerState : null;
    }

    /**
     * The user accepted the invite shown: a story's invite takes it over, otherwise an in-session
     * invite opens its survey and an exit invite sends its notification when the app is left.
     */
    public void acceptInvitation() {
        InviteTrackerState storyState = storyTrackerState();
        if (storyState != null) {
            storyState.getCurrentInvite().accept(this);
            return;
        }
        if (currentMeasure == null) {
            return;
        }
        acceptInvitation(currentMeasure);
        setTrackingState(TrackingStates.SURVEY_ACCEPTED);
        IConfiguration.NotificationType type = currentMeasure.getNotificationType();
        if (type == IConfiguration.NotificationType.IN_SESSION || type == null) {
            startSurvey(currentMeasure);
        } else if (type != IConfiguration.NotificationType.CONTACT && notificationServiceImpl != null) {
            sendLocalInviteNotification(currentMeasure);
        }
    }

    public void customInviteAccepted() {
        EventLogger.logEvent(new SurveyEvent(Event.EventType.CUSTOM_INVITE_ACCEPTED, currentMeasure));
        acceptInvitation();
    }

    public void declineInvitation() {
        InviteTrackerState storyState = storyTrackerState();
        if (storyState != null) {
            storyState.getCurrentInvite().decline(this);
            return;
        }
        if (currentMeasure == null) {
            return;
        }
        declineInvitation(currentMeasure);
        setDeclineDate(new Date());
        setTrackingState(TrackingStates.DECLINED);
    }

    public void completeSurvey() {
        InviteTrackerState storyState = storyTrackerState();
        if (storyState != null) {
            storyState.getCurrentInvite().complete(this);
            return;
        }
        if (currentMeasure != null) {
            completeSurvey(currentMeasure);
        }
        setTrackingState(TrackingStates.COMPLETED);
    }

    public void abortSurvey() {
        InviteTrackerState storyState = storyTrackerState();
        if (storyState != null) {
            storyState.getCurrentInvite().abort(this);
            return;
        }
        if (currentMeasure != null) {
            abortSurvey(currentMeasure);
        }
        setTrackingState(TrackingStates.DECLINED);
    }

    public void acceptedLocalNotification() {
        setTrackingState(TrackingStates.SURVEY_ACCEPTED);
    }

    public void refreshPendingInvites() {
        EventLogger.logEvent(new Event(Event.EventType.REFRESH_PENDING_INVITE));
        trackerState.refreshPendingInvites(this);
    }

    public void cancelPendingInvites() {
        EventLogger.logEvent(new Event(Event.EventType.PENDING_INVITE_CANCELLED));
        if (notificationServiceImpl != null) {
            notificationServiceImpl.cancelPendingNotification();
        }
        trackerState.cancelPendingInvites(this);
    }

    public void closeModalView() {
        trackerState.onModalViewClosed(this);
    }

    public void launchREInvitation(MeasureConfigurationInternal measure) {
        InviteLauncher launcher = launcher();
        if (launcher != null) {
            launcher.showInvite(measure);
        }
    }

    public void launchREContactInvitation(MeasureConfigurationInternal measure) {
        InviteLauncher launcher = launcher();
        if (launcher != null) {
            launcher.showReContactInvite(measure);
        }
    }

    public void launchRESurvey(MeasureConfigurationInternal measure) {
        currentMeasure = measure;
        startSurvey(measure);
    }

    public void launchREModalView() {
        InviteLauncher launcher = launcher();
        if (launcher != null) {
            launcher.showThankYou();
        }
    }

    public void resetAll() {
        EventLogger.logEvent(new Event(Event.EventType.TRACKER_RESET));
        currentMeasure = null;
        currentEligible = null;
        persistState(new PersistedState(Util.newRespondentId()));
    }

    public void setRespondentId(String respondentId) {
        if (getState() != null) {
            state.setRespondentId(respondentId);
            persistState(state);
        }
    }

    //endregion

    //region Survey and invite outcomes

    public void onSamplingCheckCompleted(MeasureConfigurationInternal measure, boolean passedSamplingCheck) {
        EventLogger.logEvent(new SurveyEvent(passedSamplingCheck ? Event.EventType.USER_IN_SAMPLING_POOL
                : Event.EventType.USER_NOT_IN_SAMPLING_POOL, measure));
    }

    public void onInvitePresented(MeasureConfigurationInternal measure) {
        if (inviteListener instanceof DefaultInviteListener) {
            ((DefaultInviteListener) inviteListener).onInvitePresented(eligibleFor(measure));
        }
        for (TriggerEventObserver observer : observers()) {
            observer.onInvitePresented(measure.getSurveyId());
        }
    }

    public void onInviteAccepted(MeasureConfigurationInternal measure) {
        for (TriggerEventObserver observer : observers()) {
            observer.onInviteAccepted(measure.getSurveyId());
        }
    }

    public void onInviteDeclined(MeasureConfigurationInternal measure) {
        for (TriggerEventObserver observer : observers()) {
            observer.onInviteDeclined(measure.getSurveyId());
        }
    }

    /**
     * The survey page has loaded.
     */
    public void onSurveyShown(MeasureConfigurationInternal measure) {
        if (getState() != null && measure != null) {
            state.logSurveyShown(measure.getSurveyId(), new Date());
            persistState(state);
        }
        if (inviteListener instanceof DefaultInviteListener) {
            ((DefaultInviteListener) inviteListener).onSurveyPresented(eligibleFor(measure));
        } else if (inviteListener instanceof CustomInSessionInviteListener) {
            ((CustomInSessionInviteListener) inviteListener).onSurveyPresented();
        }
    }

    public void onSurveyCompleted(MeasureConfigurationInternal measure) {
        if (inviteListener instanceof DefaultInviteListener) {
            ((DefaultInviteListener) inviteListener).onSurveyCompleted(eligibleFor(measure));
        } else if (inviteListener instanceof CustomInSessionInviteListener) {
            ((CustomInSessionInviteListener) inviteListener).onSurveyCompleted();
        }
        for (TriggerEventObserver observer : observers()) {
            observer.onSurveyCompleted(measure == null ? null : measure.getSurveyId());
        }
    }

    public void onSurveyAborted(MeasureConfigurationInternal measure) {
        if (inviteListener instanceof DefaultInviteListener) {
            ((DefaultInviteListener) inviteListener).onSurveyCancelledByUser(eligibleFor(measure));
        } else if (inviteListener instanceof CustomInSessionInviteListener) {
            ((CustomInSessionInviteListener) inviteListener).onSurveyCancelledByUser();
        }
        for (TriggerEventObserver observer : observers()) {
            observer.onSurveyAborted(measure == null ? null : measure.getSurveyId());
        }
    }

    public void onNetworkDisconnected(Activity activity, ConnectivityState connectivityState, MeasureConfigurationInternal measure) {
        EligibleMeasureConfigurations eligibleMeasures = eligibleFor(measure);
        if (connectivityState == ConnectivityState.LOADING_SURVEY) {
            EventLogger.logEvent(new SurveyEvent(Event.EventType.SURVEY_FAILED_TO_SHOW, measure).addProperty("fs_reason", Event.REASON_NO_NETWORK));
            if (inviteListener instanceof DefaultInviteListener) {
                ((DefaultInviteListener) inviteListener).onSurveyCancelledWithNetworkError(eligibleMeasures);
            } else if (inviteListener instanceof CustomInSessionInviteListener) {
                ((CustomInSessionInviteListener) inviteListener).onSurveyCancelledWithNetworkError();
            }
        } else if (inviteListener instanceof DefaultInviteListener) {
            ((DefaultInviteListener) inviteListener).onInviteCancelledWithNetworkError(eligibleMeasures);
        } else if (inviteListener instanceof CustomContactInviteListener) {
            ((CustomContactInviteListener) inviteListener).onInviteCancelledWithNetworkError();
        } else if (inviteListener != null) {
            inviteListener.onInviteNotShownWithNetworkError(eligibleMeasures);
        }
    }

    public void onReactivated() {
        for (TriggerEventObserver observer : observers()) {
            observer.onReactivated();
        }
    }

    private EligibleMeasureConfigurations eligibleFor(MeasureConfigurationInternal measure) {
        if (currentEligible != null && (measure == null || measure == currentEligible.getChosenEligibleMeasureConfiguration())) {
            return currentEligible;
        }
        List<MeasureConfigurationInternal> measures = new ArrayList<>();
        if (measure != null) {
            measures.add(measure);
        }
        return new EligibleMeasureConfigurations(measures, measure);
    }

    public void addObserver(TriggerEventObserver observer) {
        observers.addObserver(observer);
    }

    public boolean removeObserver(TriggerEventObserver observer) {
        return observers.removeObserver(observer);
    }

    private List<TriggerEventObserver> observers() {
        return observers.getObservers();
    }

    //endregion

    //region ITrackerStateContext

    @Override
    public void acceptInvitation(MeasureConfigurationInternal measure) {
        EventLogger.logEvent(new SurveyEvent(Event.EventType.INVITE_ACCEPTED, measure));
        if (inviteListener != null) {
            inviteListener.onInviteCompleteWithAccept(eligibleFor(measure));
        }
        onInviteAccepted(measure);
    }

    @Override
    public void declineInvitation(MeasureConfigurationInternal measure) {
        EventLogger.logEvent(new SurveyEvent(Event.EventType.INVITE_DECLINED, measure));
        if (inviteListener != null) {
            inviteListener.onInviteCompleteWithDecline(eligibleFor(measure));
        }
        onInviteDeclined(measure);
    }

    @Override
    public void abortSurvey(MeasureConfigurationInternal measure) {
        EventLogger.logEvent(new SurveyEvent(Event.EventType.SURVEY_ABANDONED, measure));
        onSurveyAborted(measure);
    }

    @Override
    public void completeSurvey(MeasureConfigurationInternal measure) {
        EventLogger.logEvent(new SurveyEvent(Event.EventType.SURVEY_CLOSED, measure));
    }

    @Override
    public void sendLocalInviteNotification(MeasureConfigurationInternal measure) {
        if (notificationServiceImpl != null) {
            notificationServiceImpl.scheduleInviteNotification(measure, 0);
        }
    }

    @Override
    public void refreshPendingIntents(AbstractTrackerState trackerState) {
        if (currentMeasure != null) {
            sendLocalInviteNotification(currentMeasure);
        }
    }

    @Override
    public Date getDeclineDate() {
        return getState() == null ? null : state.getDeclineDate();
    }

    @Override
    public void setDeclineDate(Date date) {
        if (getState() != null) {
            state.setDeclineDate(date);
            persistState(state);
        }
    }

    @Override
    public Date getExitNotificationDate() {
        return getState() == null ? null : state.getExitNotificationDate();
    }

    @Override
    public void setExitNotificationDate(Date date) {
        if (getState() != null) {
            state.setExitNotificationDate(date);
            persistState(state);
        }
    }

    //endregion

    //region Activity lifecycle

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        trackerState.onActivityResumed(this, activity);
    }

    public void onActivityPaused(Activity activity) {
        trackerState.onActivityPaused(this, activity);
    }

    //endregion
}
