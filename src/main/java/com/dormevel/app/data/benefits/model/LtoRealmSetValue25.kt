/*
 * Writes an already converted RealmValue straight into the property of a managed Realm object that
 * key identifies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

class LtoRealmSetValue25(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
) : Function1<io.realm.kotlin.internal.interop.RealmValue, Unit> {
    override fun invoke(input: io.realm.kotlin.internal.interop.RealmValue) {
        // No conversion or copying happens here.
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(reference, io.realm.kotlin.internal.interop.PropertyKey(key), input)
    }
}
