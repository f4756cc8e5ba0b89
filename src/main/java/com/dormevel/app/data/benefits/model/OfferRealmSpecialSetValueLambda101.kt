// Realm's setter helpers are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Setter callback that writes a transport-form value straight into the property at key on the
 * referenced object.
 */
class OfferRealmSpecialSetValueLambda101(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
) : Function1<RealmValue, Unit> {
    public override operator fun invoke(realmValue: RealmValue) {
        // No conversion or validation happens here; the caller hands over a value already in
        // transport form.
        RealmObjectHelper.setValueTransportByKey(this.reference, this.key, realmValue)
    }
}
