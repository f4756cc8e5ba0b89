/*
 * Singleton property reference that reads and writes OfferRealm.howtoRedeemDesc by delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmHowtoRedeemDescProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::howtoRedeemDesc
