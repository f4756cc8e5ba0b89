/*
 * Writes an already built RealmValue transport straight into the property selected by key. It
 * neither allocates nor frees memory, so the transport's lifetime rests with the caller.
 */
package com.dormevel.app.data.myaarp.model

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialValueSetter25(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
) : Function1<io.realm.kotlin.internal.interop.RealmValue, Unit> {
    override operator fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue) {
                io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(
                    reference,
                    io.realm.kotlin.internal.interop.PropertyKey(key),
                    realmValue,
                )
    }
}
