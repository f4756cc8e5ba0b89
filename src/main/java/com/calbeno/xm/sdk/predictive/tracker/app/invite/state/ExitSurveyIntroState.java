/*
 * Drives the exit-survey intro screen with one lazily built ExitSurveyInviteView and turns user
 * input into transitions. Button 0 accepts the invite and moves to the thank-you state. Button 1,
 * back and the close X all go through finishInviteStep, and other button ids do nothing.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ExitSurveyInviteView;

public class ExitSurveyIntroState extends BaseInviteState
{

	public ExitSurveyIntroState(InviteStateHost stateHost)
	{
		super (stateHost);
	}
	
	@Override
	public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
	{
		// The view is built on the first call only, so later renders, such as a refresh, reuse the
		// same instance.
		if (view == null) {
			view = new ExitSurveyInviteView(delegate);
		}
		
		return view;
	}
	
	@Override
	public void handleButton(AbstractInviteActivityDelegate delegate, int id)
	{
		switch (id) {
			case 0:
				stateMachine.acceptInvite();
				stateMachine.navigateTo(InviteState.THANK_YOU);
				break;
				
			case 1:
				finishInviteStep();
				break;
		}
		
	}

	@Override
	public void onBackPressed(AbstractInviteActivityDelegate delegate)
	{
		finishInviteStep();
	}
	
	@Override
	public void onButtonXPressed(AbstractInviteActivityDelegate delegate)
	{
		finishInviteStep();
	}
	
}
