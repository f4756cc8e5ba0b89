/*
 * Describes an activity's points award and its flags; the three point-breakdown and
 * remaining-points counts default to 0, other fields to null, with an optional nested error.
 */
package com.dormevel.app.data.rewards.model

data class DailyRewards(
    val activityCompleted: String? = null,
    val basePointsAwarded: Int? = 0,
    val memberBonusPointsAwarded: Int? = 0,
    val pointsEarned: Int? = null,
    val timestamp: String? = null,
    val userDailyPointsLeft: Int? = 0,
    val awarded: Boolean? = null,
    val limited: Boolean? = null,
    val error: DailyRewardsError? = null
)
