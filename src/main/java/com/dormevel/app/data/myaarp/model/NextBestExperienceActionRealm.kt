package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmObject

// Realm model; the Realm compiler plugin generates the managed accessors, object reference and schema companion.
open class NextBestExperienceActionRealm : RealmObject {
    var ecId: String? = null

    var konnex: String? = null

    var txId: String? = null

    /**
     * Stored as text, so any Realm sort or comparison on rank is lexicographic, and "10" orders
     * before "9".
     */
    var rank: String? = null

    var id: String? = null

    var category: String? = null

    var actionClass: String? = null

    var body: String? = null

    var image: String? = null

    var ctaText: String? = null

    var ctaUrl: String? = null

    var date: String? = null

    var subTitle: String? = null

    var title: String? = null

    var categoryUrl: String? = null

    var modelId: String? = null

    var imageAlt: String? = null

    /**
     * Realm creates objects through this empty constructor, so it must stay; every field is then
     * null until assigned.
     */
    constructor() : super()

    /**
     * Parameters are non-null, but properties stay nullable because objects built through the
     * empty constructor may lack values.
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
}
