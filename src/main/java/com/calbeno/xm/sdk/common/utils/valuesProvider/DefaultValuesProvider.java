/*
 * Supplies user-facing text for invites, contact forms, notifications and error dialogs by looking
 * up the host application's Android string resources, as its ValuesProvider implementation. Each
 * getter passes a fixed key to lookupString. lookupString tries the resource "EXP_" + key first,
 * then the bare key with a deprecation warning, and otherwise returns the fixed text "RESOURCE NOT
 * FOUND". When DebugFlags.showStringKeys is set, getters return the key itself. The RE* subclasses
 * override chosen getters with optional field values and fall back to these lookups.
 */
package com.calbeno.xm.sdk.common.utils.valuesProvider;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.constants.Values;
import com.calbeno.xm.sdk.common.utils.DebugFlags;

import java.util.MissingResourceException;

public class DefaultValuesProvider implements ValuesProvider {
    /**
     * Read only by isPlaceholderString.
     */
    private static final String PLACEHOLDER_STRING = "[PLACEHOLDER]";
    /**
     * When null, every resource lookup ends in notFoundMessage, unless showStringKeys is set.
     */
    private Application application;
    /**
     * Preferred resource names carry this prefix; the key Misc_AppName maps to resource
     * EXP_Misc_AppName.
     */
    private final String resourcePrefix = "EXP_";
    private final String notFoundMessage = "RESOURCE NOT FOUND";

    private String lookupString(String name) {
        // Passes no deprecated alternative, so only the prefixed and bare names are tried.
        return lookupStringWithFallback(name, null);
    }

    /**
     * getIdentifier returns 0 when no resource exists, which moves the search to the next name.
     * For "Misc_BrandName", the order is EXP_Misc_BrandName, then Misc_BrandName with a WARN log,
     * then deprecatedResourceName if given, and finally "RESOURCE NOT FOUND". The debug flag is
     * checked before the application, so it works even without one.
     */
    private String lookupStringWithFallback(String name, String deprecatedResourceName) {
        if(DebugFlags.showStringKeys) {
            return name;
        }
        if (application != null) {
            Resources res = application.getResources();

            int id = res.getIdentifier(resourcePrefix + name, "string", application.getPackageName());
            if (id != 0)
                return res.getString(id);
            id = res.getIdentifier(name, "string", application.getPackageName());
            if (id != 0) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "String resource '" + name + "' is deprecated, Please use " + resourcePrefix + name + " instead");
                return res.getString(id);
            }
            if(deprecatedResourceName != null){
                id = res.getIdentifier(deprecatedResourceName,"string", application.getPackageName());
                if (id != 0) {
                    Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "String resource '" + deprecatedResourceName + "' is deprecated, Please use \" + RESOURCE_PRIFIX + key + \" instead");
                    return res.getString(id);
                }
            }
        }
        // A missing resource yields this visible text rather than null or an exception.
        return notFoundMessage;
    }

    public DefaultValuesProvider(Application application) {
        this.application = application;
        // The warning is logged on each construction while the flag is on.
        if (DebugFlags.showStringKeys) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "DebugFlags.showStringKeys => true; showing string keys");
        }
    }

    public static boolean isPlaceholderString(String s) {
        // Matches only the exact text, for example a resource whose value is "[PLACEHOLDER]". A
        // null argument gives false.
        return PLACEHOLDER_STRING.equals(s);
    }

    @Override
    public String getAcceptButtonText() {
        // With showStringKeys on, this returns "Invite_InSession_AcceptButton" itself instead of
        // the resource text.
        return lookupString("Invite_InSession_AcceptButton");
    }

    @Override
    public String getAlertButtonText() {
        return lookupString("Misc_ErrorDialogButton");
    }

    @Override
    public String getAlertDialogTitle() {
        return lookupString("Misc_ErrorDialogTitle");
    }

    @Override
    public String getAppName() {
        return lookupString("Misc_AppName");
    }

    @Override
    public String getAttributionText() {
        return lookupString("Misc_Attribution");
    }

    @NonNull
    @Override
    public Integer getAutoCloseDelay() {
        // Comes from a constant rather than a resource, so showStringKeys does not affect it.
        return Values.DEFAULT_AUTOCLOSE_DELAY_SECONDS;
    }

    @Override
    public String getBrandName() {
        return lookupString("Misc_BrandName");
    }

    @Override
    public String getClientPrivacyPolicyURL() { return lookupString("Misc_ClientPrivacyPolicyURL");}

    @Override
    public String getCloseThisWindowText() {
        return lookupString("Invite_ThankYouPage_CloseThisWindow");
    }

    @Override
    public String getContactCancelEmail() {
        return lookupString("Invite_Contact_EmailPage_Cancel");
    }

    @Override
    public String getContactCancelText() {
        return lookupString("Invite_Contact_TextPage_Cancel");
    }

    @Override
    public String getContactDetailsEmailHintText() {
        return lookupString("Invite_Contact_EmailPage_EmailHint");
    }

    @Override
    public String getContactDetailsTextHintText() {
        return lookupString("Invite_Contact_TextPage_TextHint");
    }

    @Override
    public String getContactEmailOnlyInviteText() {
        // The email-only invite body and the regular contact invite body use separate keys, so
        // each can be translated on its own.
        return lookupString("Invite_Contact_EmailOnlyInvitePage_Body");
    }

    @Override
    public String getContactEmailTypeText() {
        return lookupString("Invite_Contact_EmailPage_EmailType");
    }

    @Override
    public String getContactInformationScreenDescription() {
        return lookupString("Invite_Contact_Description");
    }

    @Override
    public String getContactInviteText() {
        return lookupString("Invite_Contact_InvitePage_Body");
    }

    @Override
    public String getContactInviteTitle() {
        return lookupString("Invite_Contact_InvitePage_Title");
    }

    @Override
    public String getContactSubmitEmail() {
        return lookupString("Invite_Contact_EmailPage_Submit");
    }

    @Override
    public String getContactSubmitText() {
        return lookupString("Invite_Contact_TextPage_Submit");
    }

    @Override
    public String getContactTextTypeText() {
        return lookupString("Invite_Contact_TextPage_TextType");
    }

    @Override
    public String getCountryCodeLabelText() {
        return lookupString("Invite_Contact_CountryCode_Label");
    }

    @Override
    public String getCustomLogoDescription() {
        return lookupString("Misc_CustomLogoDescription");
    }

    @Override
    public String getDeclineButtonText() {
        return lookupString("Invite_InSession_DeclineButton");
    }

    @Override
    public String getEmailMeSurveyText() {
        return lookupString("Invite_Contact_InvitePage_EmailMeSurvey");
    }

    @Override
    public String getEmptyEmailMessage() {
        return lookupString("Invite_Contact_EmailPage_EmptyEmailError");
    }

    @Override
    public String getEmptyPhoneNumberMessage() {
        return lookupString("Invite_Contact_TextPage_EmptyPhoneNumberError");
    }

    @Override
    public String getEmptyString() {return "";}

    @Override
    public String getExitSurveyAcceptButtonText() {
        return lookupString("Invite_ExitSurvey_AcceptButton");
    }

    @Override
    public String getExitSurveyDeclineButtonText() {
        return lookupString("Invite_ExitSurvey_DeclineButton");
    }

    @Override
    public String getExitSurveyInviteText() {
        return lookupString("Invite_ExitSurvey_InvitePage_Body");
    }

    @Override
    public String getExitSurveyInviteTitle() {
        return lookupString("Invite_ExitSurvey_InvitePage_Title");
    }

    @Override
    public String getInSessionInviteText() {
        return lookupString("Invite_InSession_InvitePage_Body");
    }

    @Override
    public String getInvalidEmailFormatMessage() {
        return lookupString("Invite_Contact_EmailPage_InvalidEmailInputError");
    }

    @Override
    public String getInvalidPhoneNumberFormatMessage() {
        return lookupString("Invite_Contact_TextPage_InvalidPhoneNumberInputError");
    }

    @Override
    public String getInviteTitle() {
        return lookupString("Invite_InSession_InvitePage_Title");
    }

    @Override
    public String getLocalNotificationInviteBigText() {
        // The three invite notification texts below can be overridden at runtime by
        // RELocalNotificationValuesProvider.
        return lookupString("Notification_Invite_BigText");
    }

    @Override
    public String getLocalNotificationInviteText() {
        return lookupString("Notification_Invite_Text");
    }

    @Override
    public String getLocalNotificationInviteTitle() {
        return lookupString("Notification_Invite_Title");
    }

    @Override
    public String getLocalNotificationSurveyInviteText(){
        return lookupString("Notification_Survey_InviteText");
    }

    @Override
    public String getLocalNotificationSurveyLinkBigText(){
        try{
            return lookupString("Notification_Survey_LinkBigText");
        } catch(MissingResourceException ignored){
            return null;
        }
    }

    @Override
    public String getLocalNotificationSurveyLinkText(){
        return lookupString("Notification_Survey_LinkText");
    }

    @Override
    public String getLocalNotificationSurveyLinkTitle(){
        return lookupString("Notification_Survey_LinkTitle");
    }

    @Override
    public String getMessageDisclaimerText() {
        return lookupString("Invite_Contact_TextPage_Disclaimer");
    }

    @Override
    public String getNotificationChannelDescription() {
        return lookupString("Notification_NotificationChannelDescription");
    }

    @Override
    public String getNotificationChannelName() {
        return lookupString("Notification_NotificationChannelName");
    }

    @Override
    public String getPageNotLoadedMessage() {
        // The key has no group prefix, so the resources tried are EXP_WebLoadErrorMessage, then
        // WebLoadErrorMessage.
        return lookupString("WebLoadErrorMessage");
    }

    @Override
    public String getPageNotLoadedTitle() {
        return lookupString("WebLoadErrorTitle");
    }

    @Override
    public String getProgressMessage() {
        return lookupString("Misc_ProgressMessage");
    }

    @Override
    public String getReachOutText() {
        return lookupString("Invite_ThankYouPage_ReachOut");
    }

    @Override
    public String getReturnToAppText() {
        return lookupString("Invite_ThankYouPage_ReturnToApp");
    }

    /**
     * Looks up a string resource by its key.
     *
     * @param key The string key to look up.
     * @return The string resource associated to the key.
     */
    @Override
    public String getStringByKey(String key) {
        // Any caller key goes through the same chain; for example, "Foo" tries EXP_Foo and then
        // Foo.
        return lookupString(key);
    }

    @Override
    public String getSurveyInvitationScreenDescription() {
        return lookupString("Invite_Description");
    }

    @Override public String getSurveyNavigationBarTitle() {
        return lookupString("Survey_NavBarTitle");
    }

    @Override
    public String getSurveyNotLoadedMessage() {
        return lookupString("Survey_LoadErrorMessage");
    }

    @Override
    public String getSurveyNotLoadedTitle() {
        return lookupString("Survey_LoadErrorTitle");
    }

    @Override
    public String getSurveyRequestNotSentMessage() {
        return lookupString("Survey_RequestNotSentErrorMessage");
    }

    @Override
    public String getSurveyRequestNotSentTitle() {
        return lookupString("Survey_RequestNotSentErrorTitle");
    }

    @Override
    public String getTermsLinkText() {
        // The link text comes from the Misc_PrivacyPolicy key, while getTermsUrl reads
        // Misc_TermsUrl.
        return lookupString("Misc_PrivacyPolicy");
    }

    @Override
    public String getTermsUrl() {
        return lookupString("Misc_TermsUrl");
    }

    @Override
    public String getTextMeSurveyText() {
        return lookupString("Invite_Contact_InvitePage_TextMeSurvey");
    }

    @Override
    public String getThankYouScreenDescription() {
        return lookupString("Invite_ThankYouPage_Description");
    }

    @Override
    public String getThankYouText() {
        return lookupString("Invite_ThankYouPage_ThankYou");
    }

    @Override
    public String getCalbenoLogoDescription() {
        // Like every lookup here, a missing resource returns "RESOURCE NOT FOUND" rather than
        // null.
        return lookupString("Misc_CalbenoLogoDescription");
    }
}
