/*
 * Lets contact-form text be replaced at runtime, reusing the invite overrides inherited from
 * REInviteValuesProvider. The decline text fills both cancel getters, the accept text both submit
 * getters, the in-session invite text both invite bodies, and the invite title the contact invite
 * title. Each getter returns its field when non-null and otherwise the parent's result. brandName
 * and clientPrivacyPolicyUrl are overrides added only at this level.
 */
package com.calbeno.xm.sdk.common.utils.valuesProvider;

import android.app.Application;

import androidx.annotation.Nullable;

public class REContactInviteValuesProvider extends REInviteValuesProvider {
    @Nullable
    public String brandName = null;
    @Nullable
    public String clientPrivacyPolicyUrl = null;

    public REContactInviteValuesProvider(Application application) {
        super(application);
    }

    @Override
    public String getBrandName() {
        // An empty string is not null, so it is returned as the brand name.
        if (brandName != null) {
            return brandName;
        }
        return super.getBrandName();
    }

    @Override
    public String getClientPrivacyPolicyURL() {
        if (clientPrivacyPolicyUrl != null) {
            return clientPrivacyPolicyUrl;
        }
        return super.getClientPrivacyPolicyURL();
    }

    @Override
    public String getContactCancelEmail() {
        // Setting declineButtonText to "Not now" makes both contact cancel getters and
        // getDeclineButtonText return "Not now".
        if(declineButtonText != null) {
            return declineButtonText;
        }
        return super.getContactCancelEmail();
    }

    @Override
    public String getContactCancelText() {
        if(declineButtonText != null) {
            return declineButtonText;
        }
        return super.getContactCancelText();
    }

    @Override
    public String getContactEmailOnlyInviteText() {
        if(inSessionInviteText != null) {
            return inSessionInviteText;
        }
        return super.getContactEmailOnlyInviteText();
    }

    @Override
    public String getContactInviteText() {
        if(inSessionInviteText != null) {
            return inSessionInviteText;
        }
        return super.getContactInviteText();
    }

    @Override
    public String getContactInviteTitle() {
        // The contact invite title shares its field with the in-session invite title.
        if(inviteTitle != null) {
            return inviteTitle;
        }
        return super.getContactInviteTitle();
    }

    @Override
    public String getContactSubmitEmail() {
        if(acceptButtonText != null) {
            return acceptButtonText;
        }
        return super.getContactSubmitEmail();
    }

    @Override
    public String getContactSubmitText() {
        if(acceptButtonText != null) {
            return acceptButtonText;
        }
        return super.getContactSubmitText();
    }
}
