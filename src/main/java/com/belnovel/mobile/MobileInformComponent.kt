/*
 * Declares the inform-scoped dependencies layered on AppComponent. It holds one shared instance,
 * built on first request from the BelnovelMobile app component.
 */
package com.belnovel.mobile

import android.content.Context

import com.google.gson.Gson
import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.storage.InformRecordStorage

/**
 * Dependency injection Component for BelnovelInform, containing required dependencies for the scope
 */
interface MobileInformComponent : AppComponent {
    val v2Serializer: Gson
    val v2Service: InformMobileApi

    val resourceStorage: InformRecordStorage

    companion object {
        @Volatile
        private var instance: MobileInformComponent? = null

        /**
         * Uses double-checked locking: the volatile read skips the lock once the instance is set.
         * The second check inside synchronized stops two threads that both saw null from each
         * building a module.
         */
        fun getInstance(context: Context): MobileInformComponent {
            return instance
                ?: synchronized(this) {
                    instance ?: BelnovelInformModule(
                        BelnovelMobile.getInstance(context).appComponent
                    ).also {
                        instance = it
                    }
                }
        }
    }
}
