/*
 * Outcome of one rewards submission: points awarded, daily points left, and award and limit flags,
 * all nullable with null defaults.
 */
package com.dormevel.app.data.rewards.model

data class RewardsSubmissionStatus(
    val activityCompleted: String? = null,
    val basePointsAwarded: Int? = null,
    val memberBonusPointsAwarded: Int? = null,
    val pointsEarned: Int? = null,
    val timestamp: String? = null,
    val userDailyPointsLeft: Int? = null,
    val awarded: Boolean? = null,
    val limited: Boolean? = null
)
