/*
 * Mutable reference to RenbeNoOfferRealm.isRedeemableOnlyInPerson, readable and writable on any
 * instance.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

val IsRedeemableOnlyInPersonProperty: KMutableProperty1<RenbeNoOfferRealm, Boolean?> =
    RenbeNoOfferRealm::isRedeemableOnlyInPerson
