@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * Realm creates stored objects through the empty primary constructor.
 */
open class BenefitsCategoriesRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var jsonGenerationDatetime: String by realmField("")
    var results: BenefitsCategoriesResultsRealm? by realmObject()

    constructor(
        jsonGenerationDatetime: String = "",
        results: BenefitsCategoriesResultsRealm? = null
    ) : this() {
        this.jsonGenerationDatetime = jsonGenerationDatetime
        this.results = results
    }

    /**
     * Types removed along with this object: its results plus the category and subcategory types.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(
            BenefitsCategoriesResultsRealm::class,
            CategoryRealm::class,
            SubCategoryRealm::class,
        )

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<BenefitsCategoriesRealm>(BenefitsCategoriesRealm::class, { BenefitsCategoriesRealm() })
}
