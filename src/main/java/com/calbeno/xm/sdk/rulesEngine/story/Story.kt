/*
 * Runs a rules-engine story: a stored list of steps executed one at a time against a persisted
 * StoryState, with lifecycle events published at each transition. run drives checkSteps, which
 * fetches the current step via getStep and lets it call back into this StoryContext to show
 * invites, surveys, notifications or set properties; the invite calls suspend until the invite
 * reports whether its first page was displayed. Progress lives in one cached StoryState that is
 * lazily loaded from StoryStateStorage, saved after step advances, completion or abort, and
 * replaced with a bumped runId on reset. Criteria lookups read from dataSource, which must be
 * assigned before they are used.
 */
package com.calbeno.xm.sdk.rulesEngine.story

import com.calbeno.xm.sdk.StoryEngine
import com.calbeno.xm.sdk.common.CoreContext
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel
import com.calbeno.xm.sdk.common.Logging.alwaysLog
import com.calbeno.xm.sdk.common.Logging.log
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.configuration.SignificantEvent
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.events.EventPublisher
import com.calbeno.xm.sdk.common.rulesEngine.events.StoryEvent
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.CriteriaDataSource
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.EXPHashable
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.SendSurveyNotificationStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowContactInviteStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowModalViewStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowSurveyStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.SkippedStep
import com.calbeno.xm.sdk.common.rulesEngine.model.story.StoryModel
import com.calbeno.xm.sdk.common.utils.SamplingRateChecker
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.network.SurveyEvent
import com.calbeno.xm.sdk.rulesEngine.invite.BaseInviteMode
import com.calbeno.xm.sdk.rulesEngine.invite.ContactInviteMode
import com.calbeno.xm.sdk.rulesEngine.invite.InviteMode
import com.calbeno.xm.sdk.rulesEngine.invite.RulesEngineNotificationInvitationMode
import com.calbeno.xm.sdk.rulesEngine.properties.PropertyException
import com.calbeno.xm.sdk.rulesEngine.state.StoryState
import com.calbeno.xm.sdk.rulesEngine.storage.StoryStateStorage
import com.calbeno.xm.sdk.rulesEngine.survey.StorySurveyConfiguration
import com.calbeno.xm.sdk.rulesEngine.tracking.InviteTrackerState
import com.calbeno.xm.sdk.rulesEngine.tracking.StubTrackerState

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Both the rules engine's context for steps and a hashable whose values come from the story model;
 * one instance holds one story's progress.
 */
internal open class Story(val storyModel: StoryModel) : StoryContext, EXPHashable {
    /**
     * Null until the state getter first runs or resetState replaces it; all progress changes go
     * through this single object.
     */
    private var cachedState: StoryState? = null
    /**
     * Must be assigned before any launch, page-view, shown-item or significant-event getter is
     * called, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: CriteriaDataSource
    /**
     * Receives this story at construction, so storage is tied to this instance.
     */
    private val stateStorage = StoryStateStorage(this, CoreContext.getInstance().application)
    private val samplingRateChecker =
        SamplingRateChecker(CoreContext.getInstance().application)

    /**
     * Lazily restores saved progress with runId 0; later runIds only come from resetState.
     */
    val state: StoryState
        get() {
            if (cachedState == null) {
                cachedState = restoreState(0)
            }

            return cachedState!!
        }

    /**
     * Check if we should be sampled into this survey
     * @param   survey    The survey to check
     * @return Returns true if sampled in
     */
    override fun isSampledIn(survey: MeasureConfigurationInternal): Boolean {
        return TrackingContext.getInstance().userSamplingSelection.checkIsUserEnabled(survey)
    }

    /**
     * Check if we should be sampled in for the given rate
     * @param   currentRate    The rate to check
     * @return Returns true if sampled in
     */
    override fun isSampledIn(currentRate: Int): Boolean {
        return TrackingContext.getInstance().userSamplingSelection.checkIsUserEnabledState(currentRate)
    }

    /**
     * Check if we should be sampled in for the given namespace
     *
     * @param   samplingRatePercentage    The sampling rate
     * @param   namespace                 The namespace
     * @return Returns true if sampled in
     */
    override fun isSampledIn(samplingRatePercentage: Int, namespace: String): Boolean {
        // Unlike the two overloads above, this uses the story's own SamplingRateChecker keyed by
        // namespace rather than the shared user sampling selection.
        return samplingRateChecker.isSampledIn(samplingRatePercentage, namespace)
    }

    private suspend fun checkSteps() {
        // Local reference; after a repeat reset it is re-pointed to the new cached state, so later
        // writes hit the fresh object.
        var state = state

        // A completed story whose repeat interval has passed is reset before running, giving a
        // clean state with runId raised by one.
        state.completedDate?.let {
            if (couldRepeat(it)) {
                resetState()
                state = this.state
            }
        }

        // Busy blocks re-entry while a step is still running; done, stopped or disabled states end
        // the call without publishing any event.
        if (state.isBusy || state.isDone || state.isStopped || !state.enabled) {
            Logging.log(
                LogLevel.VERBOSE,
                LogTags.RULES_ENGINE,
                "State is disabled. Story ${storyModel.name} will not run."
            )
            return
        }

        state.isBusy = true
        // Captured so a reset during the step can be detected afterwards: reset swaps in a new
        // state whose runId is one higher.
        val startRunId = state.runId

        // Only a brand-new run (first step, no retries) publishes StoryStarted, so INSTANT retries
        // of step 0 do not repeat it.
        if (state.currentStep == 0 && state.retryCount == 0) {
            log(LogLevel.VERBOSE, LogTags.RULES_ENGINE, "Starting story ${storyModel.name}")
            EventPublisher.shared.publish(StoryEvent.StoryStarted(storyModel.name.toString()))
        }

        val step: BaseStep
        try {
            // A bad index is treated as fatal: the story is stopped in memory, but nothing is
            // persisted on this path.
            step = getStep(state)
        } catch (e: Exception) {
            val message =
                "Failure to get step ${state.currentStep} in story ${storyModel.name} with error: ${e.message}. Stopping story."
            alwaysLog(
                LogLevel.DEBUG,
                LogTags.RULES_ENGINE,
                message
            )

            EventPublisher.shared.publish(
                StoryEvent.StoryError(
                    storyModel.name.toString(),
                    message
                )
            )
            EventPublisher.shared.publish(StoryEvent.StoryStopped(storyModel.name.toString()))
            state.isStopped = true
            return
        }

        var stepSucceeded = false
        try {
            // Retries of the same step skip StepStarted so listeners see one start per step.
            if (state.retryCount == 0) {
                EventPublisher.shared.publish(
                    StoryEvent.StepStarted(
                        storyModel.name.toString(),
                        state.currentStep,
                        step.stepName
                    )
                )
            }
            // The step receives this context and may suspend here, for example while waiting for
            // an invite callback in showInvite.
            stepSucceeded = step.run(this)
        } catch (e: Exception) {
            // Any exception from the step disables the story for this instance rather than
            // stopping it; state is not persisted.
            val message =
                "Failure executing step ${step.stepName} in story ${storyModel.name} with error: ${e.message}. Disabling story."

            alwaysLog(
                LogLevel.DEBUG,
                LogTags.RULES_ENGINE,
                message
            )

            EventPublisher.shared.publish(
                StoryEvent.StoryError(
                    storyModel.name.toString(),
                    message
                )
            )
            EventPublisher.shared.publish(StoryEvent.StoryDisabled(storyModel.name.toString()))
            state.enabled = false
            return
        }

        state.isBusy = false

        // Story is not done or restarted while step is running
        if (!state.isDone && startRunId == this.state.runId) {
            // step has failed
            if (!stepSucceeded) {
                // StepFailed is published only on the first failure of a step; later retries fail
                // silently apart from the log below.
                if (state.retryCount == 0) {
                    log(
                        LogLevel.VERBOSE,
                        LogTags.RULES_ENGINE,
                        "Story ${storyModel.name}: Step #${state.currentStep} ${step.stepName} failed. Fail behavior: ${step.failBehavior.name}"
                    )

                    EventPublisher.shared.publish(
                        StoryEvent.StepFailed(
                            storyModel.name.toString(),
                            state.currentStep,
                            step.stepName,
                            step.failBehavior
                        )
                    )
                }
                // ABORT_STORY stops, stamps completedDate and saves, so couldRepeat can later
                // restart the story; INSTANT only bumps retryCount in memory and leaves
                // currentStep unchanged, so the next run retries the same step.
                when (step.failBehavior) {
                    FailBehavior.ABORT_STORY -> {
                        state.retryCount++
                        state.isStopped = true
                        EventPublisher.shared.publish(StoryEvent.StoryStopped(storyModel.name.toString()))
                        storyCompleted()
                        persistState()
                    }
                    FailBehavior.INSTANT -> {
                        state.retryCount++
                    }
                }
                log(
                    LogLevel.VERBOSE,
                    LogTags.RULES_ENGINE,
                    "Story ${storyModel.name} is failed. Story stopped: ${state.isStopped}"
                )
                return
            }

            // step has been completed successfully
            state.retryCount = 0

            log(
                LogLevel.VERBOSE,
                LogTags.RULES_ENGINE,
                "Story ${storyModel.name}: Step #${state.currentStep} ${step.stepName} succeeded."
            )

            EventPublisher.shared.publish(
                StoryEvent.StepSucceeded(
                    storyModel.name.toString(),
                    state.currentStep,
                    step.stepName
                )
            )

            // last step in story, mark story as done
            if (state.currentStep == storyModel.steps.size - 1) {
                state.currentStep = 0
                state.isDone = true
                storyCompleted()
                persistState()
                log(LogLevel.DEBUG, LogTags.RULES_ENGINE, "Story ${storyModel.name} is done.")
                EventPublisher.shared.publish(StoryEvent.StoryCompleted(storyModel.name.toString()))
                return
            }

            // Advances and saves before recursing, so consecutive steps run in one run call until
            // a step fails, suspends indefinitely or the last one finishes.
            state.currentStep++
            persistState()
            // check if next steps need to run
            checkSteps()
        }
    }

    private fun getStep(state: StoryState): BaseStep {
        // Skipped steps are matched against currentStep + 1; a match yields a SkippedStep instead
        // of the model's step, and no bounds check is made on that branch.
        val step: BaseStep = if (state.skippedSteps.contains(state.currentStep + 1)) {
            SkippedStep()
        } else {
            // Guards the list access so an out-of-range index surfaces as the generic Exception
            // that checkSteps and reset catch.
            if (storyModel.steps.size <= state.currentStep) {
                throw Exception("Current step index is out of bounds")
            }

            storyModel.steps[state.currentStep]
        }

        return step
    }

    /**
     * Any tracker state that is not an InviteTrackerState is replaced by a StubTrackerState, so
     * callers never receive null.
     */
    private fun getTrackingState(): InviteTrackerState {
        val trackerState = TrackingContext.getInstance().trackerState

        if (trackerState == null || trackerState !is InviteTrackerState) {
            alwaysLog(
                LogLevel.WARN,
                LogTags.RULES_ENGINE,
                "Invalid state found, returning stub"
            )
            return StubTrackerState()
        }

        return trackerState
    }

    /**
     * True while an invite or survey is active or a notification is scheduled; isEligible uses it
     * to block new activity.
     */
    private fun isActivityPendingCompletion(): Boolean {
        return isInvitePendingCompletion() || getTrackingState().isNotificationScheduled()
    }

    private fun persistState() {
        // Reads through the getter, so this saves whichever state object is currently cached.
        stateStorage.saveState(state)
    }

    private fun resetState() {
        // Storage is cleared first, then state.runId still reads the old cached object, so the new
        // state gets the old runId plus one.
        stateStorage.clearState()
        cachedState = restoreState(state.runId + 1)
    }

    /**
     * runId is always overwritten by the argument; a new StoryState keyed by this story's hash is
     * created when storage returns null.
     */
    private fun restoreState(runId: Int): StoryState {
        val storyState = stateStorage.loadState() ?: StoryState(this.hash)
        storyState.runId = runId
        return storyState
    }

    private fun storyCompleted() {
        // Stamped on completion and abort; checkSteps later passes it to couldRepeat.
        this.state.completedDate = Date()
    }

    /**
     * A null repeatAfter is replaced by the maximum Long before the age check with isOlderThan.
     */
    fun couldRepeat(completedDate: Date): Boolean {
        var repeatAfter = storyModel.repeatAfter

        if (repeatAfter == null) {
            repeatAfter = Long.maxValue()
        }

        return completedDate.isOlderThan(repeatAfter)
    }

    /**
     * These criteria getters pass straight through to dataSource without caching.
     */
    override fun getFirstLaunchDate(): Date? {
        return dataSource.firstLaunchDate
    }

    override fun getLastLaunchDate(): Date? {
        return dataSource.lastLaunchDate
    }

    override fun getLaunchCount(): Int {
        return dataSource.launchCount
    }

    override fun getPageViews(): Int {
        return dataSource.pageViews
    }

    override fun getProperty(key: String): Any? {
        // Properties are read from the global StoryEngine, so any story sees values set by
        // another.
        val property = StoryEngine.getProperty(key)
        log(
            LogLevel.DEBUG,
            LogTags.RULES_ENGINE,
            "Getting property: key=$key, value=$property"
        )
        return property
    }

    override fun getShownInvites(): HashMap<String, Date>? {
        return dataSource.shownInvites
    }

    override fun getShownSurveys(): HashMap<String, Date>? {
        return dataSource.shownSurveys
    }

    override fun getSignificantEvents(): Map<String, SignificantEvent> {
        return dataSource.significantEvents
    }

    /**
     * Returns the first configured StorySurveyConfiguration whose storyName equals this story's
     * name, or null when none matches.
     */
    override fun getSurvey(): MeasureConfigurationInternal? {
        for (surveyConfiguration in CoreContext.getInstance().configuration.measureConfigs) {
            if (surveyConfiguration is StorySurveyConfiguration) {
                if (storyModel.name.equals(surveyConfiguration.storyName)) {
                    return surveyConfiguration
                }
            }
        }
        return null
    }

    /**
     * @return list of hashable values
     */
    override fun hashValues(): ArrayList<String> {
        // Step names in order, then name, enabled, autorun and repeatAfter as strings; a null name
        // or repeatAfter contributes "null", and changing any of them changes the value list used
        // for hashing.
        val hashValues = storyModel.steps.map { it.stepName }.toCollection(ArrayList())
        hashValues.add("" + storyModel.name)
        hashValues.add(storyModel.enabled.toString())
        hashValues.add(storyModel.autorun.toString())
        hashValues.add(storyModel.repeatAfter.toString())
        return hashValues
    }

    /**
     * @return Returns true if no invite, survey or notification is pending and the orientation is supported
     */
    override fun isEligible(): Boolean {
        // Pending activity is checked before orientation, so both conditions failing logs only the
        // pending-activity reason.
        if (isActivityPendingCompletion()) {
            log(
                LogLevel.INFO,
                LogTags.RULES_ENGINE,
                "Not eligible, an invite or a survey is being shown, or a notification is scheduled"
            )
            return false
        }

        if (!TrackingContext.getInstance().isOrientationSupported) {
            log(LogLevel.INFO, LogTags.RULES_ENGINE, "Not eligible, landscape is not supported")
            return false
        }

        return true
    }

    /**
     * @return Returns if a survey or invite is being shown
     */
    override fun isInvitePendingCompletion(): Boolean {
        return getTrackingState().isInviteShowing() || TrackingContext.getInstance().isSurveyActivityInitiated
    }

    override fun logInviteShown(hashable: EXPHashable) {
        // Logged under the hashable's hash with the current time, not under a survey id.
        dataSource.logInviteShown(hashable.hash, Date())
    }

    override fun logSurveyShown(surveyId: String) {
        dataSource.logSurveyShown(surveyId, Date())
    }

    override fun onSamplingCheckCompleted(isSampledIn: Boolean) {
        // With no current invite nothing is logged; otherwise one sampling-pool event is logged
        // for the invite's survey configuration.
        val inviteState = getTrackingState().getCurrentInvite() ?: return

        val surveyConfiguration: MeasureConfigurationInternal = inviteState.getSurveyConfiguration()
        if (isSampledIn) {
            EventLogger.logEvent(
                SurveyEvent(
                    Event.EventType.USER_IN_SAMPLING_POOL,
                    surveyConfiguration
                )
            )
        } else {
            EventLogger.logEvent(
                SurveyEvent(
                    Event.EventType.USER_NOT_IN_SAMPLING_POOL,
                    surveyConfiguration
                )
            )
        }
    }

    /**
     * Cancelling the current step is attempted first; a failure there is only logged and the state
     * reset still happens.
     */
    fun reset() {
        try {
            val step = getStep(state)
            step.cancel()
        } catch (e: Exception) {
            alwaysLog(
                LogLevel.DEBUG,
                LogTags.RULES_ENGINE,
                "Failure to cancel step ${state.currentStep} in story ${storyModel.name} with error: ${e.message}."
            )
        }

        resetState()
    }

    fun run() {
        // Blocks the calling thread until checkSteps returns, including time spent suspended
        // waiting for invite callbacks.
        runBlocking {
            // Compared with true, so a null enabled flag is treated as disabled.
            if (storyModel.enabled == true) {
                checkSteps()
            } else {
                log(
                    LogLevel.VERBOSE,
                    LogTags.RULES_ENGINE,
                    "Story ${storyModel.name} is disabled. Story will not run."
                )
            }
        }
    }

    /**
     * Unlike the invite methods this does not suspend; it returns right after launching the
     * notification invite.
     */
    override fun sendSurveyNotification(step: SendSurveyNotificationStep) {
        TrackingContext.getInstance().setStringsProvider(step.valuesProvider)

        val surveyConfiguration: StorySurveyConfiguration =
            StorySurveyConfiguration(step, storyModel.name)
        val invite: BaseInviteMode = RulesEngineNotificationInvitationMode(surveyConfiguration)

        getTrackingState().setCurrentInvite(invite)
        invite.launch()
    }

    /**
     * StoryEngine is called before logging, so a PropertyException propagates and the failed set
     * is not logged.
     */
    @Throws(PropertyException::class)
    override fun setBoolProperty(
        key: String,
        value: Boolean,
        multiple: Boolean,
        transmit: Boolean
    ) {
        StoryEngine.setBoolProperty(key, value, multiple, transmit)
        log(
            LogLevel.DEBUG,
            LogTags.RULES_ENGINE,
            "Setting bool property: key=$key, value=$value, multiple=$multiple, transmit=$transmit"
        )
    }

    @Throws(PropertyException::class)
    override fun setIntProperty(
        key: String,
        value: Int,
        multiple: Boolean,
        transmit: Boolean
    ) {
        StoryEngine.setIntProperty(key, value, multiple, transmit)
        log(
            LogLevel.DEBUG,
            LogTags.RULES_ENGINE,
            "Setting int property: key=$key, value=$value, multiple=$multiple, transmit=$transmit"
        )
    }

    @Throws(PropertyException::class)
    override fun setStringProperty(
        key: String,
        value: String,
        multiple: Boolean,
        transmit: Boolean
    ) {
        StoryEngine.setStringProperty(key, value, multiple, transmit)
        log(
            LogLevel.DEBUG,
            LogTags.RULES_ENGINE,
            "Setting string property: key=$key, value=$value, multiple=$multiple, transmit=$transmit"
        )
    }

    /**
     * Suspends the calling step until the invite callback fires; the result is whether the first
     * page was displayed. The callback must fire only once, since a continuation can be resumed a
     * single time.
     */
    override suspend fun showContactInvite(step: ShowContactInviteStep): Boolean =
        suspendCoroutine { continugation ->
            TrackingContext.getInstance().setStringsProvider(step.valuesProvider)

            val surveyConfiguration: StorySurveyConfiguration =
                StorySurveyConfiguration(step, storyModel.name)
            val invite = ContactInviteMode(surveyConfiguration)

            getTrackingState().setCurrentInvite(invite)
            invite.setCallback { firstPageDisplayed ->
                CoroutineScope(Dispatchers.Main).launch {
                    // The resume is posted to the main dispatcher after a 100 ms delay rather than
                    // done inside the callback.
                    delay(100)
                    continugation.resume(firstPageDisplayed)
                }
            }
            invite.launch()
        }

    /**
     * Built from the story name only, unlike the contact invite, which passes the step into its
     * configuration.
     */
    override suspend fun showInvite(step: ShowInviteStep): Boolean =
        suspendCoroutine { continugation ->
            TrackingContext.getInstance().setStringsProvider(step.getValuesProvider())

            val surveyConfiguration: StorySurveyConfiguration =
                StorySurveyConfiguration(storyModel.name)
            val invite = InviteMode(surveyConfiguration)

            getTrackingState().setCurrentInvite(invite)
            invite.setCallback { firstPageDisplayed ->
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    continugation.resume(firstPageDisplayed)
                }
            }
            invite.launch()
        }

    /**
     * Same suspend-and-resume flow as showInvite, but starts the invite through launchModalView.
     */
    override suspend fun showModalView(step: ShowModalViewStep): Boolean =
        suspendCoroutine { continugation ->
            TrackingContext.getInstance().setStringsProvider(step.getValuesProvider())

            val surveyConfiguration: StorySurveyConfiguration =
                StorySurveyConfiguration(storyModel.name)
            val invite = InviteMode(surveyConfiguration)

            getTrackingState().setCurrentInvite(invite)
            invite.setCallback { firstPageDisplayed ->
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    continugation.resume(firstPageDisplayed)
                }
            }
            invite.launchModalView()
        }

    /**
     * Marks the survey launched instead of calling launch, and records the survey as shown by its
     * URL-encoded id.
     */
    override fun showSurvey(step: ShowSurveyStep) {
        TrackingContext.getInstance().setStringsProvider(step.getValuesProvider())

        val surveyConfiguration: StorySurveyConfiguration =
            StorySurveyConfiguration(step, storyModel.name)
        val invite = InviteMode(surveyConfiguration)

        getTrackingState().setCurrentInvite(invite)
        invite.markSurveyLaunched()

        // A null id here throws NullPointerException before the survey is logged as shown.
        val surveyId = surveyConfiguration.getURLEncodedSID()!!
        logSurveyShown(surveyId)
    }
}
