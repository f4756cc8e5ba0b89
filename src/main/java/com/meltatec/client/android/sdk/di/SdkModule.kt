/*
 * Registers the SDK's services with Koin as singletons and gathers them into sdkModule, the single
 * module an app loads. Each get() inside a definition is resolved by type when that singleton is
 * first built, so every type a constructor needs must be provided by some loaded module.
 */
package com.meltatec.client.android.sdk.di

import com.meltatec.client.android.sdk.common.collection.DataQueueFactory
import com.meltatec.client.android.sdk.common.collection.DataQueueRepository
import com.meltatec.client.android.sdk.common.collection.DataQueueService
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusManagerImpl
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.core.context.ContextIDCacheImpl
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.core.masking.CoordinatesMaskingService
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory
import com.meltatec.client.android.sdk.core.hash.HashService
import org.koin.dsl.bind
import org.koin.dsl.module

val dataQueueModule =
    module {
        single { DataQueueFactory() }
        single { DataQueueRepository() }
        // Both arguments are filled by type, so this definition depends on suitable definitions
        // elsewhere in the loaded modules.
        single { DataQueueService(get(), get()) }
    }

val contextIdCacheImplModule =
    module {
        // The implementation is referenced without a constructor call, so the same object instance
        // is returned and can be requested through its interface.
        single { ContextIDCacheImpl } bind IContextIDCache::class
    }

val focusManagerImplModule =
    module {
        single { FocusManagerImpl } bind IFocusManager::class
    }

val configurationRepositoryModule =
    module {
        single { JsonFactory() }
        single { ConfigurationRepository(get()) }
    }

val coordinatesMaskingServiceModule =
    module {
        // Including the configuration module lets this module's get() resolve even when the module
        // is loaded on its own.
        includes(configurationRepositoryModule)
        single { CoordinatesMaskingService(get()) }
    }

val utilsModule =
    module {
        single { Utils() }
    }

val textMaskingService =
    module {
        includes(configurationRepositoryModule)
        includes(utilsModule)
        // The two get() calls draw on the configuration and utils modules included just above.
        single { TextMaskingService(get(), get()) }
    }

val hashServiceModule =
    module {
        single { HashService() }
    }

val sdkModule =
    module {
        // Koin builds single definitions lazily on first request, so the order of this list does
        // not decide construction order.
        includes(
            dataQueueModule,
            contextIdCacheImplModule,
            focusManagerImplModule,
            configurationRepositoryModule,
            coordinatesMaskingServiceModule,
            textMaskingService,
            utilsModule,
            hashServiceModule,
        )
    }
