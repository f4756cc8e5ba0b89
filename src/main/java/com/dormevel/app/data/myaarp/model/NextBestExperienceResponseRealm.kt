/*
 * Defines a Realm-stored response holding a model UUID and a list of next-best-experience items,
 * with both properties backed by the realmField and realmList delegates. It implements
 * RealmObjectInternal by keeping its own object reference field. Its cascade list names the child
 * model types that are deleted along with it. The companion gives RealmModelCompanion the class
 * and a no-argument factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class NextBestExperienceResponseRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var modelUuid: String? by realmField(null)

    var responseData: RealmList<NextBestExperienceRealm> by realmList()

    /**
     * Model classes whose objects are deleted together with this response.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> {
        return listOf(
            NextBestExperienceRealm::class,
            BestExperienceCategoriesRealm::class,
            NextBestExperienceArticleRealm::class,
            NextBestExperienceEventRealm::class,
            NextBestExperienceOfferRealm::class,
            NextBestExperienceActionRealm::class,
            NextBestExperienceEventUserCallToActionRealm::class
        )
    }

    /**
     * The default modelUuid here is an empty string, while the no-argument constructor leaves it
     * null, so the two ways of building an object start differently.
     */
    constructor(
        modelUuid: String = "",
        responseData: RealmList<NextBestExperienceRealm> = realmListOf()
    ) : this() {
        this.modelUuid = modelUuid
        // The given list goes through toRealmList before it is stored, so a plain Kotlin list can
        // be passed in.
        this.responseData = responseData.toRealmList()

    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The factory uses the empty primary constructor, so the no-argument form must stay.
     */
    companion object : RealmModelCompanion<NextBestExperienceResponseRealm>(NextBestExperienceResponseRealm::class, { NextBestExperienceResponseRealm() })
}
