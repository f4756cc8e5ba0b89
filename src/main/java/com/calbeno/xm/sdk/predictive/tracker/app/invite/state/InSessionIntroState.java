/*
 * Drives the in-session intro screen with one lazily built StandardInviteView. Button 0 accepts
 * the invite and closes the screen at once, with no thank-you step. Button 1, back and the close X
 * all go through finishInviteStep, and other button ids are ignored.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.StandardInviteView;

public class InSessionIntroState extends BaseInviteState
{

	public InSessionIntroState(InviteStateHost stateHost)
	{
		super (stateHost);
	}
	
	@Override
	public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
	{
		if (view == null) {
			view = new StandardInviteView(delegate);
		}
		
		return view;
	}
	
	@Override
	public void handleButton(AbstractInviteActivityDelegate delegate, int id)
	{
		switch (id) {
			case 0:
				stateMachine.acceptInvite();
				
				// This runs after acceptInvite because closeInvite finishes the hosting delegate.
				stateMachine.closeInvite();
				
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
