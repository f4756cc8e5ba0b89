/*
 * Serializable rewards status; every field defaults to null, so missing keys still decode.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class RewardsStatusDto(
    val terms: Boolean? = null,
    val newsLetter: Boolean? = null,
    val errorMessage: String? = null,
    val phoneVerified: Boolean? = null,
)
