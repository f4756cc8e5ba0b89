package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm creates model objects through the no-argument primary constructor, so every property needs
 * a default value here.
 */
public open class BestExperienceCategoriesRealm() : RealmObject {
    public var modelId: String = ""

    public var article: RealmList<NextBestExperienceArticleRealm> = realmListOf()

    public var event: RealmList<NextBestExperienceEventRealm> = realmListOf()

    public var offer: RealmList<NextBestExperienceOfferRealm> = realmListOf()

    public var action: RealmList<NextBestExperienceActionRealm> = realmListOf()

    /**
     * Runs the no-argument constructor first, then replaces each default, so a filled object can
     * be built in one call.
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
}
