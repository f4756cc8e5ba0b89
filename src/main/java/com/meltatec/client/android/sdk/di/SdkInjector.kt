/*
 * Builds and hands out the SDK's shared services. Each service sits in a Kotlin lazy whose
 * initializer reads the value of the services it needs, so the first request for one provider
 * builds its whole dependency chain and later requests reuse it. The top-level sdkInjector getter
 * creates one injector on demand and caches it in sdkInjectorInstance, which tests can overwrite;
 * every provide call goes through that instance. Two providers return objects that are not held
 * per injector.
 */
package com.meltatec.client.android.sdk.di

import androidx.annotation.VisibleForTesting
import com.meltatec.client.android.sdk.collection.collectors.debugInfoCollector.DebugInfoRepository
import com.meltatec.client.android.sdk.collection.collectors.elements.ElementCategoriesService
import com.meltatec.client.android.sdk.collection.collectors.elements.ReactNativeWorkaroundService
import com.meltatec.client.android.sdk.collection.collectors.elements.ViewService
import com.meltatec.client.android.sdk.common.collection.CollectorRepository
import com.meltatec.client.android.sdk.common.collection.CollectorService
import com.meltatec.client.android.sdk.common.collection.DataQueueFactory
import com.meltatec.client.android.sdk.common.collection.DataQueueRepository
import com.meltatec.client.android.sdk.common.collection.DataQueueService
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchSettings
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusManagerImpl
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.core.consent.ConsentRepository
import com.meltatec.client.android.sdk.common.core.context.ContextIDCacheImpl
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.core.masking.CoordinatesMaskingService
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.logging.ServerLogClient
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory
import com.meltatec.client.android.sdk.core.ActivityCache
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.core.hash.HashService
import com.meltatec.client.android.sdk.core.permissions.PermissionService
import com.meltatec.client.android.sdk.core.sessionScheduler.SessionScheduler
import com.meltatec.client.android.sdk.events.EventsSubscriber
import com.meltatec.client.android.sdk.wrappers.BuildInfo

/**
 * Backing slot for the shared injector. Assigning a stub makes sdkInjector return it. Setting it
 * to null makes the next access build a fresh injector with brand-new services.
 */
@VisibleForTesting
var sdkInjectorInstance: SdkInjector? = null

/**
 * Creates the injector on first read and stores it, so later reads return the same instance until
 * sdkInjectorInstance is changed.
 */
val sdkInjector: SdkInjector
    get() = sdkInjectorInstance ?: SdkInjector().also { sdkInjectorInstance = it }

/**
 * SdkInjector is used for SDK dependency injection.
 * All dependencies are created lazily, once per injector instance.
 */
class SdkInjector {
    // Data Queue
    private val dataQueueFactory: Lazy<DataQueueFactory> = lazy { DataQueueFactory() }
    private val dataQueueRepository: Lazy<DataQueueRepository> = lazy { DataQueueRepository() }
    /**
     * Reading this value builds the factory first and then the repository, because the constructor
     * arguments are evaluated left to right. Kotlin's default lazy mode synchronizes
     * initialization, so concurrent first reads still yield one instance.
     */
    private val dataQueueService: Lazy<DataQueueService> = lazy { DataQueueService(dataQueueFactory.value, dataQueueRepository.value) }

    // JsonFactory
    private val jsonFactory: Lazy<JsonFactory> = lazy { JsonFactory() }

    // configuration
    private val configurationRepository: Lazy<ConfigurationRepository> = lazy { ConfigurationRepository(jsonFactory.value) }
    /**
     * Both masking services receive the same ConfigurationRepository instance, which is itself
     * built from jsonFactory on first use.
     */
    private val coordinatesMaskingService: Lazy<CoordinatesMaskingService> = lazy { CoordinatesMaskingService(configurationRepository.value) }
    private val utils: Lazy<Utils> = lazy { Utils() }
    /**
     * The first call to provideTextMaskingService also builds jsonFactory, configurationRepository
     * and utils if they do not exist yet.
     */
    private val textMaskingService: Lazy<TextMaskingService> = lazy { TextMaskingService(configurationRepository.value, utils.value) }
    private val eventBusService: Lazy<EventBusService> = lazy { EventBusService() }

    // Touch
    private val touchSettings: Lazy<TouchSettings> = lazy { TouchSettings(configurationRepository.value) }

    // Hash
    private val hashService: Lazy<HashService> = lazy { HashService() }

    // BuildInfo
    private val buildInfo: Lazy<BuildInfo> = lazy { BuildInfo() }

    // ApplicationCache
    private val applicationCache: Lazy<ApplicationCache> = lazy { ApplicationCache() }

    // Collector
    private val collectorRepository: Lazy<CollectorRepository> = lazy { CollectorRepository() }
    /**
     * Receives the same ConfigurationRepository instance that the masking and touch services get.
     */
    private val collectorService: Lazy<CollectorService> = lazy { CollectorService(collectorRepository.value, configurationRepository.value) }
    private val reactNativeWorkaroundService: Lazy<ReactNativeWorkaroundService> = lazy { ReactNativeWorkaroundService() }
    /**
     * Building the permission service also builds applicationCache, the same object that
     * provideApplicationCache returns.
     */
    private val permissionService: Lazy<PermissionService> = lazy { PermissionService(applicationCache.value) }

    // ConsentRepository
    private val consentRepository: Lazy<ConsentRepository> = lazy { ConsentRepository() }

    // ActivityCache
    private val activityCache: Lazy<ActivityCache> = lazy { ActivityCache() }

    // logger
    private val log: Lazy<Log> = lazy { Log.logger }

    // session scheduler
    private val sessionSchedulerService: Lazy<SessionScheduler> = lazy { SessionScheduler() }

    // DebugInfo
    private val debugInfoRepository: Lazy<DebugInfoRepository> = lazy { DebugInfoRepository() }

    // ServerLogClient
    private val serverLogClient: Lazy<ServerLogClient> = lazy { ServerLogClient() }

    // EventsSubscriber
    private val eventsSubscriber: Lazy<EventsSubscriber> = lazy { EventsSubscriber(eventBusService.value) }

    // ElementCategoriesService
    private val elementCategoriesService: Lazy<ElementCategoriesService> =
            lazy {
                // ViewService is constructed inline here, not held in its own lazy, so no provider
                // in this injector returns it.
                ElementCategoriesService(
                        applicationCache.value,
                        configurationRepository.value,
                        ViewService()
                )
            }

    /**
     * Every provide method returns its lazy's value. The object is built on the first call and
     * that same object is returned on every later call for this injector.
     */
    fun provideApplicationCache(): ApplicationCache {
        return applicationCache.value
    }

    fun providePermissionService(): PermissionService {
        return permissionService.value
    }

    fun provideTextMaskingService(): TextMaskingService {
        return textMaskingService.value
    }

    fun provideDataQueueService(): DataQueueService {
        return dataQueueService.value
    }

    fun provideConfigurationRepository(): ConfigurationRepository {
        return configurationRepository.value
    }

    fun provideCoordinatesMaskingService(): CoordinatesMaskingService {
        return coordinatesMaskingService.value
    }

    fun provideUtils(): Utils {
        return utils.value
    }

    fun provideEventBusService(): EventBusService {
        return eventBusService.value
    }

    fun provideBuildInfo(): BuildInfo {
        return buildInfo.value
    }

    fun provideHashService(): HashService {
        return hashService.value
    }

    fun provideCollectorRepository(): CollectorRepository {
        return collectorRepository.value
    }

    fun provideCollectorService(): CollectorService {
        return collectorService.value
    }

    fun provideTouchSettings(): TouchSettings {
        return touchSettings.value
    }

    fun provideReactNativeWorkaroundService(): ReactNativeWorkaroundService {
        return reactNativeWorkaroundService.value
    }

    fun provideConsentRepository(): ConsentRepository {
        return consentRepository.value
    }

    /**
     * Returns FocusManagerImpl directly, outside any lazy, so replacing sdkInjectorInstance does
     * not change what this returns.
     */
    fun provideFocusManager(): IFocusManager {
        return FocusManagerImpl
    }

    /**
     * Returns the Log.logger value captured on the first call; later calls keep returning that
     * same object.
     */
    fun provideLogger(): Log {
        return log.value
    }

    /**
     * Every caller of this injector gets the same SessionScheduler, so its activation flag and
     * pending session are shared between them.
     */
    fun provideSessionScheduler(): SessionScheduler {
        return sessionSchedulerService.value
    }

    fun provideDebugInfoRepository(): DebugInfoRepository {
        return debugInfoRepository.value
    }

    fun provideActivityCache(): ActivityCache {
        return activityCache.value
    }

    fun provideServerLogClient(): ServerLogClient {
        return serverLogClient.value
    }

    /**
     * The subscriber is built on the same EventBusService that provideEventBusService returns, so
     * the handlers it registers land on that bus.
     */
    fun provideEventsSubscriber(): EventsSubscriber {
        return eventsSubscriber.value
    }

    /**
     * Like the focus manager, this is returned directly and is not tied to this injector instance.
     */
    fun provideContextIDCache(): IContextIDCache {
        return ContextIDCacheImpl
    }

    fun provideElementCategoriesService(): ElementCategoriesService {
        return elementCategoriesService.value
    }

}
