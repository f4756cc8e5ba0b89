/*
 * Singleton property reference that reads and writes OfferRealm.interstitialDesc by delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmInterstitialDescProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::interstitialDesc
