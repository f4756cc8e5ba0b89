/*
 * Realm-persisted record of one action entry that stores every value, rank included, as a nullable
 * string; it is filled either by setting properties or through the secondary constructor.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.RealmObject

/**
 * Open, with an empty primary constructor, because Realm needs a no-argument constructor and
 * subclasses model classes for its proxies.
 */
open class NextBestActionRealm() : RealmObject() {
    var ecId: String? = null
    var konnex: String? = null
    var txId: String? = null
    var rank: String? = null
    var id: String? = null
    var category: String? = null
    var classType: String? = null
    var body: String? = null
    var image: String? = null
    var ctaText: String? = null
    var ctaUrl: String? = null
    var subTitle: String? = null
    var title: String? = null
    var modelId: String? = null

    // Constructor with fields
    constructor(
        ecId: String? = null,
        konnex: String? = null,
        txId: String? = null,
        rank: String? = null,
        id: String? = null,
        category: String? = null,
        classType: String? = null,
        body: String? = null,
        image: String? = null,
        ctaText: String? = null,
        ctaUrl: String? = null,
        subTitle: String? = null,
        title: String? = null,
        modelId: String? = null
    ) : this() {
        // The constructor calls this() first, so each field starts null and then takes its
        // argument; any omitted argument leaves that field null.
        this.ecId = ecId
        this.konnex = konnex
        this.txId = txId
        this.rank = rank
        this.id = id
        this.category = category
        this.classType = classType
        this.body = body
        this.image = image
        this.ctaText = ctaText
        this.ctaUrl = ctaUrl
        this.subTitle = subTitle
        this.title = title
        this.modelId = modelId
    }
}
