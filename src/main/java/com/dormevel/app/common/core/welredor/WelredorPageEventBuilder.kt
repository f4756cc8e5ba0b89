/*
 * Builds up page analytics attributes across many calls by replacing one immutable
 * WelredorEventProperties snapshot. Each update copies the current snapshot with a single field
 * changed, so earlier values stay until they are overwritten. clearProperties resets every field
 * to its default, and callers read the result through welredorEventProperties.
 */
package com.dormevel.app.common.core.welredor

import javax.inject.Inject

class WelredorPageEventBuilder @Inject constructor() {
    /**
     * Anyone can read it, but only setEvent reassigns it, so every change replaces the whole
     * snapshot.
     */
    var welredorEventProperties = WelredorEventProperties()
        private set

    fun setEvent(properties: WelredorEventProperties) {
        welredorEventProperties = properties
    }

    fun updateTitle(title: String) {
        setEvent(welredorEventProperties.copy(title = title))
    }

    fun updateSubChannel(subChannelName: String) {
        setEvent(welredorEventProperties.copy(subChannelName = subChannelName))
    }

    fun updateChannel(channelName: String) {
        setEvent(welredorEventProperties.copy(channelName = channelName))
    }

    fun updateRewardsStatus(isRewardsOpted: Boolean) {
        setEvent(welredorEventProperties.copy(isRewardsOpted = isRewardsOpted))
    }

    fun updateTotalPoints(totalPoints: Int) {
        setEvent(welredorEventProperties.copy(totalPoints = totalPoints))
    }

    fun updateIsUserLoggedIn(isUserLoggedIn: Boolean) {
        setEvent(welredorEventProperties.copy(isUserLoggedIn = isUserLoggedIn))
    }

    /**
     * Null is stored as an empty string, which autoRenewLabel reports as NO.
     */
    fun updateAutoRenew(autoRenew: String?) {
        setEvent(welredorEventProperties.copy(autoRenew = autoRenew ?: ""))
    }

    /**
     * Null is stored as an empty string, which membershipStatusLabel reports as nonmember.
     */
    fun updateMemStatus(memStatus: String?) {
        setEvent(welredorEventProperties.copy(membershipStatusValue = memStatus ?: ""))
    }

    fun clearProperties() {
        setEvent(WelredorEventProperties())
    }
}
