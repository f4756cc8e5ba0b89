/*
 * Clears and refills one dictionary property of a managed SubTagRealm from the RealmAny given at
 * construction, using Realm's internal APIs through the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The invoke parameter goes unused; entries come from this.value. Without the clear step, stale
 * keys from earlier writes would remain alongside the new ones. Returns Unit, unlike the list
 * setters.
 */
internal class MapValueSetterCopy(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long,private val value:RealmAny,private val policy:UpdatePolicy, private val map:MutableMap<BaseRealmObject,BaseRealmObject>):Function1 <RealmAny,Unit>{override  fun invoke(value:RealmAny){RealmInterop.realm_set_dictionary(reference.objectPointer,PropertyKey(key)).let{RealmInterop.realm_dictionary_clear(it);realmAnyMapOperator(reference.mediator,reference.owner,it,false,false).putAll(this.value.asDictionary(),policy,map)}}}
