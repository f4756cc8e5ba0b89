package com.meltatec.client.android.sdk.core.context.auto

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.ScreenMode
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.VisibilityScreenModel
import com.meltatec.client.android.sdk.events.ViewsDetectedEvent

import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Matches texts of detected views to the current screen model and reports the result.
 *
 * @param onCompleteMatch Callback to invoke when the final matched data is prepared.
 */
 class ScreenTextMatchService(
    private val eventBusService: EventBusService,
    private val onCompleteMatch: (MatchedScreenData) -> Unit
) {

    /**
     * Keyed by the trimmed component hash ref. Entries survive a screen change and are dropped
     * only on timeout or stop.
     */
    private val componentTextCache: MutableMap<String, List<String>> = Collections.synchronizedMap(mutableMapOf())

    // Current screen we are waiting for (may be null)
    @Volatile
    private var currentScreen: VisibilityScreenModel? = null
    @Volatile
    private var isCurrentScreenReported = false

    /**
     * A single thread runs cache updates, match attempts, timeouts and resets, so they never
     * overlap.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private var matchTask: ScheduledFuture<*>? = null
    private var timeoutTask: ScheduledFuture<*>? = null

    private fun handleTimeout() {
        val screen = currentScreen ?: return

        // The 500ms in this message mirrors TIMEOUT_MS.
        Log.logger.warning("Match Timeout (500ms) for screen: ${screen.activity.activityName}. Reporting without/partial texts.")

        // Marking the screen as reported stops a pending match attempt from reporting it again.
        // Clearing the cache means the partial result carries no texts, even for components that
        // had matched.
        isCurrentScreenReported = true
        componentTextCache.clear()
        val finalData = MatchedScreenData(
            screenModel = screen,
            textData = linkedMapOf(),
            isPartialMatch = true
        )
        onCompleteMatch(finalData)
    }

    private fun scheduleMatchAttempt() {
        // Each new text restarts the wait, so a burst of events leads to one attempt 100 ms after
        // the last event.
        matchTask?.cancel(false)
        matchTask = scheduler.schedule(::tryToMatchAndReport, DEBOUNCE_DELAY_MS, TimeUnit.MILLISECONDS)
    }

    private fun scheduleTimeout() {
        // The timeout is not restarted by new texts; it runs 500 ms from the screen change.
        timeoutTask = scheduler.schedule(::handleTimeout, TIMEOUT_MS, TimeUnit.MILLISECONDS)
    }

    private fun tryToMatchAndReport() {
        val screen = currentScreen ?: return
        if (isCurrentScreenReported) return

        // This map stays empty when a non-activity screen has no fragments, so nothing is reported
        // here and the timeout reports instead.
        val resultTextData = linkedMapOf<String, List<String>>()
        // Every fragment (or the activity alone) must have cached texts, otherwise wait
        if (screen.mode != ScreenMode.ACTIVITY_ONLY) {
            // Normalize the hash reference for lookup if needed, similar to how texts are cached
            screen.fragments.forEach { componentModel ->
                val normalizedRef = componentModel.fragmentHashRef.trim()
                if (componentTextCache.containsKey(normalizedRef)) {
                    // A present key counts as matched, even when its text list is empty.
                    resultTextData[normalizedRef] = componentTextCache[normalizedRef] ?: emptyList()
                } else {
                    // This returns from tryToMatchAndReport, not only the lambda, so one missing
                    // fragment aborts the whole attempt.
                    return
                }
            }
        } else {
            // Normalize the hash reference for lookup if needed, similar to how texts are cached
            val normalizedRef = screen.activity.activityHashRef.trim()
            if (componentTextCache.containsKey(normalizedRef)) {
                resultTextData[normalizedRef] = componentTextCache[normalizedRef] ?: emptyList()
            } else {
                return
            }
        }
        // Report if the model has been fully populated
        if (resultTextData.isNotEmpty()) {
            // Cancel timeout only upon successful full match
            timeoutTask?.cancel(false)
            isCurrentScreenReported = true

            val finalData = MatchedScreenData(
                screenModel = screen,
                textData = resultTextData,
                isPartialMatch = false // Full match achieved
            )
            onCompleteMatch(finalData)
        }
    }


    /**
     * Caches the texts of a component and schedules a new match attempt.
     */
    private fun updateComponentTexts(componentId: String?, texts: List<String>) {
        // Texts from views without a component id, or with "0", are dropped.
        if (componentId == null || componentId == "0") return // No tag
        // Submitting to the single scheduler thread keeps this state change thread-safe
        scheduler.submit {
            // Normalize the key for lookup in the cache
            val normalizedRef = componentId.trim()

            // Put the raw texts list in the cache
            componentTextCache[normalizedRef] = texts

            scheduleMatchAttempt()
        }
    }

    /**
     * isPartialMatch is true only for timeout reports, and textData is then empty.
     */
    data class MatchedScreenData(
        val screenModel: VisibilityScreenModel,
        val textData: LinkedHashMap<String, List<String>>,
        val isPartialMatch: Boolean = false
    ) {
        fun logMatchReport() {
        }
    }

    /**
     * Receives detected view texts from the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ViewsDetectedEvent) {
        updateComponentTexts(event.componentId, event.textsList)
    }

    fun start() {
        eventBusService.subscribe(this)
    }

    fun stop() {
        eventBusService.unsubscribe(this)
        // Cleanup is queued, so tasks already on the scheduler may still run before it.
        scheduler.submit {
            matchTask?.cancel(false)
            timeoutTask?.cancel(false)
            componentTextCache.clear()
            currentScreen = null
            isCurrentScreenReported = false
        }
    }

    /**
     * Sets the screen whose component texts should be matched.
     */
     fun updateScreenModel(screen: VisibilityScreenModel) {
        // The text cache is kept, so texts already received for this screen's components count at
        // once.
        scheduler.submit {
            // Cancel old tasks
            matchTask?.cancel(false)
            timeoutTask?.cancel(false)

            // Set new screen to wait for
            currentScreen = screen
            isCurrentScreenReported = false

            // Start the clock on the new match attempt
            scheduleTimeout()
            // Attempts a match without waiting for a new event, so texts cached earlier can
            // complete the screen.
            scheduleMatchAttempt()
        }
    }

    companion object {
        private const val DEBOUNCE_DELAY_MS = 100L
        private const val TIMEOUT_MS = 500L
    }
}
