/*
 * Forwards each RealmValue it is invoked with to setValueTransportByKey for the captured object
 * reference and property key, so the value must already be in transport form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

class LtoRealmSetValueTransport113(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey) : (io.realm.kotlin.internal.interop.RealmValue) -> kotlin.Unit {
    override fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue) {
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
          reference,
          key,
          realmValue
      )
    }
}
