// Realm's setter helpers are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Setter callback that writes a value already in transport form into the property identified by
 * key on the object behind reference.
 */
class OfferRealmSpecialSetValueLambda1(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
) : Function1<RealmValue, Unit> {
    public override operator fun invoke(realmValue: RealmValue) {
        // The value is passed on as given, with no conversion or checks in this class.
        RealmObjectHelper.setValueTransportByKey(this.reference, this.key, realmValue)
    }
}
