/*
 * Holds an activity identifier and whether a limit was hit, and for which period.
 */
package com.dormevel.app.data.rewards.model

data class ActivityDetails(
    val activityIdentifier: String? = null,
    val limitHit: Boolean? = null,
    val limitPeriod: String? = null
)
