/*
 * Holds one module with a CPSI resolver and a report service in a companion property. The module
 * is built either from objects the caller supplies through load, or from SDK injector defaults
 * through loadDefault. loadDefault takes the application context from the injector's application
 * cache and uses its package manager, package name, content resolver and assets to build the
 * resolver and verification services. It builds the report service from the configuration
 * repository and logger, then hands everything to load.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.di

import com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiVerificationService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiReportService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiResolver
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiResolverService
import com.meltatec.client.android.sdk.di.getSdkInjector

/**
 * The constructor is internal, so outside code gets an instance only through load or loadDefault.
 */
class CpsiResolverModule internal constructor(
    val cpsiResolver: CpsiResolver,
    val cpsiReportService: CpsiReportService
) {
    companion object {
        /**
         * This stays null until load runs, and the cpsiResolverModule getter calls loadDefault
         * when it finds null.
         */
        internal var module: CpsiResolverModule? = null
        /**
         * Each call replaces any module stored earlier, so injected test objects can be swapped in
         * or overwritten.
         */
        fun load(cpsiResolver: CpsiResolver, cpsiReportService: CpsiReportService) {
            module = CpsiResolverModule(
                cpsiResolver = cpsiResolver,
                cpsiReportService = cpsiReportService
            )
        }

        fun loadDefault() {
            val appContext = getSdkInjector().provideApplicationCache().get()
            val cpsiResolverService = CpsiResolverService(
                packageManager = appContext.packageManager,
                hostPackageName = appContext.packageName,
                contentResolver = appContext.contentResolver
            )
            val cpsiVerificationService = CpsiVerificationService(
                packageManager = appContext.packageManager,
                assetManager = appContext.assets,
                utils = getSdkInjector().provideUtils()
            )
            val cpsiReportService = CpsiReportService(
                configurationRepository = getSdkInjector().provideConfigurationRepository(),
                log = getSdkInjector().provideLogger()
            )

            // One report service instance goes to both the resolver and the module, so both use
            // the same object.
            load(
                cpsiResolver = CpsiResolver(
                    cpsiVerificationService = cpsiVerificationService,
                    cpsiResolverService = cpsiResolverService,
                    cpsiReportService = cpsiReportService
                ),
                cpsiReportService = cpsiReportService
            )
        }
    }
}
