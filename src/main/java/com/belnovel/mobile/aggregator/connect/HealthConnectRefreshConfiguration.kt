/*
 * Holds refresh settings, and the default interval of 900,000 ms equals 15 minutes.
 */
package com.belnovel.mobile.aggregator.connect

import com.belnovel.mobile.NotificationParams
import java.time.Duration

data class HealthConnectRefreshConfiguration(
    val notificationParams: NotificationParams,
    val refreshDuration: Duration = Duration.ofMillis(900_000L),
)
