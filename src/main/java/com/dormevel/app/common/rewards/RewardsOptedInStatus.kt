/*
 * Opted-in states carry a rewards URL and may carry a point balance that defaults to "0", while
 * not-opted states record the reason.
 */
package com.dormevel.app.common.rewards

sealed class RewardsOptedInStatus {
    data class OptedWithPointBalance(val rewardsPoints: String = "0", val rewardsUrl: String) : RewardsOptedInStatus()
    data class OptedWithoutPointBalance(val rewardsUrl: String) : RewardsOptedInStatus()
    data object NotOptedAsTermsNotSignedUp : RewardsOptedInStatus()
    data object NotOptedAsPhoneNotVerified : RewardsOptedInStatus()
}
