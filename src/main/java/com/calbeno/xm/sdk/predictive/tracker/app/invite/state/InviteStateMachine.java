/*
 * Holds the current and previous invite state and serves as the host each created state calls back
 * into. navigateTo builds a fresh state object for an InviteState and passes it to setState, which
 * renders that state's view through the activity delegate. acceptInvite and declineInvite publish
 * a lifecycle event and then update the TrackingContext singleton. closeModal and closeInvite
 * close the screen through the current view and the delegate.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.events.EventPublisherImpl;
import com.calbeno.xm.sdk.common.events.LifecycleEvent;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * State machine for the invite screens.
 */
public class InviteStateMachine implements InviteStateHost
{
	private final AbstractInviteActivityDelegate delegate;
	private final IConfiguration configuration;
	
	private final MeasureConfigurationInternal measureConfiguration;
	
	/**
	 * Null until the first setState. closeInvite and refreshView dereference it, so a state must
	 * be set before either is called.
	 */
	private BaseInviteState currentState;
	/**
	 * Null only while the first state is shown, and it drives the render flag.
	 */
	private BaseInviteState previousState;
	
	
	public InviteStateMachine(AbstractInviteActivityDelegate delegate, MeasureConfigurationInternal measureConfig, IConfiguration configuration) {
		this.delegate = delegate;
		measureConfiguration = measureConfig;
		this.configuration = configuration;
	}
	
	@Override
	public BaseInviteState getState() {
		return currentState;
	}
	
	public void setState(BaseInviteState newState) {
		// Setting the instance that is already current does nothing and skips the re-render.
		if (newState == currentState) {
			return;
		}
		
		previousState = currentState;
		currentState = newState;
		
		// The flag is true only for the first state. navigateTo(IN_SESSION_INTRO) on a fresh
		// machine renders with true, and a later navigateTo(THANK_YOU) renders with false.
		currentState.getView(delegate).render(previousState == null);
	}

	@Override
	public void acceptInvite() {
		// notify invite accepted
		EventPublisherImpl eventPublisher = new EventPublisherImpl();
		eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.INVITE_ACCEPTED));
		
		TrackingContext.getInstance().acceptInvitation();
	}

	@Override
	public void declineInvite() {
		// notify invite declined
		EventPublisherImpl eventPublisher = new EventPublisherImpl();
		eventPublisher.publishEvent(new LifecycleEvent(LifecycleEvent.EventType.INVITE_DECLINED));
		
		TrackingContext.getInstance().declineInvitation();
	}
	
	private BaseInviteState createState(InviteState stateType) {
		// Each call returns a new instance, so navigating to the state type already shown still
		// replaces it and re-renders.
		switch (stateType) {
			case IN_SESSION_INTRO:
				return new InSessionIntroState(this);
			case EXIT_SURVEY_INTRO:
				return new ExitSurveyIntroState(this);
			case CONTACT_INTRO:
				return new ContactInfoTypeState(this);
			case CONTACT_EMAIL_ONLY_INTRO:
				return new EmailContactInfoState(this);
			case CONTACT_INFO_TEXT:
				return new TextContactState(this);
			case CONTACT_INFO_EMAIL:
				return new EmailContactState(this);
			case THANK_YOU:
				return new ThankYouState(this);
			case RE_CONTACT_INTRO:
				return new ReContactIntroState(this);
			case RE_CONTACT_EMAIL_ONLY_INTRO:
				return new ReContactEmailOnlyIntroState(this);
			case RE_CONTACT_INFO_TEXT:
				return new ReContactInfoTextState(this);
			case RE_CONTACT_INFO_EMAIL:
				return new ReContactInfoEmailState(this);
			default:
				return null;
		}
	}

	@Override
	public void navigateTo(InviteState stateType) {
		setState(createState(stateType));
	}

	@Override
	public void closeModal() {
		// Closes the tracking modal before the view and the activity are closed.
		TrackingContext.getInstance().closeModalView();
		
		closeInvite();
	}
	
	@Override
	public void closeInvite() {
		currentState.getView(delegate).onClose();
		delegate.finish();
	}
	
	@Override
	public MeasureConfigurationInternal getMeasureConfiguration()
	{
		return measureConfiguration;
	}

	@Override
	public void refreshView(int orientation) {
		// Re-renders the current state's view with the same first-state flag that setState used.
		currentState.getView(delegate).render(previousState == null);
	}

}
