/*
 * Captures where to write, meaning an object reference and a property key, and defers what to
 * write until invoke receives a RealmValue, which it forwards to the internal Realm helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a transport value to the property identified by [key].
 */
internal class SetValueTransport129(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // No conversion happens here; the helper receives the value exactly as passed in.
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            realmValue
        )
    }
}
