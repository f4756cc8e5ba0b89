package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.events.ActivityChangedEvent
import com.meltatec.client.android.sdk.events.DialogFragmentEvent
import com.meltatec.client.android.sdk.events.FragmentChangedEvent
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Service responsible for detecting visible screens (activities and fragments)
 * Handles activity and fragment lifecycle events to track current visible screen
 */
class ScreenVisibilityDetectorService(
    private val eventBusService: EventBusService,
    private val visibleFragmentsInspector: VisibleFragmentsInspector,
    private val utils: Utils,
    private val onVisibilityScreenListener: OnVisibilityScreenListener?,
) {
    //region properties
    private var lastScreen: WeakReference<VisibilityScreenModel?>? = null
    /**
     * Zero means unset: the next model then takes the current time, otherwise models reuse the
     * last accepted event time.
     */
    private var lastTimestamp: Long = 0L
    /**
     * Set by start() and cleared 300 ms later by a main-thread runnable, so a RESUME for the same
     * activity in that window is dropped.
     */
    @Volatile private var justStartedActivityHash: String? = null
    private val SCAN_DELAY_MS = 100L
    /**
     * Weak keys keep a pending scan from holding an activity that never sent ON_DESTROY; an
     * activity has at most one pending scan.
     */
    private val pendingVisibleRecalc = WeakHashMap<FragmentActivity, Runnable>()
    private val handlerFlagJutStart = Handler(Looper.getMainLooper())
    private var clearStartFlagRunnable: Runnable? = null
    //endregion
    //region Event Handlers
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: FragmentChangedEvent) {
        // Treat a resume as activity for time out update
        if (event.lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            updateTimestamp()
            // The host activity is null once the fragment is detached; scheduling then does
            // nothing.
            scheduleCurrentVisibilityScreen(event.fragment.activity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: DialogFragmentEvent) {
        if (event.lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            // The screen under a closed dialog is re-detected.
            scheduleCurrentVisibilityScreen(event.fragment.activity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(event: ActivityChangedEvent) {
        if (event.lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            val id = buildId(event.activity)

            // Skip RESUME for the just-started activity
            if (justStartedActivityHash == id) {
                Log.logger.debug("Skipping RESUME event for activity we just started")
                return
            }

            updateTimestamp()
            onActivityResume(event.activity)
        } else if (event.lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            onActivityDestroyed(event.activity)
        }
    }
    //endregion

    //region Event Handlers Logic
    /**
     * Called when an activity is resumed - schedules visibility screen detection
     */
    fun onActivityResume(activity: Activity) {
        Log.logger.debug("Activity resumed: ${activity::class.java.simpleName}")
        scheduleCurrentVisibilityScreen(activity)
    }

    /**
     * Called when an activity is destroyed - cancels pending visibility screen detection
     */
    fun onActivityDestroyed(activity: Activity) {
        try {
            Log.logger.debug("Activity destroyed: ${activity::class.java.simpleName}")

            when(activity){
                is FragmentActivity -> {
                    // Cancel any pending decorView discovery callback
                    cancelPendingVisibleFragments(activity)
                }
            }
        } catch (e: Exception) {
            Log.logger.error("Error handling activity destroyed", e)
        }
    }

    /**
     * Schedules visibility screen detection for the given activity
     * Posts a scan delay with idle detection to ensure fragments are fully added
     */
    fun scheduleCurrentVisibilityScreen(activity: Activity?) {
        if (activity == null) return
        try {
            // Case 1 no fragments
            if (activity !is FragmentActivity) {
                // Without fragments there is nothing to wait for, so the scan runs at once.
                calcCurrentVisibilityScreen(activity)
                return
            }

            // Get decorView for scheduling
            val decor = activity.window?.decorView ?: return

            // Cancel any previously scheduled work for this activity
            cancelPendingVisibleFragments(activity)

            // Create scan delay with idle detection
            val activityRef = WeakReference(activity)
            // Held weakly so the delayed work neither keeps the activity alive nor scans one that
            // is finishing or destroyed.
            val actualWork = Runnable {
                val act = activityRef.get()
                if (act != null && !act.isFinishing && !act.isDestroyed) {
                    calcCurrentVisibilityScreen(act)
                }
            }

            // After the delay, runs the work once the main queue is idle
            val runnable: Runnable = object : MessageQueue.IdleHandler, Runnable {
                override fun queueIdle(): Boolean {
                    if (pendingVisibleRecalc.containsValue(this)) actualWork.run()
                    // Returning false unregisters the handler after this one run.
                    return false // one-shot
                }

                override fun run() {
                    // Runs on the main looper, since it is posted through the decor view; waiting
                    // for idle lets queued work, such as pending fragment changes, finish first.
                    Looper.myQueue().addIdleHandler(this)
                }
            }
            // Kept for cancellation, which removes the delayed post; once run() has registered
            // the idle handler, the idle run is skipped when this entry is no longer in the map.
            pendingVisibleRecalc[activity] = runnable
            decor.postDelayed(runnable, SCAN_DELAY_MS)

        } catch (e: Exception) {
            Log.logger.error("Error scheduling visibility screen detection", e)
        }
    }

    /**
     * Starts the screen visibility detector service
     * Uses the given activity, if any, as the current screen
     */
    fun start(activity: Activity?) {
        Log.logger.debug("Starting screen visibility detector")

        // Register for event bus
        eventBusService.subscribe(this)

        // Handle the given current activity, if any
        if(activity != null) {
            updateTimestamp()
            // The flag must be set before the resume so the bus RESUME for this activity is
            // caught.
            handleFlagDuplicateDetectedScreen(activity)
            onActivityResume(activity)
        }
    }

    /**
     * Stops the screen visibility detector service
     * Cleans up all listeners and state
     */
    fun stop() {
        Log.logger.debug("Stopping screen visibility detector")

        clearStartFlagRunnable?.let {
            handlerFlagJutStart.removeCallbacks(it)
            clearStartFlagRunnable = null
        }

        // Unregister from event bus
        eventBusService.unsubscribe(this)

        pendingVisibleRecalc.keys.toList().forEach { cancelPendingVisibleFragments(it) }

        clearLastScreen()
    }

    /**
     * Returns the last detected screen, if it is still available
     */
    fun getLastScreen(): VisibilityScreenModel? {
        return lastScreen?.get()
    }
    //endregion

    //region Private Methods
    /**
     * Calculates the current visibility screen for the given activity
     */
    private fun calcCurrentVisibilityScreen(
        activity: Activity,
        viewPagerPage: Int? = null,
        viewPagerId: Int? = null,
    ) {
        Log.logger.debug("Calculating visibility screen for: ${activity::class.java.simpleName}")

        // Build activity model
        val activityModel = VisibilityActivityModel(
            activityName = activity::class.java.simpleName,
            activityPackageName = activity::class.java.name,
            activityLocalClassName = activity.localClassName,
            activityHashRef = buildId(activity),
            rootViewRef = activity.findViewById<View>(android.R.id.content)?.let { WeakReference(it) }
        )

        // Case: No fragments
        if (activity !is FragmentActivity) {
            Log.logger.debug("Activity-only screen detected (no fragments)")
            updateLastScreen(
                VisibilityScreenModel(
                    timestampVisible = getTimestamp(),
                    activity = activityModel,
                    fragments = emptyList()
                )
            )
            return
        }

        // Inspect visible fragments
        val result = visibleFragmentsInspector.inspect(activity, viewPagerId, viewPagerPage)

        updateLastScreen(
            VisibilityScreenModel(
                timestampVisible = getTimestamp(),
                activity = activityModel,
                fragments = result.models
            )
        )
    }

    /**
     * Removes and cancels the pending visibility recalculation for the activity
     */
    private fun cancelPendingVisibleFragments(activity: FragmentActivity) {
        val decor = activity.window?.decorView ?: return
        pendingVisibleRecalc.remove(activity)?.let { decor.removeCallbacks(it) }
    }

    /**
     * Updates the last screen and notifies listeners
     */
    private fun updateLastScreen(screen: VisibilityScreenModel) {
        Log.logger.info("Screen visibility updated: ${screen.activity.activityName}, fragments: ${screen.fragments.size}")
        // Held weakly: getLastScreen returns null once nothing else, such as the listener, keeps
        // the model.
        lastScreen = WeakReference(screen)
        onVisibilityScreenListener?.onVisibilityScreenDetected(screen)
    }

    /**
     * Clears the last screen and all state
     */
    private fun clearLastScreen() {
        justStartedActivityHash = null
        lastScreen?.clear()
        lastScreen = null
        lastTimestamp = 0L
    }

    /**
     * Gets or creates the timestamp for visibility screen changes
     */
    private fun getTimestamp(): Long {
        // A scan running 100 ms or more after a resume still carries the resume time.
        if (lastTimestamp == 0L) {
            lastTimestamp = utils.currentTimeMillis()
        }
        return lastTimestamp
    }

    /**
     * Updates the timestamp for visibility screen changes (with debounce)
     */
    fun updateTimestamp() {
        val now = utils.currentTimeMillis()
        // Time debounce
        if (now - lastTimestamp < 50) return
        Log.logger.debug("Updating screen visibility timestamp: $now")
        lastTimestamp = now
    }

    /**
     * Sets a flag to prevent duplicate processing of a just-started activity
     */
    private fun handleFlagDuplicateDetectedScreen(activity: Activity) {
        justStartedActivityHash = buildId(activity)
        clearStartFlagRunnable?.let { handlerFlagJutStart.removeCallbacks(it) }
        clearStartFlagRunnable = Runnable {
            justStartedActivityHash = null
            clearStartFlagRunnable = null
        }
        // 300 ms is the window in which a duplicate RESUME is skipped.
        handlerFlagJutStart.postDelayed(clearStartFlagRunnable!!, 300)
    }
    //endregion

    private fun buildId(target: Any): String {
        // Identity hash, so equals/hashCode overrides on the activity have no effect.
        return System.identityHashCode(target).toString()
    }
}
