/*
 * Gives one overridable class for page views, significant event counts, pending invites, contact
 * details, stories and the rules engine. Each method forwards to a member called on the
 * StoryEngineContext type name, not to the stored context instance. Results come back unchanged.
 * All methods are open, so a subclass such as StoryEngineFacadeStub can replace them with no-ops.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.rulesEngine.StoryEngineContext

/**
 * None of the methods shown read the context property; it is only held for callers and subclasses.
 * Because the constructor is internal, only this module can create a facade.
 */
open class StoryEngineFacade internal constructor(internal val context: StoryEngineContext) {

    open fun incrementPageViews() {
        StoryEngineContext.incrementPageViews()
    }

    open fun getPageViews(): Int {
        return StoryEngineContext.getPageViews()
    }

    open fun incrementSignificantEventCountWithKey(key: String?) {
        StoryEngineContext.incrementSignificantEventCountWithKey(key)
    }

    open fun resetSignificantEvents() {
        StoryEngineContext.resetSignificantEvents()
    }

    open fun reset() {
        StoryEngineContext.reset()
    }

    open fun setSignificantEventCount(key: String?, value: Int) {
        StoryEngineContext.setSignificantEventCount(key, value)
    }

    open fun resetSignificantEventCount(key: String?) {
        StoryEngineContext.resetSignificantEventCount(key)
    }

    open fun refreshPendingInvites() {
        StoryEngineContext.refreshPendingInvites()
    }

    open fun cancelPendingInvites() {
        StoryEngineContext.cancelPendingInvites()
    }

    open fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
        StoryEngineContext.setContactDetails(contactType, contactDetails)
    }

    open fun getContactDetails(contactType: ContactType?): String? {
        return StoryEngineContext.getContactDetails(contactType)
    }

    open fun getAllContactDetails(): Map<ContactType, String>? {
        return StoryEngineContext.getAllContactDetails()
    }

    open fun setPreferredContactType(contactType: ContactType?) {
        StoryEngineContext.setPreferredContactType(contactType)
    }

    /**
     * Returns a non-null value, unlike the contact detail getters, which may return null.
     */
    open fun getPreferredContactType(): ContactType {
        return StoryEngineContext.getPreferredContactType()
    }

    open fun runStory(name: String) {
        StoryEngineContext.runStory(name)
    }

    open fun startRulesEngine() {
        StoryEngineContext.startRulesEngine()
    }
}
