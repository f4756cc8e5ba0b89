/*
 * Pairs an error code with a message; both are nullable and default to null.
 */
package com.dormevel.app.data.rewards.model

data class DailyRewardsError(
    val code: String? = null,
    val message: String? = null
)
