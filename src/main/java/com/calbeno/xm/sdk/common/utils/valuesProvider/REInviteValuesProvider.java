/*
 * Lets invite text be set at runtime through public nullable fields. Each override returns its
 * field when non-null and otherwise falls back to the DefaultValuesProvider resource lookup.
 * Fields are read on every call, so an assignment after construction takes effect on the next
 * call, and setting a field back to null restores the resource text.
 */
package com.calbeno.xm.sdk.common.utils.valuesProvider;

import android.app.Application;

import androidx.annotation.Nullable;

public class REInviteValuesProvider extends DefaultValuesProvider {

    /**
     * These fields are also read by REContactInviteValuesProvider for its contact-form getters.
     */
    @Nullable
    public String inviteTitle = null;
    @Nullable
    public String inSessionInviteText = null;
    @Nullable
    public String acceptButtonText = null;
    @Nullable
    public String declineButtonText = null;
    @Nullable
    public String attributionText = null;
    @Nullable
    public String termsUrl = null;
    @Nullable
    public String termsLinkText = null;

    public REInviteValuesProvider(Application application) {
        super(application);
    }

    @Override
    public String getAcceptButtonText() {
        // An empty string counts as set and is returned instead of the resource text.
        if (acceptButtonText != null) {
            return acceptButtonText;
        }
        return super.getAcceptButtonText();
    }

    @Override
    public String getAttributionText() {
        if (attributionText != null) {
            return attributionText;
        }
        return super.getAttributionText();
    }

    @Override
    public String getDeclineButtonText() {
        if (declineButtonText != null) {
            return declineButtonText;
        }
        return super.getDeclineButtonText();
    }

    @Override
    public String getInSessionInviteText() {
        if (inSessionInviteText != null) {
            return inSessionInviteText;
        }
        return super.getInSessionInviteText();
    }

    @Override
    public String getInviteTitle() {
        if (inviteTitle != null) {
            return inviteTitle;
        }
        return super.getInviteTitle();
    }

    @Override
    public String getTermsLinkText() {
        if (termsLinkText != null) {
            return termsLinkText;
        }
        return super.getTermsLinkText();
    }

    @Override
    public String getTermsUrl() {
        // For example, setting termsUrl to a string makes getTermsUrl return it, while
        // getTermsLinkText still reads its own field or resource.
        if (termsUrl != null) {
            return termsUrl;
        }
        return super.getTermsUrl();
    }

}
