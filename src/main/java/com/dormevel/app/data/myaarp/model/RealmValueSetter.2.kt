/*
 * Writes an already converted RealmValue into the property identified by key on a managed
 * NextBestExperienceOfferRealm object. invoke just forwards to setRealmValue, so the setter can be
 * passed as a function or called directly with the same effect.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmValueSetter(
    private val reference: RealmObjectReference<NextBestExperienceOfferRealm>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        setRealmValue(realmValue)
    }

    @Suppress("INVISIBLE_MEMBER")
    fun setRealmValue(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
