@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class CategoryRealm() : RealmObject, RealmObjectInternal {
    var deeplinkParamValue: String? by realmField(null)
    var deeplinkUrl: String? by realmField(null)
    var getOffersUrl: String? by realmField(null)
    var name: String? by realmField(null)
    var subCategories: RealmList<SubCategoryRealm> by realmList()
    var tagId: String? by realmField(null)
    var title: String? by realmField(null)

    constructor(
        deeplinkParamValue: String? = null,
        deeplinkUrl: String? = null,
        getOffersUrl: String? = null,
        name: String? = null,
        subCategories: RealmList<SubCategoryRealm> = realmListOf(),
        tagId: String? = null,
        title: String? = null,
    ) : this() {
        this.deeplinkParamValue = deeplinkParamValue
        this.deeplinkUrl = deeplinkUrl
        this.getOffersUrl = getOffersUrl
        this.name = name
        this.subCategories = subCategories
        this.tagId = tagId
        this.title = title
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<CategoryRealm>(CategoryRealm::class, { CategoryRealm() })
}
