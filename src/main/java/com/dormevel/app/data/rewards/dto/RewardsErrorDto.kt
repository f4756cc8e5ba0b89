/*
 * Serializable pair of code and message strings; both have no defaults, so decoding fails when
 * either is missing.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class RewardsErrorDto(
    val code: String,
    val message: String
)
