/*
 * Final thank-you screen with a ThankYouInviteView that is built on first request and then reused.
 * Button 0, back and the close X all call closeModal, which closes the tracking modal and then the
 * invite. Other button ids do nothing.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ThankYouInviteView;

public class ThankYouState extends BaseInviteState
{

	public ThankYouState(InviteStateHost stateHost)
	{
		super (stateHost);
	}
	
	@Override
	public AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate)
	{
		if (view == null) {
			view = new ThankYouInviteView(delegate);
		}
		return view;
	}
	
	@Override
	public void handleButton(AbstractInviteActivityDelegate delegate, int id)
	{
		switch (id) {
			case 0:
				// Unlike closeInvite, closeModal also tells TrackingContext to close its modal
				// view.
				stateMachine.closeModal();
				break;
		}
	}

	@Override
	public void onBackPressed(AbstractInviteActivityDelegate delegate)
	{
		stateMachine.closeModal();
	}
	
	@Override
	public void onButtonXPressed(AbstractInviteActivityDelegate delegate)
	{
		stateMachine.closeModal();
	}
	
	
}
