/*
 * Singleton property reference that reads and writes OfferRealm.howtoRedeemUrl by delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmHowtoRedeemUrlProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::howtoRedeemUrl
