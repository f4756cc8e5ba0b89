package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

/**
 * The contact invite of a story: it leads on to the story's own text and email pages.
 */
public class ReContactIntroState extends ContactInfoTypeState
{
	public ReContactIntroState(InviteStateHost stateHost)
	{
		super (stateHost);
	}

	@Override
	public InviteState getEmailInfoStateType() {
		return InviteState.RE_CONTACT_INFO_EMAIL;
	}

	@Override
	public InviteState getTextInfoStateType() {
		return InviteState.RE_CONTACT_INFO_TEXT;
	}
}
