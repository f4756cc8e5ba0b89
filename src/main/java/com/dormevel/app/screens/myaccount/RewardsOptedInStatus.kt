/*
 * Sealed set of four rewards opt-in states: opted-in states carry a rewards URL, while not-opted
 * states carry no data.
 */
package com.dormevel.app.screens.myaccount

sealed class RewardsOptedInStatus {
    /**
     * Points are kept as a string and default to "0".
     */
    data class OptedWithPointBalance(val rewardsPoints: String = "0",val rewardsUrl: String) : RewardsOptedInStatus()

    data class  OptedWithoutPointBalance(val rewardsUrl: String) : RewardsOptedInStatus()

    data object NotOptedAsTermsNotSignedUp : RewardsOptedInStatus()

    data object NotOptedAsPhoneNotVerified : RewardsOptedInStatus()
}
