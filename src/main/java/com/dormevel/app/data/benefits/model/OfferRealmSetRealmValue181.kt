/*
 * Stores a ready RealmValue into the OfferRealm property identified by key, which is wrapped in
 * PropertyKey first. The suppression lets the code use internal Realm members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class OfferRealmSetRealmValue181(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long
) :
    Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
