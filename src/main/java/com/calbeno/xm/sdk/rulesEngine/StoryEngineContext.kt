/*
 * A process-wide singleton that holds the application, the current configuration, the rules engine
 * and an optional tracking context, and forwards most calls to the tracking context. Call prepare
 * before setConfiguration: setConfiguration passes the stored application to the tracking context
 * and to the survey services it builds, and that application stays null until prepare has run.
 * setConfiguration also stores the configuration and, for a rules-engine configuration, builds a
 * fresh RulesEngine. startRulesEngine, reset and runStory do nothing while no engine exists.
 */
package com.calbeno.xm.sdk.rulesEngine

import android.app.Application
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.story.RandomIdStory
import com.calbeno.xm.sdk.rulesEngine.story.Story
import com.calbeno.xm.sdk.rulesEngine.tracking.InviteTrackerState
import com.calbeno.xm.sdk.surveymanagement.services.SurveyManagementExitServiceClientImpl
import com.calbeno.xm.sdk.surveymanagement.services.SurveyNotificationService
import com.calbeno.xm.sdk.surveymanagement.util.UserSamplingSelection2

internal object StoryEngineContext {
    private var application: Application? = null

    var configuration: IConfiguration? = null
        private set

    var rulesEngine: RulesEngine? = null
        private set

    /**
     * When this is null, getTrackingContext falls back to the TrackingContext singleton;
     * setTrackingContext sets or clears it.
     */
    private var trackingContext: TrackingContext? = null
        private set

    private fun initRulesEngine(configuration: IConfiguration?, trackingContext: TrackingContext) {
        // The cast needs a Configuration instance; any other IConfiguration, or null, throws
        // ClassCastException.
        val config = configuration as Configuration
        if (RulesEngineConfiguration.isRulesEngine(config)) {
            // Measures are cleared and the engine and tracker state are replaced only for a
            // rules-engine configuration; otherwise any earlier engine stays in place.
            config.clearMeasures()
            rulesEngine = RulesEngine(config.reConfiguration)
            // Installs an InviteTrackerState, which the invite modes look for when they clear
            // their invite state.
            trackingContext.trackerState = InviteTrackerState()
        }
    }

    // Public functions
    fun cancelPendingInvites() {
        getTrackingContext().cancelPendingInvites()
    }

    fun getAllContactDetails(): Map<ContactType, String>? {
        return getTrackingContext().configuration.allContactDetails
    }

    fun getContactDetails(contactType: ContactType?): String? {
        return getTrackingContext().configuration.getContactDetails(contactType)
    }

    fun getPageViews(): Int {
        return getTrackingContext().pageViews
    }

    fun getPreferredContactType(): ContactType {
        return getTrackingContext().configuration.preferredContactType
    }

    fun getState(): PersistedState {
        return getTrackingContext().state
    }

    fun getTrackingContext(): TrackingContext {
        // The !! throws NullPointerException when no context has been set and the singleton
        // returns null.
        return trackingContext ?: TrackingContext.getInstance()!!
    }

    fun incrementPageViews() {
        getTrackingContext().incrementPageViews()
    }

    fun incrementSignificantEventCountWithKey(key: String?) {
        getTrackingContext().incrementSignificantEventsCountWithKey(key)
    }

    fun prepare(application: Application): Boolean {
        this.application = application
        return true
    }

    fun refreshPendingInvites() {
        getTrackingContext().refreshPendingInvites()
    }

    fun reset() {
        rulesEngine?.reset()
    }

    fun resetSignificantEventCount(key: String?) {
        getTrackingContext().resetSignificantEventCount(key)
    }

    fun resetSignificantEvents() {
        getTrackingContext().resetSignificantEvents()
    }

    fun runStory(name: String) {
        // A missing engine or an unknown name leaves story null, so nothing runs.
        var story: Story? = rulesEngine?.getStory(name)

        // runs a new story built from the stored story's model
        if (null != story) {
            // Runs a RandomIdStory built from the stored model, so the stored story is left as it
            // is; autorun is not checked on this path.
            story = RandomIdStory(story.storyModel)
            // Like RulesEngine.runStories, this reads the TrackingContext singleton's state rather
            // than getTrackingContext().
            story.dataSource = TrackingContext.getInstance().state
            story.run()
        }
    }

    fun setConfiguration(configuration: IConfiguration?) {
        // A null configuration is ignored entirely and leaves the stored configuration unchanged.
        configuration?.let {
            val trackingContext = getTrackingContext()
            trackingContext.update(application, it)
            trackingContext.setExitSurveyServiceClient(SurveyManagementExitServiceClientImpl())
            trackingContext.setUserSamplingSelection(UserSamplingSelection2(application, it))
            trackingContext.setNotificationServiceImpl(SurveyNotificationService(application, trackingContext.stringsProvider))
            // The configuration is stored after the tracking context is updated and before the
            // engine is built from it.
            StoryEngineContext.configuration = configuration
            initRulesEngine(it, trackingContext)
        }
    }

    fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
        getTrackingContext().configuration.setContactDetails(contactType, contactDetails)
    }

    fun setPreferredContactType(contactType: ContactType?) {
        getTrackingContext().configuration.setPreferredContactType(contactType)
    }

    fun setSignificantEventCount(key: String?, value: Int) {
        getTrackingContext().setSignificantEventCount(key, value)
    }

    fun setTrackingContext(trackingContext: TrackingContext?) {
        StoryEngineContext.trackingContext = trackingContext
    }

    fun startRulesEngine() {
        rulesEngine?.start()
    }
}
