/*
 * Every field defaults to null, so JSON that omits any key still decodes.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class ActivityDetailsDto(
    val activityIdentifier: String? = null,
    val limitHit: Boolean? = null,
    val limitPeriod: String? = null,
    val error: RewardsErrorDto? = null,
    val input: String? = null,
)
