/*
 * Handles the foreground session, where pages are tracked and recording is live. Activity pauses
 * and closes detach the activity and hand off to another state. Page changes are filtered by
 * activity identity and display rotation before the context is told about a new page. It is the
 * only state shown here that reports itself as both terminal and stoppable.
 */
package com.calbeno.xm.sdk.dba.session.state;

import android.app.Activity;

import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.session.SessionContext;
import com.calbeno.xm.sdk.dba.session.SessionStateTransitions;
import com.calbeno.xm.sdk.dba.utils.DisplayRotation;

public class ForegroundState extends BaseState {
    @Override
    public void onActivityPaused(Activity activity, SessionContext context) {
        // The activity is detached before the transition, so the next state never sees a reference
        // to the paused activity.
        context.removeActivity(activity);
        context.transitionTo(new SessionStateTransitions());
    }

    @Override
    public void onActivityClosed(SessionContext context, Activity activity) {
        context.removeActivity(activity);
        context.transitionTo(new PausedState());
    }

    @Override
    public boolean isStoppable() {
        return true;
    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    @Override
    public void onIdle(SessionContext context) {
        // Idle is forwarded to the context as an event and does not change the state from here.
        context.handleEvent(SessionContext.SessionEvent.IDLE);
    }

    @Override
    public void onNetworkChanged(SessionContext context, NetworkType networkType){

        // The context's network status is updated before the DbaManager singleton is notified, so
        // anything the manager triggers sees the new network type.
        context.updateNetworkStatus(networkType);
        DbaManager.getInstance().onNetworkTypeChanged(networkType);
    }

    @Override
    public void onRestart(SessionContext context) {
        context.schedulePending();
        context.transitionTo(new SetupState());
    }

    @Override
    public void onResumed(SessionContext context) {
        // The state is swapped before abortSession so that abort-time callbacks reach
        // ReactivatedState.
        context.transitionTo(new ReactivatedState());
        context.abortSession();
    }

    @Override
    public void onSessionStopped(SessionContext context) {
        context.transitionTo(new ActivityTrackingState());
    }

    @Override
    public void onPageChanged(SessionContext context, Activity activity) {
        // Trace: with no current activity, only onFirstPageResumed runs. If the same activity is
        // passed again, nothing happens. If a different activity B arrives after A, onPageChange
        // and then onFirstPageResumed run when A's view info is null or equals B's. If the view
        // info differs, for example after a rotation, B is ignored.
        Activity current = context.getActivity();
        if (current != null) {
            if(current.equals(activity))
            {
                return;
            }
            else
            {
                // Also compare the view info of both activities
                DisplayRotation prevViewInfo = context.getCurrentViewInfo();
                DisplayRotation currViewInfo = context.getViewInfo(activity);

                // A null previous view info counts as a match, so the first comparison after the
                // context has no view info always registers a page change.
                if(prevViewInfo == null || prevViewInfo.equals(currViewInfo)) {
                    context.onPageChange();
                } else {
                    return;
                }
            }
        }
        // This is reached both when there was no current activity and after onPageChange, so a
        // real page change also runs the first-page-resumed step.
        context.onFirstPageResumed();
    }

    @Override
    public void onReturnToPage(SessionContext context) {
        context.finishPage();
    }

    @Override
    public void onTimeout(SessionContext context) {
        // The end of recording is announced first, then the session is resumed, and the upload is
        // scheduled last so it covers the data of the recording that just ended.
        context.notifyRecordingEnded();
        context.resumeSession();
        context.scheduleUpload();
    }
}
