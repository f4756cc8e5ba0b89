package com.calbeno.xm.sdk.digital;

import com.calbeno.xm.sdk.ExpDigitalListener;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.digital.listener.ListenerEvent;
import com.calbeno.xm.sdk.digital.network.NetworkCallback;
import com.calbeno.xm.sdk.digital.state.DigitalAction;
import com.calbeno.xm.sdk.digital.state.DigitalState;

import java.util.List;

/**
 * Operations of the digital survey singleton. States created by DigitalStateMachine receive it and
 * call back through processAction, presentSurvey and dispatchEvent.
 */
public interface DigitalSurveyService {

    /**
     * Returns the survey URL format supported by this SDK.
     * 
     * @return String of the survey URL format.
     */
    String getVersion();

    String getSurveyId();

    void presentSurvey();

    String getDefaultDigitalSurveyName();

    List getAvailableSurveyNames();

    /**
     * Delay for the survey whose name is currently set; needs a configuration.
     */
    double getCompletionPageDelay();

    /**
     * This api will display the digital survey.
     * 
     * @param surveyName
     *            The name of the Digital Survey.
     */
    void showDigitalSurvey(String surveyName);

    void retrieveStatus(String surveyName, NetworkCallback callback);

    /**
     * Retrieves the status of the digital survey for the current feedback ID.
     *
     * @param callback
     *            Callback that will be notified of status
     */
    void retrieveCurrentStatus(NetworkCallback callback);

    /**
     * Passing -1 makes getSurveyId report "N/A" again.
     */
    void setSurveyId(int surveyId);

    DigitalState getCurrentState();

    IConfiguration getConfiguration();

    void setConfiguration(IConfiguration config);

    void dispatchEvent(ListenerEvent listenerEvent);

    void setListener(ExpDigitalListener listener);

    void processAction(DigitalAction action);

    String getRespondentId();
}
