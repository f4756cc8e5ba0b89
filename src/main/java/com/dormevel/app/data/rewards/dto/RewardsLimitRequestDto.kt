/*
 * Serializable wrapper around a list of ActivityIdentifier values, which must themselves be
 * serializable.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class RewardsLimitRequestDto(
    val activityList: List<ActivityIdentifier>
)
