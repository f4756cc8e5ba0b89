/*
 * Collects the CPSI value and the package it came from, on demand, gated by the enableCpsiFeature
 * config key. runCollection asks the resolver for the info. A success is copied into a
 * CpsiInfoModel. A failure is sent to the report service and yields null, so that run produces no
 * item.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi

import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiReportService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiResolver
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.CpsiResult
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.di.provideCpsiReportService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver.di.provideCpsiResolver
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.moduleFeature.OnDemandCollectorFeature

internal class CpsiInfoCollector : OnDemandCollectorFeature<CpsiInfoModel>() {

    override val friendlyName: String get() = "cpsi_info"

    override val collectorID: CollectorID get() = CollectorID.CpsiInfo

    override val configKey: ConfigKeys get() = ConfigKeys.enableCpsiFeature

    override fun runCollection(): CpsiInfoModel? {
        return when (val result = cpsiResolver.resolveCpsiInfo()) {
            is CpsiResult.Success -> result.cpsiInfo.run { CpsiInfoModel(cpsi, originatingPackage) }
            is CpsiResult.Failed -> {
                // The report text carries the resolver's own error so the cause can be traced.
                cpsiReportService.report("error collecting cpsi: ${result.error}")
                null
            }
        }
    }

    /**
     * Both helpers come from the provide functions once, when the collector is built, and every
     * later collection reuses them.
     */
    private val cpsiResolver: CpsiResolver = provideCpsiResolver()

    private val cpsiReportService: CpsiReportService = provideCpsiReportService()

}
