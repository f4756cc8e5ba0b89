/*
 * Writes an already converted RealmValue straight into the property, chosen by key, of the
 * referenced object, as a function value. Unlike SpecialSetValueRealmObject it does no owner
 * comparison, copying or allocation of its own. The file-level suppression allows the call into
 * Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class SpecialSetValueTransport(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
) : (RealmValue) -> Unit {

    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, value)
    }
}
