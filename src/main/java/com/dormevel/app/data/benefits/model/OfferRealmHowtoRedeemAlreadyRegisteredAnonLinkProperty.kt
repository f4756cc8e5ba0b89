/*
 * Singleton property reference delegating get and set to
 * OfferRealm.howtoRedeemAlreadyRegisteredAnonLink.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmHowtoRedeemAlreadyRegisteredAnonLinkProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::howtoRedeemAlreadyRegisteredAnonLink
