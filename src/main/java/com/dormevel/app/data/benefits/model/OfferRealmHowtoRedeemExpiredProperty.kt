/*
 * Singleton property reference that reads and writes OfferRealm.howtoRedeemExpired by delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmHowtoRedeemExpiredProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::howtoRedeemExpired
