/*
 * Replaces the story engine operations with no-ops, so callers can hold a facade while the engine
 * stays idle. The getters return fixed values: zero page views, null contact details and
 * PhoneNumber as the preferred type.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.rulesEngine.StoryEngineContext

/**
 * runStory is not overridden, so it still forwards to StoryEngineContext.
 */
class StoryEngineFacadeStub : StoryEngineFacade(StoryEngineContext) {

    override fun incrementPageViews() {
    }

    override fun getPageViews(): Int {
        return 0
    }

    override fun incrementSignificantEventCountWithKey(key: String?) {
    }

    override fun resetSignificantEvents() {
    }

    override fun reset() {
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
        // A fixed default is needed because the base return type is non-null.
        return ContactType.PhoneNumber
    }

    override fun startRulesEngine() {
    }
}
