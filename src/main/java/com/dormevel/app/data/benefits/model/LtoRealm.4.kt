/*
 * Holds one offer record as a Realm-persisted object, where each mutable property is a stored
 * field, with no logic, relationships or primary key declared. Most fields are nullable strings,
 * including the is/hide flags, so callers must null-check or parse them themselves.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject

open class LtoRealm : RealmObject {
    /**
     * ID and id are separate stored properties because Kotlin names are case-sensitive; one is a
     * nullable Int, the other a nullable String.
     */
    var ID: Int? = null
    var id: String? = null
    var categoryList: String? = null
    var brand: String? = null
    var dbrOfferId: String? = null
    var dbrOfferType: String? = null
    var addlPromotionalOffer: String? = null
    var categoryName: String? = null
    var attValue: String? = null
    /**
     * Unlike most fields, the name fields are non-null strings with a default, so reads need no
     * null check.
     */
    var attFirstName = ""
    var attLastName = ""
    var offerId: String? = null
    var offerName: String? = null
    /**
     * Non-null Int that reads as 0 until set.
     */
    var imagePriority: Int = 0
    var programName: String? = null
    var url: String? = null
    var viewDetailUrl: String? = null
    var landingPage: String? = null
    /**
     * All four date fields are plain strings rather than date types, so comparing or ordering them
     * needs parsing first.
     */
    var salesStartDate = ""
    var salesEndDate = ""
    var startDate = ""
    var endDate = ""
    var state: String? = null
    var city: String? = null
    var appImageUrl: String? = null
    var imageCardUrl: String? = null
    var imageProgramUrl: String? = null
    var legalTextDescription: String? = null
    var analyticsBrand: String? = null
    var analyticsOfferid: String? = null
    var shopPartnerLogo: String? = null
    /**
     * Flags are nullable strings rather than Booleans.
     */
    var isHideCategoryName: String? = null
    var isHideBrand: String? = null
    var isLTOProgramNameOfferName: String? = null
    var isHideUrlButton: String? = null
    var legalLanguage: String? = null
    var landingUrl: String? = null
    var videoUrl: String? = null
    var partnerUrl: String? = null
    var partnerLogoUrl: String? = null
    var mobileText: String? = null
    var mobileOverlayText: String? = null
    var colour: String? = null
    var infoText: String? = null
    var imageLtoUrl: String? = null
    var imageUrl: String? = null
    var isEnabled: String? = null
    var accessToken: String? = null
    var legalDiclaimer: String? = null
    /**
     * Stored as a string, so sorting on it directly compares text; for example "10" sorts before
     * "9".
     */
    var advertisementSortOrder: String? = null
    var asiCategory: String? = null
    var internationalLandingPage: String? = null
    var expiresOn: Int? = null
    var hideLeavingAARP: String? = null
    var hideRestrictionsTab: String? = null
}
