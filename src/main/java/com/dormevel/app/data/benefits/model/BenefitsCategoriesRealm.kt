package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/**
 * Realm creates stored objects through the empty primary constructor.
 */
open class BenefitsCategoriesRealm() : RealmObject, CascadingDelete {
    var jsonGenerationDatetime: String = ""
    var results: BenefitsCategoriesResultsRealm? = null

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
}
