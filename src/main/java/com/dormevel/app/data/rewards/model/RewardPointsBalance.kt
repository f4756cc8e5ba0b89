/*
 * Balance record whose fields are all optional; currentBalance defaults to 0, others to null.
 */
package com.dormevel.app.data.rewards.model

data class RewardPointsBalance(
    val pointsType: String? = null,

    val pointsPrimaryIdentifier: String? = null,

    val pointsName: PointsName? = null,

    val currentBalance: Int? = 0,

    val error: String? = null,
)
