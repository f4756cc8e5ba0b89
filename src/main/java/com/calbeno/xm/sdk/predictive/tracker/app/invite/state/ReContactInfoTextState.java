/*
 * Text entry step of the re-contact flow. Its intro and email-only intro point at the re-contact
 * states. On completion it publishes INVITE_ACCEPTED, marks the invitation accepted and the survey
 * complete in TrackingContext, and then closes the invite.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

public class ReContactInfoTextState extends TextContactState
{

	public ReContactInfoTextState(InviteStateHost stateHost)
	{
		super (stateHost);
	}
	
	@Override
	public InviteState getIntroStateType() {
		return InviteState.RE_CONTACT_INTRO;
	}

	@Override
	public InviteState getEmailOnlyIntroStateType() {
		return InviteState.RE_CONTACT_EMAIL_ONLY_INTRO;
	}
	
	@Override
	public void completeInvitation()
	{
		// notify invite accepted
		EventPublisherImpl eventPublisher = new EventPublisherImpl();
		eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.INVITE_ACCEPTED));
		
		TrackingContext.getInstance().acceptInvitation();
		TrackingContext.getInstance().completeSurvey();

		// This comes last because closeInvite finishes the delegate.
		stateMachine.closeInvite();
	}
}
