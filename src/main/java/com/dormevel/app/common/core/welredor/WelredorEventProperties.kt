/*
 * Holds one page's analytics attributes as an immutable value and turns them into the nested
 * EventProperties that are sent with a page view. The raw membership code and auto-renew flag are
 * kept as given. The derived labels are worked out again on every read, so copies made by
 * WelredorPageEventBuilder stay in step with their fields.
 */
package com.dormevel.app.common.core.welredor

import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.welredor.android.EventProperties

data class WelredorEventProperties(
    val title: String = "",
    val subChannelName: String = "",
    val channelName: String = "",
    val isRewardsOpted: Boolean = false,
    val totalPoints: Int = 0,
    val isUserLoggedIn: Boolean = false,
    val autoRenew: String = "",
    val membershipStatusValue: String = "",
) {
    companion object {
        const val YES = "Yes"
        const val NO = "No"
        const val AUTO_RENEW_YES = "Y"
    }

    /**
     * Maps the stored code to a lowercase label. Any code other than the expired, active or
     * cancelled values, including the default, is reported as nonmember.
     */
    val membershipStatusLabel: String
        get() = when (membershipStatusValue) {
            MembershipStatusType.EXPIRED_MEMBER.value -> "expired"
            MembershipStatusType.ACTIVE_MEMBER.value -> "active"
            MembershipStatusType.CANCELLED_MEMBER.value -> "cancelled"
            else -> "nonmember"
        }

    /**
     * Only a value that matches AUTO_RENEW_YES through equalsIgnoreCase gives YES. Anything else,
     * including the default, gives NO.
     */
    val autoRenewLabel: String
        get() = when {
            autoRenew equalsIgnoreCase AUTO_RENEW_YES -> YES
            else -> NO
        }

    val rewardsEnrolledStatus: String
        get() = when {
            isRewardsOpted -> YES
            else -> NO
        }

    /**
     * The title is not among these properties, because IWelredorPageTracker.trackPage takes it as
     * a separate argument. Login state and membership labels sit under memberStatus and the
     * rewards fields under rewardsData, next to the library's ISP and geo markers.
     */
    fun toEventProperties(): EventProperties {
        return EventProperties.from(
            "isp_info" to EventProperties.ISP_INFO,
            "geo_info" to EventProperties.GEO_INFO,
            "ChannelName" to channelName,
            "SubChannelName" to subChannelName,
            "memberStatus" to EventProperties.Builder()
                .with("status", isUserLoggedIn)
                .with("memstatus", membershipStatusLabel)
                .with("memflag", autoRenewLabel)
                .build(),
            "rewardsData" to EventProperties.Builder()
                .with("enrollstatus", rewardsEnrolledStatus)
                .with("totalpoints", totalPoints)
                .build(),
        )
    }
}
