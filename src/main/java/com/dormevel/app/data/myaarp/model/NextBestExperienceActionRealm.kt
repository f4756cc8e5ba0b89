/*
 * Holds one action record as a Realm object whose seventeen properties are all nullable strings,
 * each delegated to realmField with a null default. An instance starts out empty through the
 * no-argument constructor, which the companion's factory lambda calls, or is filled in one step by
 * the secondary constructor. The file-level suppression lets the class name Realm's internal types
 * RealmObjectInternal and RealmObjectReference directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

// Realm model; the Realm compiler plugin generates the managed accessors, object reference and schema companion.
open class NextBestExperienceActionRealm : RealmObject, RealmObjectInternal {
    /**
     * Each property reads null until it is set; rank and date are stored as text, not as numbers
     * or dates.
     */
    var ecId: String? by realmField(null)

    var konnex: String? by realmField(null)

    var txId: String? by realmField(null)

    var rank: String? by realmField(null)

    var id: String? by realmField(null)

    var category: String? by realmField(null)

    var actionClass: String? by realmField(null)

    var body: String? by realmField(null)

    var image: String? by realmField(null)

    var ctaText: String? by realmField(null)

    var ctaUrl: String? by realmField(null)

    var date: String? by realmField(null)

    var subTitle: String? by realmField(null)

    var title: String? by realmField(null)

    var categoryUrl: String? by realmField(null)

    var modelId: String? by realmField(null)

    var imageAlt: String? by realmField(null)

    constructor() : super()

    /**
     * Every parameter is non-null, so an object built here starts with all seventeen properties
     * set, and this() runs first so each delegate exists before the body assigns to it.
     */
    constructor(

        ecId: String,
        konnex: String,
        txId: String,
        rank: String,
        id: String,
        category: String,
        actionClass: String,
        body: String,
        image: String,
        ctaText: String,
        ctaUrl: String,
        date: String,
        subTitle: String,
        title: String,
        categoryUrl: String,
        modelId: String,
        imageAlt: String

    ) : this() {
        this.ecId = ecId
        this.konnex = konnex
        this.txId = txId
        this.rank = rank
        this.id = id
        this.category = category
        this.actionClass = actionClass
        this.body = body
        this.image = image
        this.ctaText = ctaText
        this.ctaUrl = ctaUrl
        this.date = date
        this.subTitle = subTitle
        this.title = title
        this.categoryUrl = categoryUrl
        this.modelId = modelId
        this.imageAlt = imageAlt
    }

    /**
     * RealmObjectInternal requires this property, and it is null on any instance just built by
     * either constructor.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Gives the companion base the class and a factory that builds empty instances through the
     * no-argument constructor.
     */
    companion object : RealmModelCompanion<NextBestExperienceActionRealm>(NextBestExperienceActionRealm::class, { NextBestExperienceActionRealm() })
}
