/*
 * Process-wide facade for survey management that forwards nearly every call to a TrackingContext:
 * either one injected with setTrackingContext or, failing that, TrackingContext.getInstance().
 * Call prepare before assigning configuration, because the configuration setter passes the stored
 * Application into the tracking context update and into the sampling and notification helpers it
 * installs. Contact-detail members dereference the tracking context's own configuration with !!,
 * so they throw if that configuration is null.
 */
package com.calbeno.xm.sdk.surveymanagement

import android.app.Application
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.surveymanagement.listener.SurveyInviteListeners
import com.calbeno.xm.sdk.surveymanagement.services.SurveyManagementExitServiceClientImpl
import com.calbeno.xm.sdk.surveymanagement.services.SurveyNotificationService
import com.calbeno.xm.sdk.surveymanagement.util.UserSamplingSelection2

object SurveyManagementContext{
    private var trackingContext: TrackingContext? = null

    private var application: Application? = null

    /**
     * Read fresh on each access, so it always reflects whichever tracking context is current.
     */
    val state: PersistedState
        get() = getTrackingContext().getState()

    val preferredContactType: ContactType
        get() = getTrackingContext().configuration!!.preferredContactType

    val pageViews: Int
        get() = getTrackingContext().pageViews

    // Falls back to the shared TrackingContext instance when none has been set
    fun getTrackingContext(): TrackingContext {
        // Throws NullPointerException when nothing was injected and the shared instance is null.
        return if (trackingContext == null) TrackingContext.getInstance()!! else trackingContext!!
    }

    fun setTrackingContext(newTrackingContext: TrackingContext) {
        // From here on, this context takes precedence over the shared instance for all calls; only
        // another set replaces it.
        trackingContext = newTrackingContext
    }

    fun prepare(application: Application): Boolean {
        // Only stores the application for the configuration setter, and always returns true.
        this.application = application

        return true
    }

    fun resetSignificantEvents() {
        this.getTrackingContext().resetSignificantEvents()
    }

    var configuration: IConfiguration? = null
        set(value) {
            // Assigning null skips this block, so the previously stored configuration is kept.
            value?.let {
                val tkContext = getTrackingContext()
                tkContext.update(application, value)
                // Each assignment builds a new exit client, sampling selection and notification
                // service, replacing those from any earlier configuration.
                tkContext.exitSurveyServiceClient = SurveyManagementExitServiceClientImpl()
                tkContext.userSamplingSelection = UserSamplingSelection2(application, value)
                // Uses the strings provider only after update has run with the new configuration.
                tkContext.notificationServiceImpl =
                    SurveyNotificationService(application, tkContext.stringsProvider)

                // The field is stored only after the wiring above, so if any step throws, the
                // getter still returns the old configuration.
                field = value
            }
        }

    fun customInviteAccepted() {
        this.getTrackingContext().customInviteAccepted()
    }

    fun customInviteDeclined() {
        this.getTrackingContext().declineInvitation()
    }

    fun setPreferredContactType(contactType: ContactType?) {
        // Writes to the tracking context's configuration rather than the configuration property
        // held in this object.
        this.getTrackingContext().configuration!!.preferredContactType = contactType
    }

    fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
        this.getTrackingContext().configuration!!.setContactDetails(contactType, contactDetails)
    }

    fun getContactDetails(contactType: ContactType?): String? {
        return this.getTrackingContext().configuration!!.getContactDetails(contactType)
    }

    val allContactDetails: Map<ContactType, String>?
        get() = this.getTrackingContext().configuration!!.allContactDetails

    fun refreshPendingInvites() {
        this.getTrackingContext().refreshPendingInvites()
    }

    fun cancelPendingInvites() {
        this.getTrackingContext().cancelPendingInvites()
    }

    fun incrementPageViews() {
        this.getTrackingContext().incrementPageViews()
    }

    fun checkIfEligibleForSurvey() {
        // Eligibility is evaluated by the tracking context's checkState, and nothing is returned
        // to the caller.
        this.getTrackingContext().checkState()
    }

    fun setSignificantEventCount(key: String?, value: Int) {
        this.getTrackingContext().setSignificantEventCount(key, value)
    }

    fun incrementSignificantEventCountWithKey(key: String?) {
        this.getTrackingContext().incrementSignificantEventsCountWithKey(key)
    }

    fun resetSignificantEventCount(key: String?) {
        this.getTrackingContext().resetSignificantEventCount(key)
    }

    fun setInviteListener(inviteListener: BaseInviteListener?) {
        // The listener is kept in SurveyInviteListeners rather than in the tracking context, so
        // switching contexts with setTrackingContext does not drop it.
        SurveyInviteListeners.setListener(inviteListener)
    }

    fun showInviteForName(name: String) {
        // The name is passed unchanged, and the tracking context decides which invitation it
        // selects.
        this.getTrackingContext().triggerInvitation(name)
    }

    fun showSurveyForName(name: String) {
        // As with invites, the tracking context resolves the name to a survey and presents it.
        this.getTrackingContext().triggerSurveyForName(name)
    }

}
