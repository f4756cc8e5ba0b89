/*
 * Singleton property reference that reads and writes OfferRealm.advertisementFlag by delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmAdvertisementFlagProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::advertisementFlag
