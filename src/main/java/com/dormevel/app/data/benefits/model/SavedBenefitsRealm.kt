/*
 * Converts saved-benefits models and their offer ids to and from Realm objects. toRealm swaps null
 * strings and a null offer list for empty values. fromRealm copies fields back as stored, mapping
 * each offer id through its own converter.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

fun DbrOfferIdRealm.fromRealm() =
    DbrOfferId(dbrOfferId = this.dbrOfferId, pushPreference = this.pushPreference)

fun DbrOfferId.toRealm(): DbrOfferIdRealm = DbrOfferIdRealm(
    dbrOfferId = this.dbrOfferId ?: "",
    pushPreference = this.pushPreference,
)

fun SavedBenefitsRealm.fromRealm(): SavedBenefits = SavedBenefits(
    status = this.status,
    message = this.message,
    dbrOfferIds = this.dbrOfferIds.map { it.fromRealm() },
    statusCode = this.statusCode,
    errorMessage = this.errorMessage,
    duration = this.duration,
    dbrOfferIdCount = this.dbrOfferIdCount,
    locationCount = this.locationCount,
    limit = this.limit,
    offset = this.offset
)

fun SavedBenefits.toRealm() = SavedBenefitsRealm(
    status = this.status ?: "",
    message = this.message ?: "",
    dbrOfferIds = this.dbrOfferIds?.map { it.toRealm() }?.toRealmList() ?: realmListOf(),
    statusCode = this.statusCode ?: "",
    errorMessage = this.errorMessage ?: "",
    duration = this.duration,
    dbrOfferIdCount = this.dbrOfferIdCount,
    locationCount = this.locationCount,
    limit = this.limit ?: "",
    offset = this.offset ?: ""
)
