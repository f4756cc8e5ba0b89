@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class NextBestExperienceArticleRealm() : RealmObject, RealmObjectInternal {
    var category: String? by realmField(null)
    var channel: String? by realmField(null)
    var ctaUrl: String? by realmField(null)
    var ecId: String? by realmField(null)
    var id: String? by realmField(null)
    var image: String? by realmField(null)
    var imageAlt: String? by realmField(null)
    var konnex: String? by realmField(null)
    var memberOnlyAccess: String? by realmField(null)
    var modelId: String? by realmField(null)
    var publishDate: String? by realmField(null)
    var rank: String? by realmField(null)
    var subTitle: String? by realmField(null)
    var title: String? by realmField(null)
    var txId: String? by realmField(null)

    constructor(
        category: String? = null,
        channel: String? = null,
        ctaUrl: String? = null,
        ecId: String? = null,
        id: String? = null,
        image: String? = null,
        imageAlt: String? = null,
        konnex: String? = null,
        memberOnlyAccess: String? = null,
        modelId: String? = null,
        publishDate: String? = null,
        rank: String? = null,
        subTitle: String? = null,
        title: String? = null,
        txId: String? = null,
    ) : this() {
        this.category = category
        this.channel = channel
        this.ctaUrl = ctaUrl
        this.ecId = ecId
        this.id = id
        this.image = image
        this.imageAlt = imageAlt
        this.konnex = konnex
        this.memberOnlyAccess = memberOnlyAccess
        this.modelId = modelId
        this.publishDate = publishDate
        this.rank = rank
        this.subTitle = subTitle
        this.title = title
        this.txId = txId
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<NextBestExperienceArticleRealm>(NextBestExperienceArticleRealm::class, { NextBestExperienceArticleRealm() })
}
