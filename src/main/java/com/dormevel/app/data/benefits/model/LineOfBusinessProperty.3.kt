/*
 * Mutable reference to RenbeNoOfferRealm.lineOfBusiness, for reading or assigning it on any
 * instance.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

val LineOfBusinessProperty: KMutableProperty1<RenbeNoOfferRealm, String?> =
    RenbeNoOfferRealm::lineOfBusiness
