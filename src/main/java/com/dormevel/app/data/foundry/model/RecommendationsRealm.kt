/*
 * Converts a nested recommendations tree between plain model objects and Realm-stored objects.
 * Each level has its own fromRealm/toRealm pair: Recommendations holds ResponseData, which holds
 * ResponseBundle, which holds ResponseItem, which may hold an Output. On the way into Realm, null
 * strings become empty strings and null lists become empty RealmLists, and most levels also drop
 * null list entries. Reading back copies stored values unchanged, so a round trip turns nulls into
 * empty values. The file-level suppression allows the class to implement Realm's internal object
 * interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.ext.toRealmList

/**
 * Root Realm object of the tree. Its no-argument constructor is the factory the companion hands to
 * RealmModelCompanion.
 */
open class RecommendationsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var modelUuid: String? by realmField(null)
    var responseData: RealmList<ResponseDataRealm> by realmList()

    /**
     * Delegates to the no-argument constructor, then assigns both fields. Because of this,
     * modelUuid defaults to an empty string here rather than to the delegate's null.
     */
    constructor(
        modelUuid: String = "",
        responseData: RealmList<ResponseDataRealm> = realmListOf()
    ) : this() {
        this.modelUuid = modelUuid
        this.responseData = responseData
    }

    /**
     * Names the Realm classes at every nested level, down to Output, for CascadingDelete. A nested
     * Realm type missing from this list is not named for deletion with its parent.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(ResponseDataRealm::class, ResponseBundleRealm::class, ResponseItemRealm::class, OutputRealm::class)

    /**
     * Reference slot required by RealmObjectInternal; it starts as null.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<RecommendationsRealm>(RecommendationsRealm::class, { RecommendationsRealm() })
}

/**
 * Converts each ResponseData through its own fromRealm, which in turn converts the deeper levels.
 */
fun RecommendationsRealm.fromRealm(): Recommendations = Recommendations(
  modelUuid = this.modelUuid,
  responseData = this.responseData.map { it.fromRealm() },
)

/**
 * Example: modelUuid = null with responseData = [null, d] yields modelUuid "" and a one-element
 * RealmList holding d.toRealm(). A null responseData yields an empty RealmList.
 */
fun Recommendations.toRealm(): RecommendationsRealm = RecommendationsRealm(
  modelUuid = this.modelUuid.orEmpty(),
  responseData = this.responseData?.mapNotNull { it?.toRealm() }
    ?.toRealmList() ?: realmListOf(),
)

/**
 * The plain-model responseBundle is rebuilt as a RealmList, not as an ordinary list.
 */
fun ResponseDataRealm.fromRealm(): ResponseData = ResponseData(
  konnex = this.konnex,
  txid = this.txid,
  responseBundle = this.responseBundle.map { it.fromRealm() }.toRealmList(),
)

fun ResponseData.toRealm(): ResponseDataRealm = ResponseDataRealm(
  konnex = this.konnex.orEmpty(),
  txid = this.txid.orEmpty(),
  responseBundle = this.responseBundle?.mapNotNull { it?.toRealm() }
    ?.toRealmList() ?: realmListOf(),
)

fun ResponseBundleRealm.fromRealm(): ResponseBundle = ResponseBundle(
  componentId = this.componentId,
  response = this.response.map { it.fromRealm() },
)

fun ResponseBundle.toRealm(): ResponseBundleRealm = ResponseBundleRealm(
  componentId = this.componentId.orEmpty(),
  response = this.response?.mapNotNull { it?.toRealm() }?.toRealmList() ?: realmListOf(),
)

fun OutputRealm.fromRealm(): Output = Output(
  action = this.action.map { it.fromRealm() },
  article = this.article.map { it.fromRealm() },
  offer = this.offer.map { it.fromRealm() },
  event = this.event.map { it.fromRealm() },
)

/**
 * Unlike the other levels, these four lists are mapped without null filtering. Only a null list is
 * replaced by an empty RealmList.
 */
fun Output.toRealm(): OutputRealm = OutputRealm(
  action = this.action?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
  article = this.article?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
  offer = this.offer?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
  event = this.event?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
)

/**
 * A null output stays null, and every string field is copied as stored.
 */
fun ResponseItemRealm.fromRealm(): ResponseItem = ResponseItem(
  output = this.output?.fromRealm(),
  id = this.id,
  rank = this.rank,
  shortTitle = this.shortTitle,
  mediumTitle = this.mediumTitle,
  longTitle = this.longTitle,
  shortDesc = this.shortDesc,
  mediumDesc = this.mediumDesc,
  longDesc = this.longDesc,
  banner = this.banner,
  image = this.image,
  imageAlt = this.imageAlt,
  ctaUrl = this.ctaUrl,
  ctaText = this.ctaText,
  category = this.category,
  subCategory = this.subCategory,
  categoryUrl = this.categoryUrl,
  taxonomy = this.taxonomy,
  icon = this.icon,
  iconAlt = this.iconAlt,
  disclaimerText = this.disclaimerText,
  date = this.date,
  modelId = this.modelId,
  srcModelTracking = this.srcModelTracking,
)

/**
 * Every string field is stored as its value or "". A null output stays null rather than becoming
 * an empty OutputRealm.
 */
fun ResponseItem.toRealm(): ResponseItemRealm = ResponseItemRealm(
  output = this.output?.toRealm(),
  id = this.id.orEmpty(),
  rank = this.rank.orEmpty(),
  shortTitle = this.shortTitle.orEmpty(),
  mediumTitle = this.mediumTitle.orEmpty(),
  longTitle = this.longTitle.orEmpty(),
  shortDesc = this.shortDesc.orEmpty(),
  mediumDesc = this.mediumDesc.orEmpty(),
  longDesc = this.longDesc.orEmpty(),
  banner = this.banner.orEmpty(),
  image = this.image.orEmpty(),
  imageAlt = this.imageAlt.orEmpty(),
  ctaUrl = this.ctaUrl.orEmpty(),
  ctaText = this.ctaText.orEmpty(),
  category = this.category.orEmpty(),
  subCategory = this.subCategory.orEmpty(),
  categoryUrl = this.categoryUrl.orEmpty(),
  taxonomy = this.taxonomy.orEmpty(),
  icon = this.icon.orEmpty(),
  iconAlt = this.iconAlt.orEmpty(),
  disclaimerText = this.disclaimerText.orEmpty(),
  date = this.date.orEmpty(),
  modelId = this.modelId.orEmpty(),
  srcModelTracking = this.srcModelTracking.orEmpty(),
)
