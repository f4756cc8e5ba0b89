/*
 * Phone number variant of the contact details screen: the body is pre-filled from the configured
 * phone details, or from SurveyManagement when the configuration has none, and takes phone input.
 * The footer shows a linkified disclaimer built from the brand name and the privacy policy URL
 * before the base footer setup runs.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.text.InputType;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.Nullable;

import com.calbeno.xm.sdk.SurveyManagement;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * Asks the user for a phone number to which the invitation is sent.
 */
public class ContactInfoTextView extends AbstractContactDetailsBaseView {

    public ContactInfoTextView(AbstractInviteActivityDelegate delegate, @Nullable MeasureConfigurationInternal measureConfig) {
        super(delegate);
    }

    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);

        // A configured value wins; only a null falls back to SurveyManagement.
        String phoneNumber = configuration.getContactDetails(ContactType.PhoneNumber);

        if (phoneNumber == null) {
            phoneNumber = SurveyManagement.getContactDetails(ContactType.PhoneNumber);
        }

        this.showKeyboardAndSetPersistedContactDetails(phoneNumber, this.valuesProvider.getContactDetailsTextHintText());
        // setRawInputType switches the keyboard to a phone layout without changing how the text is
        // displayed.
        this.contactDetailsText.setRawInputType(InputType.TYPE_CLASS_PHONE);

        this.bodyText.setText(this.valuesProvider.getContactTextTypeText());
    }

    @Override
    public ContactType getContactType(){
        return ContactType.PhoneNumber;
    }

    /**
     * The disclaimer is formatted with the brand name twice and then the privacy URL, in that
     * order, to fill its placeholders; Linkify then turns any web, email, phone or map text in it
     * into links.
     */
    @Override
    public void setupFooter() {
        this.smallPrint.setVisibility(View.VISIBLE);
        String brandName = this.valuesProvider.getBrandName();
        Object[] args = new Object[]{
            brandName,
            brandName,
            this.valuesProvider.getClientPrivacyPolicyURL()
        };
        String smallPrintString = Util.formatStringIfPossible(this.valuesProvider.getMessageDisclaimerText(), args);
        this.smallPrint.setText(smallPrintString);
        //notice that we link the WHOLE smalltext box.
        Linkify.addLinks(this.smallPrint, Linkify.ALL);
        super.setupFooter();
    }

}
