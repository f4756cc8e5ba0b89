@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

/**
 * Holds one optional link. While io_realm_kotlin_objectReference is null the object is unmanaged
 * and the value lives in the backing field; once managed, every access goes to the stored object.
 */
@StabilityInferred(parameters = 0)
class NextBestExperienceRealm : RealmObject, RealmObjectInternal {
    var bestExperienceCategories: BestExperienceCategoriesRealm? by realmObject()

    /**
     * Null until the object is managed; every accessor branches on it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    constructor()

    /**
     * Goes through the setter, which on a new unmanaged object only stores the field.
     */
    constructor(bestExperienceCategories: BestExperienceCategoriesRealm?) : this() {
        this.bestExperienceCategories = bestExperienceCategories
    }

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmModelCompanion<NextBestExperienceRealm>(NextBestExperienceRealm::class, { NextBestExperienceRealm() })
}
