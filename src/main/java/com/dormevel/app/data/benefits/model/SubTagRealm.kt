@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

// Realm model; the Realm compiler plugin generates the managed accessors, schema and companion.
public open class SubTagRealm(
    deeplinkParamValue: String? = null,
    deeplinkUrl: String? = null,
    getOffersUrl: String? = null,
    name: String? = null,
    tagID: String? = null,
    title: String? = null,
) : RealmObject, RealmObjectInternal {
    var deeplinkParamValue: String? by realmField(deeplinkParamValue)

    var deeplinkUrl: String? by realmField(deeplinkUrl)

    var getOffersUrl: String? by realmField(getOffersUrl)

    var name: String? by realmField(name)

    var tagID: String? by realmField(tagID)

    var title: String? by realmField(title)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<SubTagRealm>(SubTagRealm::class, { SubTagRealm() })
}
