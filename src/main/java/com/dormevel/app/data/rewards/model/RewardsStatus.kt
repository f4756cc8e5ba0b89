/*
 * Rewards opt-in state; every field has a non-null default.
 */
package com.dormevel.app.data.rewards.model

data class RewardsStatus(
    val terms: Boolean = false,
    val newsLetter: Boolean = false,
    val errorMessage: String = "",
    val phoneVerified: Boolean = false,
) {
    /**
     * True only when terms and phoneVerified are both true; newsLetter plays no part.
     */
    val isRewardsOpted: Boolean
        get() = terms && phoneVerified
}
