/*
 * Singleton property reference that reads and writes OfferRealm.isRedeemableInPerson, a nullable
 * String, by delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmRedeemableInPersonProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::isRedeemableInPerson
