/*
 * Singleton property reference that reads and writes OfferRealm.howtoRedeemAnonymousLink by
 * delegation.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmHowtoRedeemAnonymousLinkProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::howtoRedeemAnonymousLink
