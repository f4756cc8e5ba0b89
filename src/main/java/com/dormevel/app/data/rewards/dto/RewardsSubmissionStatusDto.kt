/*
 * Holds a serializable reward-submission status and copies it field by field into the domain
 * model.
 */
package com.dormevel.app.data.rewards.dto

import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class RewardsSubmissionStatusDto(
    val activityCompleted: String? = null,
    val basePointsAwarded: Int? = null,
    val memberBonusPointsAwarded: Int? = null,
    val pointsEarned: Int? = null,
    val timestamp: String? = null,
    val userDailyPointsLeft: Int? = null,
    val awarded: Boolean? = null,
    val limited: Boolean? = null,
    val error: RewardsErrorDto? = null,
)

/**
 * Nulls pass through unchanged, and error is not carried into the domain model.
 */
internal fun RewardsSubmissionStatusDto.toDomainModel() = RewardsSubmissionStatus(
    activityCompleted = activityCompleted,
    basePointsAwarded = basePointsAwarded,
    memberBonusPointsAwarded = memberBonusPointsAwarded,
    pointsEarned = pointsEarned,
    timestamp = timestamp,
    userDailyPointsLeft = userDailyPointsLeft,
    awarded = awarded,
    limited = limited,
)
