/*
 * Serializable error payload whose code and message each default to null when absent.
 */
package com.dormevel.app.data.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class DailyRewardsErrorDto(
    val code: String? = null,
    val message: String? = null,
)
