/*
 * Email variant of the contact details screen: the body is pre-filled from the configured email
 * address, or from the one SurveyManagement holds when the configuration has none, the buttons
 * carry the submit and cancel email labels, and the small print is hidden.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calbeno.xm.sdk.SurveyManagement;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

public class ContactEmailView extends AbstractContactDetailsBaseView {

    public ContactEmailView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    /**
     * Runs the base body setup first so bodyText is bound, then replaces its text; only a null
     * from the configuration triggers the SurveyManagement lookup.
     */
    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);

        String emailAddress = configuration.getContactDetails(ContactType.Email);

        if (emailAddress == null) {
            emailAddress = SurveyManagement.getContactDetails(ContactType.Email);
        }

        this.showKeyboardAndSetPersistedContactDetails(emailAddress, this.valuesProvider.getContactDetailsEmailHintText());
        this.bodyText.setText(this.valuesProvider.getContactEmailTypeText());
    }

    @Override
    public ContactType getContactType(){
        return ContactType.Email;
    }

    /**
     * Left is submit and right is cancel, matching the left positive and right negative indices;
     * any button the layout lacks is skipped.
     */
    @Override
    public void setupButtons(DisplayUtil display) {
        super.setupButtons(display);

        TextView btn;

        btn = (Button)this.leftButton;

        if(btn != null) {
            btn.setText(this.valuesProvider.getContactSubmitEmail());
        }

        btn = (Button)this.rightButton;

        if(btn != null){
            btn.setText(this.valuesProvider.getContactCancelEmail());
        }

    }

    /**
     * Hidden after the base footer setup, so this overrides whatever the base did to the small
     * print.
     */
    @Override
    public void setupFooter() {
        super.setupFooter();
        this.smallPrint.setVisibility(View.GONE);
    }

}
