/*
 * Runs automatic screen-context detection while the SDK is started and context mapping is not OFF.
 * The visibility detector reports each newly visible screen to onVisibilityScreenDetected, which
 * increments the context ID when mapping is ACTIVE and hands the screen to the text matcher. The
 * matcher's result goes to the category service, and its category callback switches the backend
 * context to "cd_auto" and notifies the registered IAutoCategoryDetected. StateChangedEvent from
 * the event bus and configure() drive the lifecycle. The three sub-services are started and
 * stopped together, guarded by isStart.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.contract.ContextMappingStatus
import com.meltatec.client.android.sdk.core.ActivityCache
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.core.context.auto.ScreenTextMatchService
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.OnVisibilityScreenListener
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.ScreenVisibilityDetectorService
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.VisibilityScreenModel
import com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen.VisibleFragmentsInspector
import com.meltatec.client.android.sdk.core.context.auto.logicRecognizeScreen.ContextCategoriesReceiverService
import com.meltatec.client.android.sdk.core.lifecycle.State
import com.meltatec.client.android.sdk.events.StateChangedEvent

class AutoContextService(
    private val configurationRepository: ConfigurationRepository,
    private val eventBusService: EventBusService,
    private val utils: Utils,
    private val activityCache: ActivityCache,
    private val backendService: BackendService,
    private val contextIDCache: IContextIDCache,
    applicationCache: ApplicationCache
) : OnVisibilityScreenListener {

    /**
     * configure() starts detection only when this is STARTED, so a configuration change alone
     * never starts detection before the SDK has reported a start.
     */
    private var lastStateSDK: State? = null
    private val categoryService: ContextCategoriesReceiverService =
        ContextCategoriesReceiverService(configurationRepository, applicationCache)

    /**
     * Lazy because it takes this as its listener; it is first built in startIfNeeded, since stop
     * returns early unless already started.
     */
    private val screenVisibilityService: ScreenVisibilityDetectorService by lazy {
        val visibleFragmentsInspectorService = VisibleFragmentsInspector()
        ScreenVisibilityDetectorService(
            eventBusService,
            visibleFragmentsInspectorService,
            utils,
            this
        )
    }

    /**
     * The matcher callback computes a category from the matched text. It changes context only if
     * mapping is ACTIVE when the category arrives, so a status change during computation is
     * respected.
     */
    private val screenMatcherByAutoContext: ScreenTextMatchService =
        ScreenTextMatchService(eventBusService) { matchData ->
            matchData.logMatchReport()

            // calculate category
            categoryService.calculateCategoryBySDK(
                matchData.textData,
                matchData.screenModel
            ){ category, visibilityScreenModel ->
                Log.logger.debug("Auto context service Result category : $category")
                if (contextMappingStatus == ContextMappingStatus.ACTIVE) {
                    changeContextBySDK(visibilityScreenModel, category)
                }
            }
        }

    /**
     * Single listener slot: registering replaces any previous listener, and null clears it.
     */
    private var callbackAutoContextChange: IAutoCategoryDetected? = null

    /**
     * The backend context changes before the listener is told, and the listener receives the
     * screen's local class name, the category and the time the screen became visible.
     */
    internal fun changeContextBySDK(visibilityScreenModel: VisibilityScreenModel, category: String) {
        backendService.changeContext("cd_auto")
        callbackAutoContextChange?.onAutoContextChangedEvent(
            visibilityScreenModel.activity.activityLocalClassName, category, visibilityScreenModel.timestampVisible
        )
    }

    /**
     * Read from configuration on every access, so each check sees the current status rather than a
     * value cached at construction.
     */
    val contextMappingStatus: ContextMappingStatus
        get() {
            return ContextMappingStatus.getStatus(
                configurationRepository.getInt("contextMappingStatus")
            )
        }

    private var _isStart = false

    /**
     * The isStart guard keeps repeated STARTING and STARTED events from starting the sub-services
     * twice.
     */
    private fun startIfNeeded() {
        if ((contextMappingStatus == ContextMappingStatus.OFF) || isStart) {
            return
        }

        isStart = true
        screenMatcherByAutoContext.start()
        categoryService.start()
        // Visibility detection starts last, on the cached activity, after the matcher and the
        // category service it feeds are running.
        screenVisibilityService.start(activityCache.get())
    }

    private fun stop() {
        if (!isStart) {
            return
        }

        isStart = false
        categoryService.stop()
        screenVisibilityService.stop()
        screenMatcherByAutoContext.stop()
    }

    /**
     * For example, switching status from OFF to ACTIVE while the SDK is STARTED starts detection
     * here. The same change before any STARTED event does nothing until STARTING or STARTED
     * arrives.
     */
    fun configure() {
        if (contextMappingStatus == ContextMappingStatus.OFF) {
            // first check if we are off, no need to consider anything else
            stop()
            return
        }
        if (isStart) {
            // Service is already running, update the configuration.
            categoryService.refreshConfiguration()
            return
        }

        // Service is not running, check if we need to start
        if (lastStateSDK == State.STARTED) {
            startIfNeeded()
        }
    }

    val lastContextMappingCalc: String
        get() = categoryService.getLastContextMappingCalc()


    /**
     * Runs on the main thread. STARTING and STARTED both start detection and STOPPED stops it,
     * while other states are only recorded. Exceptions are logged and not rethrown.
     */
    @Subscribe(threadMode = com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode.MAIN)
    fun handle(event: StateChangedEvent){
        try {
            lastStateSDK = event.state
            Log.logger.info(
                java.lang.String.format(
                    "ComputedContextService SDK state changed to %s",
                    event.state
                )
            )
            when(event.state){
                State.STARTED -> {
                    startIfNeeded()
                }

                State.STARTING -> {
                    startIfNeeded()
                }

                State.STOPPED ->{
                    stop()
                }

                else -> {}
            }
        }catch (e:Exception){
            Log.logger.error("ComputedContextService Unable to publish state changed event to the client", e)
        }
    }

    /**
     * Guard flag read by startIfNeeded, stop and configure; writing it does not itself start or
     * stop any sub-service.
     */
    var isStart: Boolean
        get() = _isStart
        set(isStart) {
            _isStart = isStart
        }

    /**
     * In ACTIVE mode each detected screen gets a fresh context ID. In any other non-OFF mode the
     * ID stays the same, but the matcher still receives the screen.
     */
    override fun onVisibilityScreenDetected(screen: VisibilityScreenModel) {
        Log.logger.debug("Visibility screen detected: " + screen.activity.activityName)
        if (contextMappingStatus == ContextMappingStatus.ACTIVE) {
            contextIDCache.increment()
        }
        screenMatcherByAutoContext.updateScreenModel(screen)
    }

    fun registerOnAutoContextChangeCallback(autoCategoryDetected: IAutoCategoryDetected?) {
        this.callbackAutoContextChange = autoCategoryDetected
    }

    fun unregisterOnAutoContextChangeCallback() {
        registerOnAutoContextChangeCallback(null)
    }
}
