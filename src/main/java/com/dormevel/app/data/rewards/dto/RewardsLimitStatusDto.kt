/*
 * Serializable rewards limit status; every field defaults to null, so missing keys still decode.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class RewardsLimitStatusDto(
    val activityList: List<ActivityDetailsDto>? = null,
    val userDailyPointsLeft: Int? = null,
    val count: Int? = null,
    val exceptionCount: Int? = null
)
