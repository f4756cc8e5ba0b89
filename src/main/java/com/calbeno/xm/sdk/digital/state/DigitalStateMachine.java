/*
 * Encodes the digital survey lifecycle as a static table from current state and action to next
 * state, and turns each lookup into a new DigitalState object. The forward path runs IDLE,
 * INITIATED, LOADING, PRESENTED, SUBMITTED. Failures branch to the not-presented or not-submitted
 * states, and each of those end states returns to IDLE on DECAY_TRANSITION. SDK_RESTARTED leads to
 * IDLE from every listed state. An unlisted pair resolves to UNKNOWN, which createState treats as
 * IDLE.
 */
package com.calbeno.xm.sdk.digital.state;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.digital.DigitalSurveyService;

import java.util.HashMap;
import java.util.Map;

/**
 * maps the current {@see DigitalStateType} to a resulting transition
 * given a {@see DigitalAction}
 */
public abstract class DigitalStateMachine {

    /**
     * Each row lists the only actions accepted in that state. Any other action, for example
     * USER_ABORT while LOADING or DIGITAL_SURVEY_PRESENTED while INITIATED, has no entry and falls
     * to the UNKNOWN path in getNextState. No row is keyed by UNKNOWN.
     */
    private static Map transitions = new HashMap<DigitalStateType, HashMap<DigitalAction,DigitalStateType>>() {{
        put(DigitalStateType.IDLE,
                new HashMap<DigitalAction, DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.INITIATED_DIGITAL_SURVEY, DigitalStateType.INITIATED);
                }});
        put(DigitalStateType.INITIATED,
                new HashMap<DigitalAction, DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    // The status check result picks the branch: enabled moves to LOADING, disabled
                    // to the not-presented-disabled state.
                    put(DigitalAction.FOUND_DIGITAL_SURVEY_ENABLED, DigitalStateType.LOADING);
                    put(DigitalAction.FOUND_DIGITAL_SURVEY_DISABLED, DigitalStateType.NOT_PRESENTED_WITH_DISABLED);
                    put(DigitalAction.NETWORK_UNAVAILABLE, DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR);
                    put(DigitalAction.NETWORK_DISCONNECTED, DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR);
                    put(DigitalAction.SERVER_RESPONSE_FAILURE, DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR);
                }});
        put(DigitalStateType.LOADING,
                new HashMap<DigitalAction, DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.DIGITAL_SURVEY_PRESENTED, DigitalStateType.PRESENTED);
                    put(DigitalAction.NETWORK_UNAVAILABLE, DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR);
                    put(DigitalAction.NETWORK_DISCONNECTED, DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR);
                    put(DigitalAction.SERVER_RESPONSE_FAILURE, DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR);
                }});
        put(DigitalStateType.PRESENTED,
                new HashMap<DigitalAction,DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    // From PRESENTED the outcome splits three ways: the thank-you page appeared
                    // (SUBMITTED), the user aborted, or the network or server failed. Failures
                    // here land in the not-submitted states rather than the not-presented ones.
                    put(DigitalAction.THANK_YOU_PAGE_PRESENTED, DigitalStateType.SUBMITTED);
                    put(DigitalAction.USER_ABORT, DigitalStateType.NOT_SUBMITTED_WITH_ABORT);
                    put(DigitalAction.NETWORK_UNAVAILABLE, DigitalStateType.NOT_SUBMITTED_WITH_NETWORK_ERROR);
                    put(DigitalAction.NETWORK_DISCONNECTED, DigitalStateType.NOT_SUBMITTED_WITH_NETWORK_ERROR);
                    put(DigitalAction.SERVER_RESPONSE_FAILURE, DigitalStateType.NOT_SUBMITTED_WITH_NETWORK_ERROR);
                }});
        put(DigitalStateType.NOT_PRESENTED_WITH_DISABLED,
                new HashMap<DigitalAction,DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.DECAY_TRANSITION, DigitalStateType.IDLE);
                }});
        put(DigitalStateType.NOT_PRESENTED_WITH_NETWORK_ERROR,
                new HashMap<DigitalAction, DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.DECAY_TRANSITION, DigitalStateType.IDLE);
                }});
        put(DigitalStateType.NOT_SUBMITTED_WITH_ABORT,
                new HashMap<DigitalAction,DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.DECAY_TRANSITION, DigitalStateType.IDLE);
                }});
        put(DigitalStateType.NOT_SUBMITTED_WITH_NETWORK_ERROR,
                new HashMap<DigitalAction, DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.DECAY_TRANSITION, DigitalStateType.IDLE);
                }});
        put(DigitalStateType.SUBMITTED,
                new HashMap<DigitalAction,DigitalStateType>() {{
                    put(DigitalAction.SDK_RESTARTED, DigitalStateType.IDLE);
                    put(DigitalAction.DECAY_TRANSITION, DigitalStateType.IDLE);
                }});
    }};

    /**
     * resolves the next state to go to given the current state and action
     *
     * @param currentState - current DigitalSurveyState
     * @param action - {@see DigitalAction} to convert to state
     * @return the next State
     */
    public static DigitalStateType getNextState(DigitalStateType currentState, DigitalAction action) {
        // Casts the raw row to HashMap; a null or unlisted currentState gives a null row and takes
        // the fallback below.
        Map stateParams = (HashMap)transitions.get(currentState);
        DigitalStateType newState = null;
        if ( stateParams != null ) {
            newState = (DigitalStateType)stateParams.get(action);
        }
        // A missing row and a missing action both end here. For example, (SUBMITTED, USER_ABORT)
        // finds the SUBMITTED row, gets null for USER_ABORT, and returns UNKNOWN after logging an
        // error.
        if ( newState == null )
        {
            Logging.alwaysLog(Logging.LogLevel.ERROR, "EXP_DIGITAL", "Something went wrong! Fallback to Idle state.");
            // Returns UNKNOWN; createState is what turns UNKNOWN into IDLE.
            newState = DigitalStateType.UNKNOWN;
        }
        return newState;
    }

    /**
     * @param controller - the digital survey controller
     * @param action - the action to process
     * @return create the state for the DigitalSurveyController to move to
     */
    public static DigitalState createState(DigitalSurveyService controller, DigitalAction action) {
        DigitalState state = null;
        // The controller's current state must be non-null, since its type is the lookup key. The
        // returned object is always newly constructed, with surveyName and feedbackId still null.
        DigitalStateType newState = getNextState( controller.getCurrentState().getStateType(), action );
        // An invalid transition becomes IDLE, so an unexpected action resets the machine to its
        // start; e.g. (LOADING, USER_ABORT) yields a new InitialState.
        if ( newState == DigitalStateType.UNKNOWN ) {
            newState = DigitalStateType.IDLE;
        }

        switch( newState ) {
            case IDLE:
                state = new InitialState( controller );
                break;

            case INITIATED:
                state = new InitiatedState( controller );
                break;

            case PRESENTED:
                state = new PresentedState( controller );
                break;

            case NOT_PRESENTED_WITH_DISABLED:
                state = new NotPresentedDisabledState( controller );
                break;

            case NOT_PRESENTED_WITH_NETWORK_ERROR:
                state = new NotPresentedNetworkErrorState( controller );
                break;

            case NOT_SUBMITTED_WITH_ABORT:
                state = new NotSubmittedAbortState( controller );
                break;

            case NOT_SUBMITTED_WITH_NETWORK_ERROR:
                state = new NotSubmittedNetworkErrorState( controller );
                break;

            case SUBMITTED:
                state = new SubmittedState( controller );
                break;

            case LOADING:
                state = new LoadingState( controller );
                break;

            // UNKNOWN has already been replaced by IDLE above, so this branch only catches a type
            // with no case of its own, and it still builds an InitialState.
            case UNKNOWN:
            default:
                state = new InitialState( controller );
                Logging.alwaysLog(Logging.LogLevel.ERROR, "EXP_DIGITAL", "We shouldn't be here!");
                break;
        }

        return state;
    }
}
