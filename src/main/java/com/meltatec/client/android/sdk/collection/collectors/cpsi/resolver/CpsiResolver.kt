/*
 * Picks the CPSI for the host app by trying three sources in order: the host's own provider, then
 * signature-verified external providers, then a freshly generated UUID. A value taken from an
 * external provider or generated here is written into the host's provider, so a later call can
 * find it with the first query. Resolution fails only when the host declares no provider of its
 * own.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver

import com.meltatec.client.android.sdk.collection.collectors.cpsi.CpsiVerificationService
import com.meltatec.client.android.sdk.collection.collectors.cpsi.VerificationResult

class CpsiResolver(
    private val cpsiVerificationService: CpsiVerificationService,
    private val cpsiResolverService: CpsiResolverService,
    private val cpsiReportService: CpsiReportService
) {
    fun resolveCpsiInfo(): CpsiResult {
        val internalProvider = cpsiResolverService.getInternalProvider()
            ?: return CpsiResult.Failed("no declared content provider found")

        var cpsiInfo = cpsiResolverService.queryProvider(internalProvider)
        if (cpsiInfo != null) {
            return CpsiResult.Success(cpsiInfo)
        }

        // Adopt the CPSI of the first signature-verified external provider that has one
        val externalProviders = cpsiResolverService.findExternalProviders()
        for (provider in externalProviders) {
            // A provider whose signature fails verification is reported and skipped. A verified
            // provider that returns no CPSI is also skipped, and the loop moves on to the next
            // one.
            when (val result = cpsiVerificationService.verifySignature(provider.packageName)) {
                is VerificationResult.Success -> {
                    cpsiInfo = cpsiResolverService.queryProvider(provider)
                    if (cpsiInfo != null) {
                        cpsiResolverService.insertInternalProvider(internalProvider.contentUri, cpsiInfo)
                        return CpsiResult.Success(cpsiInfo)
                    }
                }

                is VerificationResult.Failed -> {
                    cpsiReportService.report("encountered external provider with unverified signing: ${result.error}")
                }

            }
        }

        val generatedCpsiInfo = cpsiResolverService.generateCpsiInfo()
        cpsiResolverService.insertInternalProvider(internalProvider.contentUri, generatedCpsiInfo)
        return CpsiResult.Success(generatedCpsiInfo)
    }

}
