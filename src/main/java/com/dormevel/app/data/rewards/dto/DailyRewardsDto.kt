package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

/**
 * Daily rewards response DTO.
 */
@Serializable
data class DailyRewardsDto(
    val activityCompleted: String? = null,
    val basePointsAwarded: Int? = 0,
    val memberBonusPointsAwarded: Int? = 0,
    val pointsEarned: Int? = null,
    val timestamp: String? = null,
    val userDailyPointsLeft: Int? = 0,
    val awarded: Boolean? = null,
    val limited: Boolean? = null,
    val error: DailyRewardsErrorDto? = null
)
