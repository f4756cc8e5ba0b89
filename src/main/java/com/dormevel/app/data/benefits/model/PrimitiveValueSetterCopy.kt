/*
 * Writes a prepared RealmValue into one property of a managed SubTagRealm through Realm's internal
 * helper, with no conversion of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class PrimitiveValueSetterCopy(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long):Function1<RealmValue,Unit>{override fun invoke(value:RealmValue){setValue(value)}
/**
 * Same as invoke, but public, so callers can write without going through the function type.
 */
fun setValue(realmValue:RealmValue){RealmObjectHelper.setValueTransportByKey(reference,PropertyKey(key),realmValue)}}
