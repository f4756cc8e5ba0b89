/*
 * Runs the service resolvability check for the campaign configuration on a worker thread, then
 * posts the boolean answer to the activity's UI thread through UiResultDispatcher.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

class ResolvabilityCheckTask implements Runnable
{
    final ContactInviteState contactState;
    final AbstractInviteActivityDelegate delegate;

    public ResolvabilityCheckTask(ContactInviteState contactState, AbstractInviteActivityDelegate delegate)
    {
        this.contactState = contactState;
        this.delegate = delegate;
    }

    @Override
    public void run()
    {
        // isResolvable returns its answer directly, so this thread waits for it before posting.
        final boolean successful = TrackingContext.getInstance().getExitSurveyServiceClient().isResolvable(contactState.stateMachine.getMeasureConfiguration());
        delegate.runOnUiThread(new UiResultDispatcher(this, successful));
    }
}
