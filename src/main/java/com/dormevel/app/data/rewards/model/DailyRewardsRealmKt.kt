/*
 * Maps rewards data between the plain DailyRewards model and its Realm-stored form in both
 * directions; the nested error is mapped by the matching pair of functions, and a null error stays
 * null.
 */
package com.dormevel.app.data.rewards.model

fun DailyRewardsRealm.fromRealm() = DailyRewards(
    activityCompleted = activityCompleted,
    basePointsAwarded = basePointsAwarded,
    memberBonusPointsAwarded = memberBonusPointsAwarded,
    pointsEarned = pointsEarned,
    timestamp = timestamp,
    userDailyPointsLeft = userDailyPointsLeft,
    awarded = awarded,
    limited = limited,
    error = error?.fromRealm(),
)

/**
 * Null strings become empty ones, so a round trip turns a null timestamp into "".
 */
fun DailyRewards.toRealm() = DailyRewardsRealm(
    activityCompleted = activityCompleted ?: "",
    basePointsAwarded = basePointsAwarded,
    memberBonusPointsAwarded = memberBonusPointsAwarded,
    pointsEarned = pointsEarned,
    timestamp = timestamp ?: "",
    userDailyPointsLeft = userDailyPointsLeft,
    awarded = awarded,
    limited = limited,
    error = error?.toRealm(),
)

fun DailyRewardsErrorRealm.fromRealm() = DailyRewardsError(
    code = code,
    message = message,
)

fun DailyRewardsError.toRealm() = DailyRewardsErrorRealm(
    code = code ?: "",
    message = message ?: "",
)
