/*
 * Declares a Realm-persisted offer record holding merchant, partner, event and redemption details.
 * Every property has a default, so Realm can create an instance without constructor arguments, and
 * the two lists are stored along with the record.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class RenbeNoOfferRealm : RealmObject {
    var isDeleted: Boolean = false

    /**
     * Dates and times here and below are kept as nullable raw strings, and nothing in this class
     * parses or checks their format.
     */
    var date: String? = null

    var hasLto: Boolean = false
    var promotionOfferType: String? = null
    var merchantState: String? = null
    var merchantZip: String? = null
    var merchantPhone: String? = null
    var lineOfBusiness: String? = null
    var promoFeed: String? = null
    /**
     * Starts as an empty list rather than null, so callers can append items without a null check.
     */
    var ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf()

    /**
     * Not annotated as a primary key, so Realm does not stop two objects from sharing the same id.
     */
    var promotionOfferId: String = ""

    var eventType: String? = null

    var partnerDescription: String? = null

    var eventName: String? = null

    var eventStartTime: String? = null

    var eventEndTime: String? = null

    var redemptionRate: String? = null

    var eventAddress1: String? = null

    var eventAddress2: String? = null

    var eventCity: String? = null

    var eventState: String? = null

    var eventName1: String? = null

    var eventZip: String? = null

    /**
     * Coordinates are strings, so any numeric use has to convert them and handle null or
     * unparsable text.
     */
    var eventLatitude: String? = null

    var eventLongitude: String? = null

    var dateLabel: String? = null

    var ticketLink: String? = null

    var imageUrl: String? = null

    var partnerOfferId: String? = null

    var partnerAccount: String? = null

    var partnerName: String? = null

    var endDate: String? = null

    var offerType: String? = null

    var howToRedeemUrl: String? = null

    var eventFlag: Boolean = false

    var accountExecutive: String? = null

    var startDate: String? = null

    var partnerWebsite: String? = null

    var partnerPhone: String? = null

    var partnerAddress: String? = null

    var endDateOffer: String? = null

    var startDateOffer: String? = null

    var offerCategory: String? = null

    var interstitialDesc: String? = null

    var checkedIn: Boolean = false

    /**
     * Starts empty, and plain strings are not checked for duplicates.
     */
    var checkedInPartners: RealmList<String> = realmListOf()

    var eventOnlineFlag: String? = null

    var howtoRedeemInStore: String? = null

    var howtoRedeemInStoreLink: String? = null

    var merchantType: String? = null

    var banner: String? = null

    var howtoRedeemNonMember: String? = null

    var howtoRedeemNonMemberLink: String? = null

    var howtoRedeemUrl: String? = null

    /**
     * Nullable Int, so a missing value stays distinct from zero.
     */
    var ltoDaysleftStartControl: Int? = null

    var memberExclusiveFlag: String? = null
}
