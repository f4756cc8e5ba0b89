/*
 * Lists the calls a state uses to switch invite screens, record the user's accept or decline
 * choice, close the screen, re-render and read the measure configuration.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;

/**
 * Host through which the invite states drive the invite screen.
 */
public interface InviteStateHost
{
	public BaseInviteState getState();
	public void navigateTo(InviteState stateType);
	
	public void acceptInvite();
	public void declineInvite();
	
	public void closeModal();
	public void closeInvite();
	
	public void refreshView(int orientation);
	
	public MeasureConfigurationInternal getMeasureConfiguration();
}
