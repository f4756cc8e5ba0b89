/*
 * Stores one offer as a Realm object whose 25 properties are all nullable strings. Each property
 * is wired through the realmField delegate, and the class implements RealmObjectInternal by hand.
 * The file-level suppression lets Kotlin compile references to the io.realm.kotlin.internal types.
 * The companion gives RealmModelCompanion the class and a factory for empty instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * Realm database entity for storing Next Best Experience offers.
 */
open class NextBestExperienceOfferRealm() : RealmObject, RealmObjectInternal {
    /**
     * Every property defaults to null, so an instance built with the no-argument constructor has
     * no values set.
     */
    var asiCategory: String? by realmField(null)
    var category: String? by realmField(null)
    var categoryUrl: String? by realmField(null)
    var ctaUrl: String? by realmField(null)
    var dbrCategoryId: String? by realmField(null)
    var ecId: String? by realmField(null)
    var id: String? by realmField(null)
    var image: String? by realmField(null)
    var konnex: String? by realmField(null)
    var lineOfBusiness: String? by realmField(null)
    var modelId: String? by realmField(null)
    var offerIconImage: String? by realmField(null)
    var offerLink: String? by realmField(null)
    var offerMember: String? by realmField(null)
    var offerTiming: String? by realmField(null)
    var offerType: String? by realmField(null)
    var offerId: String? by realmField(null)
    var parentBrand: String? by realmField(null)
    var path: String? by realmField(null)
    /**
     * Rank is kept as text, so any ordering on it compares characters rather than numbers: "10"
     * sorts before "9".
     */
    var rank: String? by realmField(null)
    var subCategory: String? by realmField(null)
    var subTitle: String? by realmField(null)
    var title: String? by realmField(null)
    var txId: String? by realmField(null)
    var imageAlt: String? by realmField(null)

    /**
     * Delegating to this() first means the property delegates exist before each argument is
     * assigned. All 25 parameters are positional and share one type, so two swapped arguments
     * still compile without error.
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

    /**
     * Starts as null for any instance created in code, before Realm attaches it to stored data.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory lambda calls the no-argument constructor, so that constructor must stay
     * available.
     */
    companion object : RealmModelCompanion<NextBestExperienceOfferRealm>(NextBestExperienceOfferRealm::class, { NextBestExperienceOfferRealm() })
}
