/*
 * Maps the balance DTOs to their domain models field by field, converting the nested name only
 * when present.
 */
@file:JvmName("RewardPointsBalanceDtoKt")

package com.dormevel.app.data.rewards.dto

import com.dormevel.app.data.rewards.model.PointsName
import com.dormevel.app.data.rewards.model.RewardPointsBalance

fun RewardPointsBalanceDto.toDomainModel(): RewardPointsBalance {
    // A null pointsName stays null; currentBalance and error pass through unchanged, so
    // nullability carries over to the domain model.
    return RewardPointsBalance(
        pointsType = pointsType,
        pointsPrimaryIdentifier = pointsPrimaryIdentifier,
        pointsName = pointsName?.toDomainModel(),
        currentBalance = currentBalance,
        error = error
    )
}

fun PointsNameDto.toDomainModel(): PointsName {
    return PointsName(
        en = en,
        es = es
    )
}
