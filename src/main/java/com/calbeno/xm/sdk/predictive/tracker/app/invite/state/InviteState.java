package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import java.io.Serializable;

/**
 * The set of possible states that the invite screen can be in.
 * NOTE: If you add a state to this list, you MUST also implement it within InviteStateMachine.createState()
 */
public enum InviteState implements Serializable
{
	/**
	 * createState must handle every value. The RE_CONTACT_INFO_ values and
	 * RE_CONTACT_EMAIL_ONLY_INTRO map to subclasses of their CONTACT_ counterparts.
	 */
	IN_SESSION_INTRO,
	EXIT_SURVEY_INTRO,
	CONTACT_INTRO,
	CONTACT_INFO_EMAIL,
	CONTACT_INFO_TEXT,
	CONTACT_EMAIL_ONLY_INTRO,
	RE_CONTACT_INTRO,
	RE_CONTACT_INFO_EMAIL,
	RE_CONTACT_INFO_TEXT,
	RE_CONTACT_EMAIL_ONLY_INTRO,
	THANK_YOU
}
