/*
 * Serializable points balance payload; every field may be absent when decoded.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

/**
 * A missing currentBalance decodes as 0, while an explicit null stays null.
 */
@Serializable
data class RewardPointsBalanceDto(
    val pointsType: String? = null,
    val pointsPrimaryIdentifier: String? = null,
    val pointsName: PointsNameDto? = null,
    val currentBalance: Int? = 0,
    val error: String? = null,
)
