// Realm's setters are internal to the library, as in the code its compiler plugin generates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value under [key].
class RealmTransportSetter(
    val reference: RealmObjectReference<*>,
    val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // realmValue must already be in Realm's transport form; this setter does no conversion or
        // check of its own.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
