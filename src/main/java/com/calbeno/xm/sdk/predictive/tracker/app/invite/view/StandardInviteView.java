package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.widget.Button;

import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * The standard invite view for the invite activity. The standard invite view contains the
 * caption, body, and button elements of a standard invitation.
 */
public class StandardInviteView extends ResizableInviteView {
    /**
     * Constructs a new instance of the StandardInviteView.
     * 
     * @param delegate the activity's delegate
     */
    public StandardInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }
    
    /**
     * Determines whether the invite supports the full screen mode.
     * <p>
     * Standard invite views do not support the full screen mode.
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
            Button declineButton = (Button) rightButton;
            // This view differs from the exit survey view only in these accept and decline
            // strings.
            declineButton.setText(valuesProvider.getDeclineButtonText());
            declineButton.setBackground(InviteButtonBackground.enabledNegativeButton(delegate, util, baseColor));
            declineButton.setTextColor(baseColor);
        }

        if (leftButton != null) {
            Button acceptButton = (Button) leftButton;
            acceptButton.setText(valuesProvider.getAcceptButtonText());
            // The positive background uses the base color, and the text is white for contrast.
            acceptButton.setBackground(InviteButtonBackground.enabledPositiveButton(delegate, util, baseColor));
            acceptButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_white));
        }
    }
}
