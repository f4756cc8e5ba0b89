/*
 * Turns most survey management calls into no-ops. Its getters return null contact details and
 * PhoneNumber as the preferred type. SurveyManagementContext itself is passed to the base
 * constructor as the context value.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * getPageViews and showInviteForName are not overridden, so unlike every other method they still
 * forward to that context.
 */
class SurveyManagementFacadeStub : SurveyManagementFacade(SurveyManagementContext) {

    override fun incrementPageViews() {
    }

    override fun incrementSignificantEventCountWithKey(key: String?) {
    }

    override fun resetSignificantEvents() {
    }

    override fun setSignificantEventCount(key: String?, value: Int) {
    }

    override fun resetSignificantEventCount(key: String?) {
    }

    override fun refreshPendingInvites() {
    }

    override fun cancelPendingInvites() {
    }

    override fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
    }

    override fun getContactDetails(contactType: ContactType?): String? {
        return null
    }

    override fun getAllContactDetails(): Map<ContactType, String>? {
        return null
    }

    override fun setPreferredContactType(contactType: ContactType?) {
    }

    override fun getPreferredContactType(): ContactType {
        // A fixed default is needed because the base return type is non-null; it matches
        // StoryEngineFacadeStub.
        return ContactType.PhoneNumber
    }

    override fun checkIfEligibleForSurvey() {
    }

    override fun showSurveyForName(name: String) {
    }

    override fun setInviteListener(inviteListener: BaseInviteListener?) {
    }

    override fun customInviteAccepted() {
    }

    override fun customInviteDeclined() {
    }
}
