/*
 * Writes one RealmValue into the property at key on a stored OfferRealm object, and can be passed
 * wherever a (RealmValue) -> Unit callback is expected.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * This class handles setting values into the underlying Realm-Core
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class OfferRealmValueSetterThird(public val reference: RealmObjectReference<OfferRealm>, public val key: PropertyKey) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Nothing here converts or checks the value; it is handed on unchanged.
        return io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
