/*
 * Rewards limit data; every field is nullable and defaults to null.
 */
package com.dormevel.app.data.rewards.model

data class RewardsLimitStatus(
    val activityList: List<ActivityDetails>? = null,
    val userDailyPointsLeft: Int? = null,
    val count: Int? = null,
    val exceptionCount: Int? = null
)
