package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.widget.Button;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * The exit survey invite view for the invite activity. The exit survey invite view contains the
 * caption, body, and button elements that display when an exit survey invitation presents.
 */
public class ExitSurveyInviteView extends ResizableInviteView {
    /**
     * Constructs a new instance of the ExitSurveyInviteView.
     * 
     * @param delegate the activity's delegate
     */
    public ExitSurveyInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);

        // Only the exit-survey strings differ from the base body. The title's visibility stays as
        // the base set it.
        titleText.setText(valuesProvider.getExitSurveyInviteTitle());
        bodyText.setText(valuesProvider.getExitSurveyInviteText());
    }

    /**
     * Determines whether the invite supports the full screen mode.
     * <p>
     * Exit survey invite views do not support the full screen mode.
     * 
     * @return  always false for this invite type 
     */
    @Override
    public boolean canFullScreen() {
        return false;
    }

    /**
     * Gets the resource id for the invite body.
     * 
     * @return the resource id for the invite body
     */
    @Override
    public int getBodyResourceId() {
        return R.layout.exp_invite_body_standard;
    }

    /**
     * Gets the resource id for the buttons.
     * 
     * @return the resource id for the buttons
     */
    @Override
    public int getButtonsResourceId() {
        return R.layout.exp_invite_buttons_standard;
    }

    /**
     * Gets the screen description.
     * 
     * @return  the screen description
     */
    @Override
    public String getScreenDescription() {
        return valuesProvider.getSurveyInvitationScreenDescription();
    }

    /**
     * Sets up the buttons for the activity.
     * 
     * @param util the display utility
     */
    @Override
    public void setupButtons(DisplayUtil util) {
        super.setupButtons(util);

        // The right button is decline and the left is accept. Each is styled only if the button
        // layout has it.
        if (rightButton != null) {
            // The cast requires the layout's view to be a Button, or it throws ClassCastException.
            Button declineButton = (Button) rightButton;
            declineButton.setText(valuesProvider.getExitSurveyDeclineButtonText());
            declineButton.setBackground(InviteButtonBackground.enabledNegativeButton(delegate, util, baseColor));
            // The decline button uses the base color for its text on a negative background. The
            // accept button gets a positive background with white text.
            declineButton.setTextColor(baseColor);
        }

        if (leftButton != null) {
            Button acceptButton = (Button) leftButton;
            acceptButton.setText(valuesProvider.getExitSurveyAcceptButtonText());
            acceptButton.setBackground(InviteButtonBackground.enabledPositiveButton(delegate, util, baseColor));
            acceptButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_white));
        }
    }
}
