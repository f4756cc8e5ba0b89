/*
 * Gives lazy access to the CPSI resolver and report service, loading the default module on first
 * access when none was loaded.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.di

import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiReportService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiResolver

internal val cpsiResolverModule: CpsiResolverModule
    get() {
        if (CpsiResolverModule.module == null) {
            CpsiResolverModule.loadDefault()
        }

        // This is non-null because loadDefault always assigns the module through load.
        return CpsiResolverModule.module!!
    }


internal fun provideCpsiResolver(): CpsiResolver = cpsiResolverModule.cpsiResolver
internal fun provideCpsiReportService(): CpsiReportService = cpsiResolverModule.cpsiReportService
