package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm database entity for storing Next Best Experience offers.
 */
open class NextBestExperienceOfferRealm() : RealmObject {

    var asiCategory: String? = null
    var category: String? = null
    var categoryUrl: String? = null
    var ctaUrl: String? = null
    var dbrCategoryId: String? = null
    var ecId: String? = null
    /**
     * No field is marked as a primary key, so Realm does not reject two offers with the same id or
     * offerId.
     */
    var id: String? = null
    var image: String? = null
    var konnex: String? = null
    var lineOfBusiness: String? = null
    var modelId: String? = null
    var offerIconImage: String? = null
    var offerLink: String? = null
    var offerMember: String? = null
    var offerTiming: String? = null
    var offerType: String? = null
    var offerId: String? = null
    var parentBrand: String? = null
    var path: String? = null
    /**
     * rank is text, so sorting on it compares strings: "10" orders before "9".
     */
    var rank: String? = null
    var subCategory: String? = null
    var subTitle: String? = null
    var title: String? = null
    var txId: String? = null
    var imageAlt: String? = null

    /**
     * The primary no-argument constructor is kept because Realm builds instances through it; this
     * one only fills fields after delegating to it. All 25 parameters are String? and positional,
     * so swapping adjacent ones such as offerType and offerId still compiles.
     */
    constructor(asiCategory: String?, category: String?, categoryUrl: String?, ctaUrl: String?, dbrCategoryId: String?, ecId: String?, id: String?, image: String?, konnex: String?, lineOfBusiness: String?, modelId: String?, offerIconImage: String?, offerLink: String?, offerMember: String?, offerTiming: String?, offerType: String?, offerId: String?, parentBrand: String?, path: String?, rank: String?, subCategory: String?, subTitle: String?, title: String?, txId: String?, imageAlt: String?) : this() {
        this.asiCategory = asiCategory
        this.category = category
        this.categoryUrl = categoryUrl
        this.ctaUrl = ctaUrl
        this.dbrCategoryId = dbrCategoryId
        this.ecId = ecId
        this.id = id
        this.image = image
        this.konnex = konnex
        this.lineOfBusiness = lineOfBusiness
        this.modelId = modelId
        this.offerIconImage = offerIconImage
        this.offerLink = offerLink
        this.offerMember = offerMember
        this.offerTiming = offerTiming
        this.offerType = offerType
        this.offerId = offerId
        this.parentBrand = parentBrand
        this.path = path
        this.rank = rank
        this.subCategory = subCategory
        this.subTitle = subTitle
        this.title = title
        this.txId = txId
        this.imageAlt = imageAlt
    }
}
