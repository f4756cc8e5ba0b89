/*
 * Realm-stored form of the categories result, keeping its CategoryRealm entries in a RealmList.
 * The file-level suppression gives the class access to Realm's internal RealmObjectInternal
 * interface, which it implements directly and which requires the io_realm_kotlin_objectReference
 * property below. The no-argument constructor leaves categories to its delegate, while the
 * secondary one assigns a supplied list or a new empty one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class BenefitsCategoriesResultsRealm() : RealmObject, RealmObjectInternal {
    var categories: RealmList<CategoryRealm> by realmList()

    constructor(categories: RealmList<CategoryRealm> = realmListOf()) : this() {
        this.categories = categories
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Gives the companion the class reference and a factory lambda that builds empty instances
     * through the no-argument constructor.
     */
    companion object : RealmModelCompanion<BenefitsCategoriesResultsRealm>(BenefitsCategoriesResultsRealm::class, { BenefitsCategoriesResultsRealm() })
}
