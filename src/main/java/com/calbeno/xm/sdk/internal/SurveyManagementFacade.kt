/*
 * Wraps a SurveyManagementContext instance so that survey features can be called through one
 * overridable class. Every method forwards to the injected context and returns its result
 * unchanged. getPageViews, getAllContactDetails and getPreferredContactType read the context's
 * properties instead of calling methods. The methods cover page view and significant event
 * counters, pending invites, contact details, the eligibility check, showing invites and surveys
 * by name, and custom invite outcomes. All of them are open so that SurveyManagementFacadeStub can
 * silence them.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * Unlike StoryEngineFacade, the constructor is public, and calls go through the held context
 * rather than through members on the type name.
 */
open class SurveyManagementFacade(val context: SurveyManagementContext) {

    open fun incrementPageViews() {
        context.incrementPageViews()
    }

    open fun getPageViews(): Int {
        return context.pageViews
    }

    open fun incrementSignificantEventCountWithKey(key: String?) {
        context.incrementSignificantEventCountWithKey(key)
    }

    open fun resetSignificantEvents() {
        context.resetSignificantEvents()
    }

    open fun setSignificantEventCount(key: String?, value: Int) {
        context.setSignificantEventCount(key, value)
    }

    open fun resetSignificantEventCount(key: String?) {
        context.resetSignificantEventCount(key)
    }

    open fun refreshPendingInvites() {
        context.refreshPendingInvites()
    }

    open fun cancelPendingInvites() {
        context.cancelPendingInvites()
    }

    open fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
        context.setContactDetails(contactType, contactDetails)
    }

    open fun getContactDetails(contactType: ContactType?): String? {
        return context.getContactDetails(contactType)
    }

    open fun getAllContactDetails(): Map<ContactType, String>? {
        return context.allContactDetails
    }

    open fun setPreferredContactType(contactType: ContactType?) {
        context.setPreferredContactType(contactType)
    }

    open fun getPreferredContactType(): ContactType {
        return context.preferredContactType
    }

    open fun checkIfEligibleForSurvey() {
        context.checkIfEligibleForSurvey()
    }

    open fun showInviteForName(name: String) {
        context.showInviteForName(name)
    }

    open fun showSurveyForName(name: String) {
        context.showSurveyForName(name)
    }

    /**
     * Passes the listener to the context unchanged, including when it is null.
     */
    open fun setInviteListener(inviteListener: BaseInviteListener?) {
        context.setInviteListener(inviteListener)
    }

    open fun customInviteAccepted() {
        context.customInviteAccepted()
    }

    open fun customInviteDeclined() {
        context.customInviteDeclined()
    }
}
