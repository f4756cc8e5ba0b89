/*
 * Email-only intro for the re-contact flow, which reports RE_CONTACT_INFO_EMAIL as its email step.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

public class ReContactEmailOnlyIntroState extends EmailContactInfoState
{

	public ReContactEmailOnlyIntroState(InviteStateHost stateHost)
	{
		super (stateHost);
	}
	
	@Override
	public InviteState getEmailInfoStateType() {
		return InviteState.RE_CONTACT_INFO_EMAIL;
	}
}
