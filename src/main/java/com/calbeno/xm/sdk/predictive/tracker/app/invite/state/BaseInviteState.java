package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

import com.calbeno.xm.sdk.common.utils.valuesProvider.ValuesProvider;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.AbstractInviteBaseView;

/**
 * The notion of having state. The specific behavior of the invite activity
 * depends on the state machine's current state.
 */
public abstract class BaseInviteState
{
    /**
     * Set once by the constructor. Subclasses navigate, decline and close through it.
     */
    protected InviteStateHost stateMachine;

    /**
     * Localized strings resources provider.
     */
    protected ValuesProvider stringsProvider = TrackingContext.getInstance().getStringsProvider();

    /**
     * User interface of the invite activity for this state.
     */
    protected AbstractInviteBaseView view;

    /**
     * Callback when one of the buttons from the UI has been pressed.
     * {@param id} Is the button id that was pressed.
     */
    public abstract void handleButton(AbstractInviteActivityDelegate delegate, int id);

    /**
     * Callback for the back button being pressed.
     */
    public abstract void onBackPressed(AbstractInviteActivityDelegate delegate);

    /**
     * Callback for the close (X) button being pressed.
     */
    public abstract void onButtonXPressed(AbstractInviteActivityDelegate delegate);

    /**
     * Convenience method called by InviteActivity when the Android destroys the Activity
     */
    public void onActivityDestroyed(AbstractInviteActivityDelegate delegate)
    {
        // Views are created lazily by getView, so this creates one if the state never showed it.
        getView(delegate).onDestroy();
    }

    /**
     * Convenience method called by InviteActivity() after the Activity resumes
     */
    public void onActivityPostResume(AbstractInviteActivityDelegate delegate)
    {
        // Goes through getView, so the view is created here if it did not exist yet.
        getView(delegate).onPostResume();
    }

    /**
     * Constructor.
     * @param inviteMachine The state machine this state belongs to.
     */
    public BaseInviteState(InviteStateHost inviteMachine)
    {
        stateMachine = inviteMachine;
    }

    /**
     * Declines the invite and closes it.
     */
    public void finishInviteStep()
    {
        // The decline is recorded before the invite is closed.
        stateMachine.declineInvite();
        stateMachine.closeInvite();
    }

    /**
     * Returns the view for the state machine.
     * @param delegate The delegate class of which initiated the function call.
     */
    public abstract AbstractInviteBaseView getView(AbstractInviteActivityDelegate delegate);
}
