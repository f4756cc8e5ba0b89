package com.meltatec.client.android.sdk

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import com.meltatec.client.android.sdk.backend.BackendService
import com.meltatec.client.android.sdk.backend.communication.TransmitterExecutorService
import com.meltatec.client.android.sdk.backend.communication.http.HttpClientFactory
import com.meltatec.client.android.sdk.backend.communication.http.HttpClientFactoryStrategy
import com.meltatec.client.android.sdk.backend.communication.http.URLFactory
import com.meltatec.client.android.sdk.backend.communication.messaging.DataSerializer
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationEventsCollector
import com.meltatec.client.android.sdk.collection.collectors.device.fingerprint.DeviceFingerprintCollector
import com.meltatec.client.android.sdk.collection.collectors.device.hardware.DeviceHardwareCollector
import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerCollector
import com.meltatec.client.android.sdk.collection.collectors.device.model.DeviceModelCollector
import com.meltatec.client.android.sdk.collection.collectors.device.product.DeviceProductCollector
import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceCoresCollector
import com.meltatec.client.android.sdk.collection.collectors.hardware.MemoryCollector
import com.meltatec.client.android.sdk.collection.collectors.library.SourceCollector
import com.meltatec.client.android.sdk.collection.collectors.os.ClientPlatformCollector
import com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage.MainLanguageCollector
import com.meltatec.client.android.sdk.collection.collectors.os.timezone.TimeZoneCollector
import com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist.SensorListCollector
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.contract.ExtendedOptions
import com.meltatec.client.android.sdk.contract.LogLevel
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.contract.events.IEventListener
import com.meltatec.client.android.sdk.contract.events.wupInfoEvent.WupInfoEventHandler
import com.meltatec.client.android.sdk.core.CidCache
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.core.filterNotOverlapping
import com.meltatec.client.android.sdk.core.device.HardwareService
import com.meltatec.client.android.sdk.core.externalModules.ExternalModulesDiscoveryService
import com.meltatec.client.android.sdk.core.lifecycle.LifecycleService
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import com.meltatec.client.android.sdk.core.session.CsidCache
import com.meltatec.client.android.sdk.core.session.SessionInfoService
import com.meltatec.client.android.sdk.core.session.SessionService
import com.meltatec.client.android.sdk.di.sdkInjector
import com.meltatec.client.android.sdk.events.ApplicationMaximizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEvent
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEventHandler
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEvent
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEventHandler
import com.meltatec.client.android.sdk.events.ApplicationMinimizingEvent
import com.meltatec.client.android.sdk.events.NewSessionStartedEvent
import com.meltatec.client.android.sdk.events.StateChangedEvent
import com.meltatec.client.android.sdk.techicalServices.URLFields
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory
import com.meltatec.client.android.sdk.techicalServices.events.ClientEventService
import com.meltatec.client.android.sdk.techicalServices.mappers.LogLevelMapper
import com.meltatec.client.android.sdk.wrappers.BuildInfo
import com.meltatec.client.android.sdk.wrappers.Locale
import com.meltatec.client.android.sdk.wrappers.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The SDK's entry point. start opens a session and begins collecting; what is collected is sent to
 * the server every wupDispatchRateMillis until stop. The SDK pauses while the app is in the
 * background. Listeners added with addEventListener hear about state changes, new sessions and
 * sent messages.
 */
object MeltaTecClient {
    private val clientEventService = ClientEventService()
    private val stateService = StateService(
        sdkInjector.provideEventBusService(),
        onPause = { sdkInjector.provideCollectorService().stopContinuousCollectors() },
        onResume = { sdkInjector.provideCollectorService().startContinuousCollectors() }
    )
    private var lifecycleInitialized = false
    private var sessionService: SessionService? = null
    private var backendService: BackendService? = null
    private var dispatcher: ScheduledExecutorService? = null
    private var transmitter: ExecutorService? = null

    /**
     * Passes the SDK's own events on to the client's listeners.
     */
    private val clientEventsBridge = object {
        @Subscribe(threadMode = ThreadMode.POSTING)
        fun handle(event: StateChangedEvent) = clientEventService.publishStateChanged(event.state)

        @Subscribe(threadMode = ThreadMode.POSTING)
        fun handle(event: NewSessionStartedEvent) = clientEventService.publishNewSessionStarted(event.sessionID)
    }

    private val appVisibilityListener = object : LifecycleService.Listener {
        override fun onAppForegrounded() {
            sdkInjector.provideEventBusService().publish(ApplicationMaximizingEvent())
            sdkInjector.provideEventBusService().publish(ApplicationMaximizedEvent())
        }

        override fun onAppBackgrounded() {
            sdkInjector.provideEventBusService().publish(ApplicationMinimizingEvent())
            sdkInjector.provideEventBusService().publish(ApplicationMinimizedEvent())
        }
    }

    @JvmStatic
    fun setLogLevel(logLevel: LogLevel) {
        Log.logger.level = LogLevelMapper.map(logLevel)
    }

    @JvmStatic
    fun addEventListener(listener: IEventListener) {
        clientEventService.addListener(listener)
    }

    @JvmStatic
    fun removeEventListener(listener: IEventListener) {
        clientEventService.removeListener(listener)
    }

    @JvmStatic
    fun getState(): State = stateService.state

    /**
     * Starts the SDK; it must be STOPPED. State goes to STARTING, and to STARTED once the first
     * session is open.
     *
     * @param wupServerURL where collected data is sent
     * @param customerID the customer id the server knows the app by
     * @param customerSessionID the customer's own id for this session, sent with every message
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(
        wupServerURL: String,
        customerID: String,
        application: Application,
        customerSessionID: String?,
        extendedOptions: ExtendedOptions = ExtendedOptions()
    ) {
        if (stateService.state != State.STOPPED) {
            throw InvalidOperationException("The SDK can be started only when stopped. State is ${stateService.state}")
        }
        stateService.moveTo(State.STARTING)
        try {
            CidCache().set(customerID)
            val injector = sdkInjector
            injector.provideApplicationCache().set(application)
            val eventBusService = injector.provideEventBusService()
            val configurationRepository = injector.provideConfigurationRepository()
            configurationRepository.update(JSONObject().put("enableElementValuesMasking", extendedOptions.enableElementValuesMasking))
            val collectorService = injector.provideCollectorService()
            collectorService.disabledCollectors = extendedOptions.disabledCollectors.filterNotOverlapping(emptyList()).toSet()
            registerCollectors(application)

            val backend = BackendService(
                URLFields(customerID, wupServerURL),
                URLFactory(),
                HttpClientFactoryStrategy(HttpClientFactory(injector.provideUtils(), URLFactory()), null),
                collectorService,
                injector.provideDataQueueService(),
                DataSerializer(JsonFactory()),
                eventBusService,
                injector.provideContextIDCache(),
                TransmitterExecutorService(Executors.newSingleThreadExecutor(daemonThreads("wupTransmitter")).also { transmitter = it }, "wupTransmitter")
            )
            backendService = backend
            val session = SessionService(backend, stateService, CsidCache(), SessionInfoService(), injector.provideContextIDCache(), eventBusService)
            sessionService = session

            val subscriber = injector.provideEventsSubscriber()
            subscriber.subscribe(clientEventsBridge)
            subscriber.subscribe(ApplicationMinimizedEventHandler(stateService))
            subscriber.subscribe(ApplicationMaximizingEventHandler(stateService))
            subscriber.subscribe(WupInfoEventHandler(clientEventService))

            collectorService.startContinuousCollectors()
            injector.provideSessionScheduler().scheduleSession(session, stateService, customerSessionID)

            if (!lifecycleInitialized) {
                LifecycleService.init(application)
                lifecycleInitialized = true
            }
            LifecycleService.addListener(appVisibilityListener)

            val rate = configurationRepository.getLong("wupDispatchRateMillis")
            dispatcher = Executors.newSingleThreadScheduledExecutor(daemonThreads("wupDispatcher")).apply {
                scheduleWithFixedDelay({ if (stateService.state == State.STARTED) backend.dispatch() }, rate, rate, TimeUnit.MILLISECONDS)
            }
        } catch (t: Throwable) {
            Log.logger.error("Failed starting the SDK", t)
            stop()
            throw t
        }
    }

    /**
     * Stops collecting and sending. Data not yet sent is dropped.
     */
    @JvmStatic
    @Synchronized
    fun stop() {
        dispatcher?.shutdownNow()
        dispatcher = null
        transmitter?.shutdownNow()
        transmitter = null
        LifecycleService.removeListener(appVisibilityListener)
        sdkInjector.provideCollectorService().stopContinuousCollectors()
        sdkInjector.provideEventsSubscriber().unsubscribeAll()
        sdkInjector.provideSessionScheduler().cancelScheduledSession()
        sessionService = null
        backendService = null
        stateService.moveTo(State.STOPPED)
    }

    /**
     * Sets the customer session id sent from now on. The SDK must be started.
     */
    @JvmStatic
    fun updateCustomerSessionID(customerSessionID: String) {
        requireBackend().updateCsid(customerSessionID)
    }

    /**
     * Moves collection into the named context, for example a screen or a flow. The SDK must be
     * started.
     */
    @JvmStatic
    fun changeContext(contextName: String) {
        requireBackend().changeContext(contextName)
    }

    /**
     * Sends what has been collected now instead of at the next dispatch.
     */
    @JvmStatic
    fun flush() {
        requireBackend().dispatch()
    }

    private fun requireBackend(): BackendService =
        backendService ?: throw InvalidOperationException("The SDK is not started. State is ${stateService.state}")

    private fun registerCollectors(application: Application) {
        val injector = sdkInjector
        val buildInfo = BuildInfo()
        val hardwareService = HardwareService(application)
        injector.provideCollectorService().addCollectors(
            DeviceModelCollector(buildInfo),
            DeviceManufacturerCollector(buildInfo),
            DeviceProductCollector(buildInfo),
            DeviceHardwareCollector(buildInfo),
            DeviceFingerprintCollector(buildInfo),
            ClientPlatformCollector(buildInfo),
            TimeZoneCollector(TimeZone(), injector.provideUtils()),
            MainLanguageCollector(Locale()),
            DeviceCoresCollector(hardwareService),
            MemoryCollector(hardwareService),
            SensorListCollector(SensorService(application.getSystemService(Context.SENSOR_SERVICE) as SensorManager)),
            SourceCollector(SOURCE),
            ApplicationEventsCollector(injector.provideEventBusService(), injector.provideUtils())
        )
        UIFrameworkModule.values().forEach {
            (ExternalModulesDiscoveryService.getModuleByPath(it.path) as? IBCFeature)?.onCreateModule()
        }
    }

    private fun daemonThreads(name: String) = java.util.concurrent.ThreadFactory { runnable ->
        Thread(runnable, name).apply { isDaemon = true }
    }

    private const val SOURCE = "android"
}
