/*
 * Same three flags as RewardsStatusDto, without errorMessage; all default to null.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class RewardsStatusRequestDto(
    val terms: Boolean? = null,
    val newsLetter: Boolean? = null,
    val phoneVerified: Boolean? = null,
)
