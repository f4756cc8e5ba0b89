/*
 * Writes an already converted RealmValue straight into one property of a managed SubTagRealm,
 * doing no type checks or conversion itself. It reaches Realm's internal helper through the
 * file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class PrimitiveValueSetter(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long):Function1<RealmValue,Unit>{override fun  invoke(value:RealmValue){setValue(value)}
/**
 * invoke only forwards here, and the raw Long key is wrapped in PropertyKey before the helper
 * call.
 */
internal fun setValue(realmValue:RealmValue){RealmObjectHelper.setValueTransportByKey(reference,PropertyKey(key),realmValue )}}
