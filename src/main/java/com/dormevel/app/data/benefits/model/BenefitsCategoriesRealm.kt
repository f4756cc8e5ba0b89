/*
 * Converts the benefits-categories tree between domain objects and Realm objects: a root with a
 * generation timestamp and an optional results object, which holds categories, each holding
 * subcategories. The toRealm functions turn null strings into empty strings and null lists into
 * empty Realm lists, and the fromRealm functions copy fields back while recursing down the tree.
 * The root class implements Realm's internal object interface directly, and the file-level
 * suppression lets it reference those internal types.
 */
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
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

/**
 * Properties are backed by realmField and realmObject delegates rather than plain fields, and the
 * no-arg constructor is the one the companion's factory calls.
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
     * Names the child model types tied to this root for cascading deletion: the results object,
     * categories and subcategories.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(
            BenefitsCategoriesResultsRealm::class,
            CategoryRealm::class,
            SubCategoryRealm::class,
        )

    /**
     * Realm object reference that RealmObjectInternal requires; it starts as null.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Hands RealmModelCompanion this class and a factory that builds an empty instance through the
     * no-arg constructor.
     */
    companion object : RealmModelCompanion<BenefitsCategoriesRealm>(BenefitsCategoriesRealm::class, { BenefitsCategoriesRealm() })
}

fun BenefitsCategoriesRealm.fromRealm() =
    BenefitsCategories(
        jsonGenerationDatetime = jsonGenerationDatetime,
        results = results?.fromRealm()
    )

fun BenefitsCategories.toRealm() =
    BenefitsCategoriesRealm(
        jsonGenerationDatetime = jsonGenerationDatetime.orEmpty(),
        results = results?.toRealm()
    )

fun CategoryRealm.fromRealm() = Category(
    deeplinkParamValue = deeplinkParamValue,
    deeplinkUrl = deeplinkUrl,
    getOffersUrl = getOffersUrl,
    name = name,
    subCategories = subCategories.map { it.fromRealm() },
    tagId = tagId,
    title = title
)

fun BenefitsCategoriesRealm.toRealm() =
    BenefitsCategories(
        jsonGenerationDatetime = jsonGenerationDatetime,
        results = results?.fromRealm()
    )

fun Category.toRealm() =
    CategoryRealm(
        deeplinkParamValue = deeplinkParamValue.orEmpty(),
        deeplinkUrl = deeplinkUrl.orEmpty(),
        getOffersUrl = getOffersUrl.orEmpty(),
        name = name.orEmpty(),
        subCategories = subCategories?.mapNotNull { it?.toRealm() }?.toRealmList() ?: realmListOf(),
        tagId = tagId.orEmpty(),
        title = title.orEmpty()
    )

fun BenefitsCategoriesResultsRealm.fromRealm() =
    BenefitsCategoriesResults(
        categories = categories.map { it.fromRealm() }
    )

fun SubCategoryRealm.fromRealm() =
    SubCategory(
        deeplinkParamValue = deeplinkParamValue,
        deeplinkUrl = deeplinkUrl,
        description = description,
        getOffersUrl = getOffersUrl,
        name = name,
        tagId = tagId,
        title = title
    )

fun BenefitsCategoriesResults.toRealm() =
    BenefitsCategoriesResultsRealm(
        categories = categories?.mapNotNull { it?.toRealm() }?.toRealmList() ?: realmListOf()
    )

fun SubCategory.toRealm() =
    SubCategoryRealm(
        deeplinkParamValue = deeplinkParamValue.orEmpty(),
        deeplinkUrl = deeplinkUrl.orEmpty(),
        description = description.orEmpty(),
        getOffersUrl = getOffersUrl.orEmpty(),
        name = name.orEmpty(),
        tagId = tagId.orEmpty(),
        title = title.orEmpty()
    )
