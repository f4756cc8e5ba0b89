/*
 * Invite screen using the standard body and button layouts that never fills the screen. It shows
 * the contact invite title and the email-only invite text, and styles its submit and cancel
 * buttons with the invite base colour.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.view.View;
import android.widget.Button;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

public class EmailOnlyInviteView extends ResizableInviteView {
    public EmailOnlyInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    @Override
    public void addInviteBody(IConfiguration configuration) {
        // Runs after the base body setup so bodyText is bound; the title is made visible and given
        // the contact title each time the body is rebuilt.
        super.addInviteBody(configuration);

        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText(this.valuesProvider.getContactInviteTitle());

        this.bodyText.setText(this.valuesProvider.getContactEmailOnlyInviteText());
    }

    /**
     * False keeps the invite area wrapping its content and, except on tablets, keeps the outer X
     * button rather than the inner one.
     */
    @Override
    public boolean canFullScreen() {
        return false;
    }

    @Override
    public int getButtonsResourceId() {
        return R.layout.exp_invite_buttons_standard;
    }

    @Override
    public int getBodyResourceId() {
        return R.layout.exp_invite_body_standard;
    }

    /**
     * The left button gets the filled positive style with white text and the right the negative
     * style with base-colour text, along with the submit and cancel email labels; each is styled
     * only if the layout supplied it.
     */
    @Override
    public void setupButtons(DisplayUtil display) {
        super.setupButtons(display);

        if (this.leftButton != null) {

            Button btn = (Button)this.leftButton;

            btn.setText(this.valuesProvider.getContactSubmitEmail());
            btn.setBackground(InviteButtonBackground.enabledPositiveButton(this.delegate, display, this.baseColor));
            btn.setTextColor(Util.getColorFromResource(this.delegate, com.calbeno.xm.sdk.core.R.color.EXP_white));
        }

        if (this.rightButton != null) {

            Button btn = ((Button)this.rightButton);
            btn.setText(this.valuesProvider.getContactCancelEmail());
            btn.setBackground(InviteButtonBackground.enabledNegativeButton(this.delegate, display, this.baseColor));
            btn.setTextColor(this.baseColor);
        }
    }

    /**
     * This text is announced to accessibility services before each render.
     */
    @Override
    public String getScreenDescription() {
        return this.valuesProvider.getSurveyInvitationScreenDescription();
    }
}
