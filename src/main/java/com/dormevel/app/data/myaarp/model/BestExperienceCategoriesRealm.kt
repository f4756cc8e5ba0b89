/*
 * Models a Realm object holding a string id and four lists of related records, one list per item
 * kind. Every property is backed by a realmField or realmList delegate rather than a plain field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public open class BestExperienceCategoriesRealm() : RealmObject, RealmObjectInternal {
    public var modelId: String by realmField("")

    public var article: RealmList<NextBestExperienceArticleRealm> by realmList()

    public var event: RealmList<NextBestExperienceEventRealm> by realmList()

    public var offer: RealmList<NextBestExperienceOfferRealm> by realmList()

    public var action: RealmList<NextBestExperienceActionRealm> by realmList()

    /**
     * Calls the empty constructor first so every delegate is set up before the assignments below;
     * omitted arguments fall back to an empty id and empty lists.
     */
    public constructor(
        modelId: String = "",
        article: RealmList<NextBestExperienceArticleRealm> = realmListOf(),
        event: RealmList<NextBestExperienceEventRealm> = realmListOf(),
        offer: RealmList<NextBestExperienceOfferRealm> = realmListOf(),
        action: RealmList<NextBestExperienceActionRealm> = realmListOf(),
    ) : this() {
        this.modelId = modelId
        this.article = article
        this.event = event
        this.offer = offer
        this.action = action
    }

    /**
     * Required by RealmObjectInternal; starts null on objects made by either constructor.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Hands the companion base the class and a no-argument factory, so generic code can build
     * blank instances.
     */
    companion object : RealmModelCompanion<BestExperienceCategoriesRealm>(BestExperienceCategoriesRealm::class, { BestExperienceCategoriesRealm() })
}
