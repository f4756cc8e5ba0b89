/*
 * Converts the serialized daily rewards response, with its nested error, into domain models by
 * copying each field unchanged.
 */
@file:JvmName("DailyRewardsDtoKt")

package com.dormevel.app.data.rewards.dto

import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.DailyRewardsError

/**
 * Nulls and defaults pass through as they are; the nested error is converted only when present, so
 * a missing error stays null.
 */
fun DailyRewardsDto.toDomainModel(): DailyRewards {
    return DailyRewards(
        activityCompleted = activityCompleted,
        basePointsAwarded = basePointsAwarded,
        memberBonusPointsAwarded = memberBonusPointsAwarded,
        pointsEarned = pointsEarned,
        timestamp = timestamp,
        userDailyPointsLeft = userDailyPointsLeft,
        awarded = awarded,
        limited = limited,
        error = error?.toDomainModel()
    )
}

fun DailyRewardsErrorDto.toDomainModel(): DailyRewardsError {
    return DailyRewardsError(
        code = code,
        message = message
    )
}
