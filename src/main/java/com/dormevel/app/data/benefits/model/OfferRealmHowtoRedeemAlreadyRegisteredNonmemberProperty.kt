/*
 * Singleton property reference whose reads and writes go straight to
 * OfferRealm.howtoRedeemAlreadyRegisteredNonmember.
 */
package com.dormevel.app.data.benefits.model

import kotlin.reflect.KMutableProperty1

public object OfferRealmHowtoRedeemAlreadyRegisteredNonmemberProperty :
    KMutableProperty1<OfferRealm, String?> by OfferRealm::howtoRedeemAlreadyRegisteredNonmember
