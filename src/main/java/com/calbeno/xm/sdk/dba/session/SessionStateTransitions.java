/*
 * Terminal session state whose callbacks hand work to the SessionContext and often move it to
 * another state. Resuming an activity starts recording and then switches to ForegroundState, while
 * closing one drops it and switches to PausedState. A stopped session goes to
 * ActivityTrackingState, and a setup request or session pause goes to SetupState. Other callbacks
 * leave the state alone: a paused activity is only removed, a ready event notifies the user,
 * returning to a page finishes it, a timeout aborts, and idle raises IDLE.
 */
package com.calbeno.xm.sdk.dba.session;

import android.app.Activity;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.dba.session.state.ActivityTrackingState;
import com.calbeno.xm.sdk.dba.session.state.BaseState;
import com.calbeno.xm.sdk.dba.session.state.ForegroundState;
import com.calbeno.xm.sdk.dba.session.state.PausedState;
import com.calbeno.xm.sdk.dba.session.state.ReactivatedState;
import com.calbeno.xm.sdk.dba.session.state.SetupState;

public class SessionStateTransitions extends BaseState
{
	@Override
	public void onActivityResumed(Activity activity, SessionContext sessionContext)
	{
		// Recording starts before the switch, so it begins while this state is still current.
		sessionContext.startRecording(activity);
		sessionContext.transitionTo(new ForegroundState());
	}

	@Override
	public boolean isTerminal()
	{
		return true;
	}

	@Override
	public void onActivityPaused(Activity activity, SessionContext sessionContext)
	{
		sessionContext.removeActivity(activity);
	}

	@Override
	public void onEventReady(SessionContext sessionContext, Activity activity,
				 String context, String text,
				 boolean cameraRequired)
	{
		sessionContext.notifyUser(activity, context, text,
					  cameraRequired);
	}

	@Override
	public void onActivityClosed(SessionContext sessionContext, Activity activity)
	{
		sessionContext.removeActivity(activity);
		sessionContext.transitionTo(new PausedState());
	}

	@Override
	public void onResumed(SessionContext sessionContext)
	{
		// The switch comes first, so abortSession runs with ReactivatedState already in place.
		sessionContext.transitionTo(new ReactivatedState());
		sessionContext.abortSession();
	}

	@Override
	public void onReturnToPage(SessionContext sessionContext)
	{
		sessionContext.finishPage();
	}

	@Override
	public void onTimeout(SessionContext sessionContext)
	{
		sessionContext.abortSession();
	}

	@Override
	public void onSessionStopped(SessionContext sessionContext)
	{
		sessionContext.transitionTo(new ActivityTrackingState());
	}

	@Override
	public void onSetupRequested(SessionContext sessionContext)
	{
		// Pending work is scheduled before entering SetupState.
		sessionContext.schedulePending();
		sessionContext.transitionTo(new SetupState());
	}

	@Override
	public void onSessionPaused(SessionContext sessionContext)
	{
		Logging.log(Logging.LogLevel.INFO, LogTags.CAPTURE,
			    "Session ended.");
		// BACKGROUNDED is raised before the move to SetupState.
		sessionContext.handleEvent(SessionContext.SessionEvent.BACKGROUNDED);
		sessionContext.transitionTo(new SetupState());
	}

	@Override
	public void onIdle(SessionContext sessionContext)
	{
		sessionContext.handleEvent(SessionContext.SessionEvent.IDLE);
	}
}
