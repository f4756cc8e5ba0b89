@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class GameRealm() : RealmObject, RealmObjectInternal {
    var canonicalUrl: String? by realmField(null)
    var caption: String? by realmField(null)
    var fileReference: String? by realmField(null)
    var link: String? by realmField(null)
    var memberOnly: String? by realmField(null)
    var title: String? by realmField(null)

    constructor(
        canonicalUrl: String? = null,
        caption: String? = null,
        fileReference: String? = null,
        link: String? = null,
        memberOnly: String? = null,
        title: String? = null,
    ) : this() {
        this.canonicalUrl = canonicalUrl
        this.caption = caption
        this.fileReference = fileReference
        this.link = link
        this.memberOnly = memberOnly
        this.title = title
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<GameRealm>(GameRealm::class, { GameRealm() })
}
