/*
 * Stores a ready-made RealmValue under a fixed property key of the captured object reference;
 * invoking it performs a single setValueTransportByKey call and adds no checks, conversion or
 * copying of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

@Suppress("ANONYMOUS_CLASS_MIGHT_BE_FUNCTION_CLASS")
class LtoRealmSetValueTransport109(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey) : (io.realm.kotlin.internal.interop.RealmValue) -> kotlin.Unit {
    override fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue) {
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
          reference,
          key,
          realmValue
      )
    }
}
