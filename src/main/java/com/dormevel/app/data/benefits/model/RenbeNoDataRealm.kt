package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

import kotlin.reflect.KClass

open class RenbeNoDataRealm() : RealmObject, CascadingDelete {
  var renbeNo: RealmList<NearByBenefitRealm> = realmListOf()

  /**
   * Delegates to the no-argument constructor Realm needs, then replaces the default empty list
   * with the given one.
   */
  constructor(renbeNo: RealmList<NearByBenefitRealm> = realmListOf()) : this() {
    this.renbeNo = renbeNo
  }

  /**
   * Child classes returned for CascadingDelete: benefit, location result, offer and tag types.
   */
  override fun deleteChildObjects(): List<KClass<out RealmObject>> =
    listOf(
      NearByBenefitRealm::class,
      RenbeNoLocationsResultRealm::class,
      RenbeNoOfferRealm::class,
      RenbeNoOfferLtoRealm::class,
      RenbeNoOfferTagRealm::class,
      RenbeNoOfferSubTagRealm::class
    )
}
