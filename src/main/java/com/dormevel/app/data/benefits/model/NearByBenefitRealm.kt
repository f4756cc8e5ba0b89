/*
 * Models a nearby benefit as a Realm object whose properties all sit on realmField or realmObject
 * delegates with defaults, and whose secondary constructor sets them through those delegates. The
 * file-wide suppression allows referencing Realm internals such as RealmObjectInternal and
 * RealmObjectReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public open class NearByBenefitRealm() : RealmObject, RealmObjectInternal {
  public var nearByBenefitId: Byte by realmField(0)

  public var location: RenbeNoLocationsResultRealm? by realmObject(RenbeNoLocationsResultRealm())

  public var offer: RenbeNoOfferRealm? by realmObject(RenbeNoOfferRealm())

  public var isSelected: Boolean by realmField(false)

  public var isBenefitSaved: Boolean by realmField(false)

  /**
   * Delegates to the no-arg constructor first, so the delegated properties exist before these
   * assignments run; each default matches its delegate's default.
   */
  public constructor(
    nearByBenefitId: Byte = 0,
    location: RenbeNoLocationsResultRealm? = RenbeNoLocationsResultRealm(),
    offer: RenbeNoOfferRealm? = RenbeNoOfferRealm(),
    isSelected: Boolean = false,
    isBenefitSaved: Boolean = false
  ) : this() {
    this.nearByBenefitId = nearByBenefitId
    this.location = location
    this.offer = offer
    this.isSelected = isSelected
    this.isBenefitSaved = isBenefitSaved
  }

    /**
     * Starts null for an object built in code.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Hands the class and a no-arg factory to RealmModelCompanion.
     */
    companion object : RealmModelCompanion<NearByBenefitRealm>(NearByBenefitRealm::class, { NearByBenefitRealm() })
}
