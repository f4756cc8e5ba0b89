/*
 * Realm model that holds a list of NearByBenefitRealm and, through CascadingDelete, names six
 * related model classes. The suppression lets it implement Realm's internal RealmObjectInternal
 * interface and keep its object reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class RenbeNoDataRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
  var renbeNo: RealmList<NearByBenefitRealm> by realmList()

  /**
   * Assigns through the delegated property after the no-arg constructor runs, so the given list,
   * or a new empty one, is written through the realmList delegate.
   */
  constructor(renbeNo: RealmList<NearByBenefitRealm> = realmListOf()) : this() {
    this.renbeNo = renbeNo
  }

  override fun deleteChildObjects(): List<KClass<out RealmObject>> =
    listOf(
      NearByBenefitRealm::class,
      RenbeNoLocationsResultRealm::class,
      RenbeNoOfferRealm::class,
      RenbeNoOfferLtoRealm::class,
      RenbeNoOfferTagRealm::class,
      RenbeNoOfferSubTagRealm::class
    )

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Pairs the class with a factory that builds an empty instance.
     */
    companion object : RealmModelCompanion<RenbeNoDataRealm>(RenbeNoDataRealm::class, { RenbeNoDataRealm() })
}
