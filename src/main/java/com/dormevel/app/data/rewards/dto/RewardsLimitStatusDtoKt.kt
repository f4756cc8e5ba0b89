/*
 * Maps rewards limit DTOs to domain models, passing each value through unchanged.
 */
@file:JvmName("RewardsLimitStatusDtoKt")

package com.dormevel.app.data.rewards.dto

import com.dormevel.app.data.rewards.model.ActivityDetails
import com.dormevel.app.data.rewards.model.RewardsLimitStatus

/**
 * Arguments are positional, so they must match the ActivityDetails constructor order.
 */
fun ActivityDetailsDto.toDomainModel(): ActivityDetails = ActivityDetails(
    activityIdentifier,
    limitHit,
    limitPeriod
)

/**
 * A null activity list stays null rather than empty; each entry uses the mapper above.
 */
fun RewardsLimitStatusDto.toDomainModel(): RewardsLimitStatus = RewardsLimitStatus(
    activityList?.map { it.toDomainModel() },
    userDailyPointsLeft,
    count,
    exceptionCount
)
