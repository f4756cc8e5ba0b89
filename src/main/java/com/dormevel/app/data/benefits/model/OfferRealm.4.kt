package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Stored benefit offer. Flag-like fields are kept as Int, and hasBarcodeVal is the only accessor
 * that turns one into a Boolean.
 */
open class OfferRealm : RealmObject {

    /**
     * Must be unique among stored offers, so two offers left at the default empty code share one
     * key.
     */
    @PrimaryKey
    var code: String = ""

    /**
     * Name of the offer.
     */
    private var name: String = ""

    /**
     * Brief description of the offer.
     */
    var desc: String = ""

    /**
     * Name of the category to which the offer belongs.
     */
    var categoryName: String = ""

    /**
     * Alias of the category to which the offer belongs.
     */
    var categoryAlias: String = ""

    /**
     * Name of the vendor who is offering the product. Used for offer logo.
     */
    var vendor: String = ""

    /**
     * True if the offer is exclusive to members.
     */
    var isMembers: Int? = 0

    /**
     * True if the offer is national in scope, i.e. available to virtually anyone.
     */
    var isNational: Int? = 0

    var tagNames: RealmList<String> = realmListOf()

    var tagAliases: RealmList<String> = realmListOf()

    /**
     * Localized display names of the states where this offer is available. Comma-separated.
     */
    var statesDisplay: RealmList<String> = realmListOf()

    /**
     * Localized display names of the states where this offer is not available. Comma-separated.
     */
    var excludedStatesDisplay: RealmList<String> = realmListOf()

    /**
     * True if the offer originated from brightspot CMS. Indicates its URL is slimmer.
     */
    var fromCMS: Int? = 0

    /**
     * The path to the offer details image from the root of an s3 bucket. Used for offer image.
     */
    var imageMulti: String? = ""

    /**
     * The value of the date on which the offer expires.
     */
    var expiresOn: Long? = 0

    /**
     * For display purposes, a localized and formatted string of the expiration date.
     */
    var strExpiresOn: String? = ""

    /**
     * Indicates if a barcode is enabled for the offer's target resource.
     */
    var hasBarcode: Int? = 0

    /**
     * Indicates how the offer is displayed. Does not indicate if it was already redeemed.
     * See [OTP], [BARCODE] and [LINK] constants.
     */
    var displayType: Int = 0

    /**
     * Indicates if this offer came from the WOW deals endpoint. Defaults to false/0.
     */
    var isWowDeal: Int = 0

    /**
     * Flag that indicates if the target of the offer is restricted within the WebView.
     */
    var isWalledTarget: Int = 0

    /**
     * Lists the users who favorited this offer.
     */
    var favoredByUids: RealmList<String> = realmListOf()

    /**
     * Flag that overrides rating in the WebView so it never displays a rating dialog.
     */
    var overrideRating: Int = 0

    val codeVal get() = code

    val vendorVal get() = vendor

    /**
     * The only way to read name from outside, because the field itself is private.
     */
    val nameVal get() = name

    val descriptionVal get() = desc

    /**
     * Only exactly 1 counts as true; null, 0 and any other number read as false.
     */
    val hasBarcodeVal: Boolean get() = hasBarcode == 1

    /**
     * Passes null through unchanged; an offer never given a value reads 0.
     */
    val expiresOnVal: Long? get() = expiresOn

    var hideRestrictionsTab: String? = null

    /**
     * Null stays null, while any non-null text other than "true" (in any letter case) becomes
     * false, so "yes" or "1" reads as false.
     */
    val hideRestrictionsTabVal: Boolean? get() = hideRestrictionsTab?.toBoolean()

    var hideLeavingAARP: String? = null

    /**
     * Same conversion as hideRestrictionsTabVal: null stays null and only "true", ignoring case,
     * gives true.
     */
    val hideLeavingAARPVal: Boolean? get() = hideLeavingAARP?.toBoolean()

    var howtoRedeem: String? = null

    val howtoRedeemVal get() = howtoRedeem

    var howtoRedeemDesc: String? = null

    val howtoRedeemDescVal get() = howtoRedeemDesc

    var howtoRedeemUrl: String? = null

    val howtoRedeemUrlVal get() = howtoRedeemUrl

    var howtoRedeemExpired: String? = null

    val howtoRedeemExpiredVal get() = howtoRedeemExpired

    var howtoRedeemExpiredLink: String? = null

    val howtoRedeemExpiredLinkVal get() = howtoRedeemExpiredLink

    var howtoRedeemNonMember: String? = null

    val howtoRedeemNonMemberVal get() = howtoRedeemNonMember

    var howtoRedeemNonMemberLink: String? = null

    val howtoRedeemNonMemberLinkVal get() = howtoRedeemNonMemberLink

    var howtoRedeemAnonymous: String? = null
    val howtoRedeemAnonymousVal get() = howtoRedeemAnonymous

    var howtoRedeemAnonymousLink: String? = null

    val howtoRedeemAnonymousLinkVal get() = howtoRedeemAnonymousLink

    var howtoRedeemAlreadyRegisteredNonmember: String? = null

    val howtoRedeemAlreadyRegisteredNonmemberVal get() = howtoRedeemAlreadyRegisteredNonmember

    var howtoRedeemAlreadyRegisteredNonmemberLink: String? = null
    val howtoRedeemAlreadyRegisteredNonmemberLinkVal get() = howtoRedeemAlreadyRegisteredNonmemberLink

    var howtoRedeemAlreadyRegisteredAnon: String? = null

    val howtoRedeemAlreadyRegisteredAnonVal get() = howtoRedeemAlreadyRegisteredAnon

    var howtoRedeemAlreadyRegisteredAnonLink: String? = null

    val howtoRedeemAlreadyRegisteredAnonLinkVal get() = howtoRedeemAlreadyRegisteredAnonLink

    /**
     * Unlike the other howtoRedeem fields, this one is non-null, defaults to empty, and has no Val
     * accessor.
     */
    var howtoRedeemEnabled: String = ""

}
