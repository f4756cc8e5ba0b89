/*
 * Logs CPSI error messages only when the enableCpsiReports configuration flag is set. A missing
 * flag counts as false, so reports stay silent by default.
 */
package com.meltatec.client.android.sdk.collection.collectors.cpsi.resolver

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.logging.Log

class CpsiReportService(
    private val configurationRepository: ConfigurationRepository,
    private val log: Log = Log.logger
) {
    fun report(error: String) {
        if (configurationRepository.getBoolean("enableCpsiReports", false)) {
            log.error(error)
        }
    }
}
