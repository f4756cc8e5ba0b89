package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty primary constructor; the secondary one calls it first, then overwrites
 * each default.
 */
public open class NearByBenefitRealm() : RealmObject {
  /**
   * As a Byte, this id only holds values from -128 to 127.
   */
  public var nearByBenefitId: Byte = 0

  public var location: RenbeNoLocationsResultRealm? = RenbeNoLocationsResultRealm()

  public var offer: RenbeNoOfferRealm? = RenbeNoOfferRealm()

  public var isSelected: Boolean = false

  public var isBenefitSaved: Boolean = false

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
}
