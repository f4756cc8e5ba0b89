/*
 * Implements (RealmValue) -> Unit. It passes a transport value that is already built straight to
 * RealmObjectHelper.setValueTransportByKey for the property with numeric key key on ref's object.
 * No validation, copying or allocation happens here, so the caller must supply a ready value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class SpecialSetValue97(
    private val ref: RealmObjectReference<*>,
    private val key: Long,
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue): Unit =
        RealmObjectHelper.setValueTransportByKey(ref, PropertyKey(key), realmValue)
}
