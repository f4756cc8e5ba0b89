/*
 * Holds one shared pair of the verification and provider services used by the CPSI content
 * provider. The pair is built either from a Context or from services passed in directly. load must
 * run before module is read; otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.di

import android.content.Context

import com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiVerificationService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.provider.CpsiProviderService
import com.meltatec.client.android.sdk.di.getSdkInjector

internal class CpsiProviderModule(
    val cpsiVerificationService: CpsiVerificationService,
    val cpsiProviderService: CpsiProviderService
) {
    companion object {
        /**
         * Each call to either load overload replaces the previously stored pair.
         */
        internal lateinit var module: CpsiProviderModule
        val isLoaded get() = this::module.isInitialized

        /**
         * Builds both services from the context's package manager, assets and the SDK utilities.
         */
        fun load(context: Context) {
            load(
                CpsiVerificationService(
                    context.packageManager,
                    context.assets,
                    getSdkInjector().provideUtils()
                ),
                CpsiProviderService(context)
            )
        }

        /**
         * Accepts services that are already built instead of creating them from a Context.
         */
        fun load(
            cpsiVerificationService: CpsiVerificationService,
            cpsiProviderService: CpsiProviderService,
        ) {
            module = CpsiProviderModule(
                cpsiVerificationService,
                cpsiProviderService
            )
        }
    }
}
