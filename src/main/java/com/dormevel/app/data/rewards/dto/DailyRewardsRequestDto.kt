/*
 * Serializable request body with optional user and activity identifiers, each null by default.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyRewardsRequestDto(
    @SerialName("userIdentifier") val userIdentifier: String? = null,
    @SerialName("activityIdentifier") val activityIdentifier: String? = null,
)
