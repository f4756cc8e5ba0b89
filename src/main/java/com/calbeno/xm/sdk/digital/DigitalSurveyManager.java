package com.calbeno.xm.sdk.digital;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.calbeno.xm.sdk.ExpDigitalListener;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.provider.CoreServiceProviderCollection;
import com.calbeno.xm.sdk.common.provider.DigitalContextServiceProvider;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.network.DigitalStatusChecker;
import com.calbeno.xm.sdk.digital.network.NetworkCallback;
import com.calbeno.xm.sdk.digital.state.DigitalAction;
import com.calbeno.xm.sdk.digital.state.DigitalState;
import com.calbeno.xm.sdk.digital.state.DigitalStateType;
import com.calbeno.xm.sdk.digital.state.InitialState;
import com.calbeno.xm.sdk.digital.state.DigitalStateMachine;
import com.calbeno.xm.sdk.digital.utils.SurveyUrlBuilder;
import com.calbeno.xm.sdk.digital.view.DigitalSurveyView;

import java.util.List;

/**
 * The public interface for taking a response to a Digital Survey.
 */
public class DigitalSurveyManager implements DigitalSurveyService, DigitalContextServiceProvider {
    private DigitalState currentState;
    private IConfiguration configuration;
    private DigitalSurveyView surveyView;
    private String surveyName;
    private DigitalStatusChecker networkClient;
    /**
     * Empty until a survey starts from IDLE. Each start generates a fresh ID.
     */
    private String respondentId = "";

    private static final Object lock = new Object();
    private static volatile DigitalSurveyManager instance;
    /**
     * Static and shared by the whole process. -1 means no survey ID has been stored, which
     * getSurveyId reports as "N/A".
     */
    private static int surveyId = -1;
    private ExpDigitalListener listener;

    /**
     * Returns the survey URL format supported by this SDK.
     * 
     * @return The supported Survey URL format.
     */
    @Override
    public String getVersion() {
        return SurveyUrlBuilder.getSurveyUrlFormat();
    }

    /**
     * Initializes DigitalSurveyManager with the Android application by
     * creating the DigitalSurveyView and the network client.
     *
     * @param app Android application instance
     * @param config User Configuration
     * @return Always true
     */
    public static boolean initialize(Application app, IConfiguration config) {
        ((DigitalSurveyManager) DigitalSurveyManager.getInstance()).setConfiguration(config);
        ((DigitalSurveyManager) DigitalSurveyManager.getInstance()).createSurveyView(app);

        ((DigitalSurveyManager) DigitalSurveyManager.getInstance()).initNetwork(app);
        return true;
    }

    private void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    @Override
    public DigitalState getCurrentState() {
        return this.currentState;
    }

    private void createSurveyView(Context ctx) {
        surveyView = new DigitalSurveyView(ctx);
    }

    /**
     * Gets the survey id for the specified survey name.
     * 
     * @param surveyName
     *            The name of the Digital Survey.
     * @return String representation of the survey Id.
     */
    private String resolveSurveyId(String surveyName) {
        // Requires setConfiguration to have run; until then getConfiguration returns null.
        return this.getConfiguration().getDigitalSurveyIdForName(surveyName);
    }

    /**
     * Stores the configuration.
     * 
     * @param configuration
     *            Instance of the configuration.
     */
    @Override
    public void setConfiguration(IConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Stores the listener.
     * 
     * @param listener
     *            Listener that will be notified of digital events.
     */
    @Override
    public void setListener(ExpDigitalListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispatchEvent(final ListenerEvent listenerEvent) {
        // With no listener, every event is dropped, including a null one, and nothing is logged.
        if (this.listener == null) {
            return;
        }

        if (listenerEvent == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "EXP_DIGITAL", "listenerEvent is null.");
            return;
        }

        // Callbacks always run on the main thread and are posted, so they arrive after this method
        // returns, whichever thread dispatched.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String surveyName = listenerEvent.getDigitalSurveyName();

                switch (listenerEvent.getType()) {
                case DigitalSurveyPresented:
                    listener.onDigitalSurveyPresented(surveyName);
                    break;
                case DigitalSurveyNotPresentedWithNetworkError:
                    listener.onDigitalSurveyNotPresentedWithNetworkError(surveyName);
                    break;
                case DigitalSurveyNotPresentedWithDisabled:
                    listener.onDigitalSurveyNotPresentedWithDisabled(surveyName);
                    break;
                case DigitalSurveySubmitted:
                    listener.onDigitalSurveySubmitted(surveyName);
                    break;
                case DigitalSurveyNotSubmittedWithAbort:
                    listener.onDigitalSurveyNotSubmittedWithAbort(surveyName);
                    break;
                case DigitalSurveyNotSubmittedWithNetworkError:
                    listener.onDigitalSurveyNotSubmittedWithNetworkError(surveyName);
                    break;
                case DigitalSurveyStatusRetrieved:
                    // A status event must carry a Boolean as its first parameter; a null value or
                    // an empty list fails here on the main thread.
                    boolean status = (Boolean) listenerEvent.getParamList().get(0);
                    listener.onDigitalSurveyStatusRetrieved(surveyName, status);
                    break;
                default:
                    Logging.alwaysLog(Logging.LogLevel.ERROR, "EXP_DIGITAL", "We shouldn't be here!");
                }
            }
        });
    }

    /**
     * Processes the DigitalAction that was passed on by changing to next
     * DigitalState and setting the information about the survey.
     * 
     * @param action
     *            Action that triggers the state machine.
     */
    @Override
    public void processAction(DigitalAction action) {
        DigitalState state = DigitalStateMachine.createState(this, action);

        // The name is cleared before it is attached, so an IDLE state never carries a survey name.
        if (state.getStateType() == DigitalStateType.IDLE) {
            setSurveyName(null);
        }

        // The survey ID is resolved from the configuration on every action, so the configuration
        // must be set before any action is processed.
        state.setSurveyInfo(getSurveyName(), resolveSurveyId(getSurveyName()));
        changeState(state, action);
    }

    /**
     * Shows Digital Survey for a given surveyName.
     * 
     * @param surveyName
     *            The name of the Digital Survey.
     */
    @Override
    public void showDigitalSurvey(String surveyName) {
        // On the first call the initial UNKNOWN state is advanced with an UNKNOWN action. A survey
        // starts only if that leaves the machine in IDLE.
        if (this.currentState.getStateType() == DigitalStateType.UNKNOWN) {
            processAction(DigitalAction.UNKNOWN);
        }

        if (this.currentState.getStateType() == DigitalStateType.IDLE) {
            respondentId = Util.newRespondentId();
            this.setSurveyName(surveyName);
            processAction(DigitalAction.INITIATED_DIGITAL_SURVEY);
        } else {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "EXP_DIGITAL", "Unable to show digital because the SDK is not in Idle state.");
            processAction(DigitalAction.UNKNOWN);
        }

    }

    /**
     * Retrieves the status of the digital survey.
     * 
     * @param surveyName
     *            The name of the Digital Survey.
     * @param callback
     *            Callback that will be notified of status
     */
    @Override
    public void retrieveStatus(String surveyName, NetworkCallback callback) {
        networkClient.checkStatus(resolveSurveyId(surveyName), callback);
    }

    /**
     * Retrieves the status of the digital survey for the current feedback ID.
     *
     * @param callback
     *            Callback that will be notified of status
     */
    @Override
    public void retrieveCurrentStatus(NetworkCallback callback) {
        // Uses the feedback ID held by the current state, not a lookup by survey name.
        networkClient.checkStatus(currentState.getFeedbackId(), callback);
    }

    /**
     * Sets the last survey ID.
     * 
     * @param id
     *            The id of the last Survey.
     */
    @Override
    public void setSurveyId(int id) {
        storeSurveyId(id);
    }

    /**
     * Writes take the class lock, but getSurveyId reads the field without it.
     */
    private static synchronized void storeSurveyId(int id) {
        surveyId = id;
    }

    /**
     * Changes the to nextState state.
     * 
     * @param nextState
     *            The state to change into.
     * @param action
     *            The action that triggers the state change.
     */
    private void changeState(DigitalState nextState, DigitalAction action) {
        // Order matters: the outgoing state is notified first, then the field is switched, then
        // the new state handles the action. A processAction call made from onEvent therefore sees
        // the new state as current.
        currentState.onSdkRestarted(action);
        currentState = nextState;
        nextState.onEvent(action);
    }

    private void initNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkClient = new DigitalStatusChecker(connectivityManager);
    }

    /**
     * Sets the current state of this DigitalSurveyManager to initial
     * DigitalState which is default when SDK starts
     */
    private DigitalSurveyManager() {
        // Registering here means the singleton from getInstance is the provider other modules
        // reach. Every state starts from InitialState.
        CoreServiceProviderCollection.getInstance().setDigitalContextServiceProvider(this);
        currentState = new InitialState(this);
    }

    /**
     * The volatile field lets the unlocked first check safely see a fully constructed instance.
     */
    public static DigitalSurveyService getInstance() {
        // Double check locking pattern
        if (DigitalSurveyManager.instance == null) {
            synchronized (lock) {
                if (DigitalSurveyManager.instance == null) {
                    DigitalSurveyManager.instance = new DigitalSurveyManager();
                }
            }
        }

        return DigitalSurveyManager.instance;
    }

    /**
     * Gets the last survey ID.
     * 
     * @return String representation of the last Survey ID.
     */
    public String getSurveyId() {
        if (surveyId == -1) {
            return "N/A";
        }

        return String.valueOf(surveyId);
    }

    /**
     * Gets the configuration object.
     * 
     * @return Instance of the configuration.
     */
    @Override
    public IConfiguration getConfiguration() {
        return this.configuration;
    }

    /**
     * Presents the actual survey using the surveyView.
     */
    @Override
    public void presentSurvey() {
        // A blank feedback ID is treated as a disabled survey rather than being loaded.
        if (!Util.isBlank(currentState.getFeedbackId())) {
            surveyView.loadSurvey(currentState.getFeedbackId());
        } else {
            processAction(DigitalAction.FOUND_DIGITAL_SURVEY_DISABLED);
        }
    }

    /**
     * Gets completionPageDelay.
     *
     * @return double representation of the completionPageDelay for the current
     *         survey name.
     */
    public double getCompletionPageDelay() {
        // Looks up the delay by the current survey name, which is null while IDLE.
        return this.getConfiguration().getCompletionPageDelayForName(this.getSurveyName());
    }

    @Override
    public String getDefaultDigitalSurveyName() {
        return this.getConfiguration().getDefaultDigitalSurveyName();
    }

    @Override
    public List getAvailableSurveyNames() {
        return this.getConfiguration().getAllAvailableDigitalSurveyNames();
    }

    /**
     * Gets respondentId for this specific respondent.
     * 
     * @return respondentId
     */
    @Override
    public String getRespondentId() {
        return respondentId;
    }

    public String getSurveyName() {
        return this.surveyName;
    }
}
