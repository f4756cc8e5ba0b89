/*
 * Turns screen visits into page-tracking events by writing a title, subchannel and channel into a
 * shared WelredorPageEventBuilder and then handing that builder's current title and converted
 * properties to the tracker's trackPage. User attributes stored through the update methods stay in
 * the builder and ride along with every later page event until clearWelredorEventProperties is
 * called. Lifecycle and identity calls go straight to the tracker with no builder involvement.
 * Within each track method the builder must be updated before trackPage reads it, or the event
 * would carry the previous page's values.
 */
package com.dormevel.app.common.core.welredor

import com.dormevel.app.screens.publications.PublicationType
import javax.inject.Inject

/**
 * Keeps no state of its own; every page or user value lives in the injected builder, so two
 * repositories sharing one builder also share those values.
 */
class WelredorRepository @Inject constructor(
    private val welredorTracker: IWelredorPageTracker,
    private val welredorPageEventBuilder: WelredorPageEventBuilder,
) {

    /**
     * Whatever the builder's clearProperties drops stays absent from page events until the update
     * methods set it again.
     */
    fun clearWelredorEventProperties() {

        welredorPageEventBuilder.clearProperties()
    }

    fun destroyPageTracker() {
        welredorTracker.destroyPageTracker()
    }

    fun pausePageTracker() {
        welredorTracker.pausePageTracker()
    }

    fun resumePageTracker() {
        welredorTracker.resumePageTracker()
    }

    /**
     * All three IDs are plain strings passed by position, so swapping two arguments still compiles
     * but sends the wrong identity.
     */
    fun setIdentity(personId: String, legacyId: String, federatedId: String) {
        welredorTracker.setIdentity(personId, legacyId, federatedId)
    }

    /**
     * Every track method sets all three fields, so none depends on values left by an earlier call;
     * here the event is title "Benefits", subchannel "categories", channel "benefits".
     */
    fun trackBenefitsCategoriesTab() {
        welredorPageEventBuilder.updateTitle("Benefits")
        welredorPageEventBuilder.updateSubChannel("categories")
        welredorPageEventBuilder.updateChannel("benefits")

        // Title and properties are read back from the builder after the updates, so they reflect
        // exactly what was just written, including any user attributes stored earlier.
        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    /**
     * The subchannel comes from the category name passed through formatSubchannelName, while title
     * and channel stay fixed.
     */
    fun trackBenefitsCategoryDetailPage(categoryName: String) {
        welredorPageEventBuilder.updateTitle("Benefits")
        welredorPageEventBuilder.updateSubChannel(WelredorConstants.formatSubchannelName(categoryName))
        welredorPageEventBuilder.updateChannel("benefits")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackBenefitsNearByTab() {
        welredorPageEventBuilder.updateTitle("Benefits")
        welredorPageEventBuilder.updateSubChannel("nearby")
        welredorPageEventBuilder.updateChannel("benefits")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackBenefitsViewAllTab() {
        welredorPageEventBuilder.updateTitle("Benefits")
        welredorPageEventBuilder.updateSubChannel("view-all")
        welredorPageEventBuilder.updateChannel("benefits")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    /**
     * The events pages use channel "event" in the singular, unlike the title "Events".
     */
    fun trackEventsThisWeekTab() {
        welredorPageEventBuilder.updateTitle("Events")
        welredorPageEventBuilder.updateSubChannel("this-week")
        welredorPageEventBuilder.updateChannel("event")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackEventsTodayTab() {
        welredorPageEventBuilder.updateTitle("Events")
        welredorPageEventBuilder.updateSubChannel("today")
        welredorPageEventBuilder.updateChannel("event")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackEventsUpcomingTab() {
        welredorPageEventBuilder.updateTitle("Events")
        welredorPageEventBuilder.updateSubChannel("upcoming")
        welredorPageEventBuilder.updateChannel("event")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    /**
     * The home page is reported as title "My AARP", subchannel "aarp-now", channel "my-aarp".
     */
    fun trackHomePage() {
        welredorPageEventBuilder.updateTitle("My AARP")
        welredorPageEventBuilder.updateSubChannel("aarp-now")
        welredorPageEventBuilder.updateChannel("my-aarp")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackMoreAarpPage() {
        welredorPageEventBuilder.updateTitle("More AARP")
        welredorPageEventBuilder.updateSubChannel("")
        welredorPageEventBuilder.updateChannel("more-aarp")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackMoreAarpTilePage(title: String) {
        welredorPageEventBuilder.updateTitle("More AARP")
        welredorPageEventBuilder.updateSubChannel(WelredorConstants.formatSubchannelName(title))
        welredorPageEventBuilder.updateChannel("more-aarp")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    /**
     * The same title is used twice: raw as the page title and formatted as the channel, with the
     * subchannel left empty; "Magazine" gives title "Magazine" and channel
     * formatSubchannelName("Magazine").
     */
    fun trackMoreAarpTileToBottomBarTab(title: String) {
        welredorPageEventBuilder.updateTitle(title)
        welredorPageEventBuilder.updateSubChannel("")
        welredorPageEventBuilder.updateChannel(
            WelredorConstants.formatSubchannelName(title)
        )

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    fun trackNewsForYouTab() {
        welredorPageEventBuilder.updateTitle("News")
        welredorPageEventBuilder.updateSubChannel("")
        welredorPageEventBuilder.updateChannel("news")

        welredorTracker.trackPage(
            welredorPageEventBuilder.welredorEventProperties.title,
            welredorPageEventBuilder.welredorEventProperties.toEventProperties()
        )
    }

    /**
     * Only MAGAZINE and BULLETIN send anything; NONE and any other type track nothing. For
     * example, MAGAZINE with showBackButton false calls
     * trackMoreAarpTileToBottomBarTab("Magazine"), while with true it calls
     * trackMoreAarpTilePage("Magazine"), giving title "More AARP" and channel "more-aarp".
     */
    fun trackPublicationPage(publicationType: PublicationType, showBackButton: Boolean) {
        if (publicationType != PublicationType.NONE) {
            if (showBackButton) {
                if (publicationType == PublicationType.MAGAZINE) {
                    trackMoreAarpTilePage("Magazine")
                } else if (publicationType == PublicationType.BULLETIN) {
                    trackMoreAarpTilePage("Bulletin")
                }
            } else {
                if (publicationType == PublicationType.MAGAZINE) {
                    trackMoreAarpTileToBottomBarTab("Magazine")
                } else if (publicationType == PublicationType.BULLETIN) {
                    trackMoreAarpTileToBottomBarTab("Bulletin")
                }
            }
        }
    }

    /**
     * None of the update methods sends an event; they only store a value on the builder, which
     * shows up on the next track call.
     */
    fun updateAutoRenew(autoRenew: String?) {
        welredorPageEventBuilder.updateAutoRenew(autoRenew)
    }

    fun updateIsUserLoggedIn(isUserLoggedIn: Boolean) {
        welredorPageEventBuilder.updateIsUserLoggedIn(isUserLoggedIn)
    }

    fun updateMemStatus(memStatus: String?) {
        welredorPageEventBuilder.updateMemStatus(memStatus)
    }

    fun updateRewardsStatus(isRewardsOpted: Boolean) {
        welredorPageEventBuilder.updateRewardsStatus(isRewardsOpted)
    }

    /**
     * The points value is passed through unchanged, with no range check here.
     */
    fun updateTotalPoints(totalPoints: Int) {
        welredorPageEventBuilder.updateTotalPoints(totalPoints)
    }
}
