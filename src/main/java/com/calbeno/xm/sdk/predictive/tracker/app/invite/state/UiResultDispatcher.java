/*
 * Runs on the UI thread with the resolvability answer. True sends the contact details. False takes
 * the same network-failure path used for missing connectivity, which dismisses progress and
 * re-enables the form.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

class UiResultDispatcher implements Runnable
{
    final ResolvabilityCheckTask resolvabilityCheckTask;
    final boolean resolvable;

    public UiResultDispatcher(ResolvabilityCheckTask resolvabilityCheckTask, boolean resolvable)
    {
        this.resolvabilityCheckTask = resolvabilityCheckTask;
        this.resolvable = resolvable;
    }

    @Override
    public void run()
    {
        if (resolvable)
        {
            ContactInviteState.triggerContactSubmission(resolvabilityCheckTask.contactState, resolvabilityCheckTask.delegate);
        }
        else
        {
            ContactInviteState.onSubmissionFailed(resolvabilityCheckTask.contactState, resolvabilityCheckTask.delegate, TrackingContext.ConnectivityState.SENDING_DETAILS);
        }
    }
}
