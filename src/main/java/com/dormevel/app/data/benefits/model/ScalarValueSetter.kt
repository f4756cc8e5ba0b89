/*
 * Writes a RealmValue into one property of a managed SubTagRealm by key through Realm's internal
 * helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

internal class ScalarValueSetter(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long):Function1<RealmValue,Unit>{override fun invoke(value:RealmValue){setValue(value)}
/**
 * Unlike the primitive setters, this passes key as a raw Long and does not wrap it in PropertyKey.
 */
fun setValue(realmValue:RealmValue){RealmObjectHelper.setValueTransportByKey(reference,key,realmValue)}}
