/*
 * Holds one limited-time merchant offer as a Realm record, keyed by its offer code. Around that
 * key it groups where the merchant is and how far away, the member and non-member texts for the
 * tile, title and body (with separate closeout versions of the non-member texts), and the links,
 * images, dates and redeem instructions that go with them. Every property is nullable and defaults
 * to null, so a record can be built from only the fields a source supplies.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model of a nearby limited-time offer. Its properties are written through to the
// database when the object is managed and are kept locally otherwise.
open class RenbeNoOfferLtoRealm(
    @PrimaryKey
    var offerCode: String?,

    /*Merchant info*/
    var busKey: String? = null,
    var lobKey: String? = null,
    var programCode: String? = null,
    var merchantName: String? = null,
    var merchantAddress: String? = null,
    var merchantShortAddress: String? = null,
    var merchantShortName: String? = null,
    var merchantDetail: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var distance: Double? = null,
    var distanceText: String? = null,
    var detailUrl: String? = null,
    var website: String? = null,

    /*Offer Info*/
    var offerTypeCode: String? = null,
    var offerStatus: String? = null,
    var memberExclusiveFlag: String? = null,
    var memberTileTitleDesc: String? = null,
    var memberTitleDesc: String? = null,
    var memberBodyDesc: String? = null,
    var memberDesc: String? = null,
    var nonMemberTileTitleDesc: String? = null,
    var nonMemberTitleDesc: String? = null,
    var nonMemberBodyDesc: String? = null,
    var nonMemberDesc: String? = null,
    var memberTags: String? = null,
    var shopCategory: String? = null,
    var locatorIconUrl: String? = null,
    var merchantLogoLg: String? = null,
    var merchantLogoSm: String? = null,
    var offerImageLg: String? = null,
    var offerImageSm: String? = null,
    var twoColumnImageUrl: String? = null,
    var merchantDetailImageTwoColumn: String? = null,
    var offerEffectiveDate: String? = null,
    var offerExpirationDate: String? = null,
    var callToActionLabel: String? = null,
    var callToActionTargetUrl: String? = null,
    var userType: String? = null,

    var interstitialDesc: String? = null,
    var merchantId: Int? = null,
    var merchantPhone: String? = null,
    var keyCode: String? = null,
    var howtoRedeem: String? = null,
    var ltoExpiredMessageEnabled: String? = null,
    var ltoDaysleftStartControl: Int? = null,
    var howtoRedeemExpiredLink: String? = null,
    var offerEffectiveDateDesc: String? = null,
    var nonMemberTileTitleDesCloseout: String? = null,
    var nonMemberTitleDescCloseout: String? = null,
    var nonMemberBodyDesCloseout: String? = null,
    var nonMemberDescCloseout: String? = null,
    var twoColImageurl: String? = null,
    var howtoRedeemNonMember: String? = null,
    var howtoRedeemNonMemberLink: String? = null,
    var howtoRedeemUrl: String? = null,
    var imageUrl: String? = null,

    var lineOfBusiness: String? = null,
) : RealmObject {
    // Gives Realm the empty constructor it needs to create objects when reading them back. It
    // leaves every field null, including offerCode. Because offerCode is the primary key, it
    // should be given a distinct value before the object is copied into a realm.
    constructor() : this(offerCode = null)
}
