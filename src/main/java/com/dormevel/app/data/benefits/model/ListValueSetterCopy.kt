/*
 * Clears and refills one list property of a managed SubTagRealm from the RealmAny given at
 * construction, using Realm's internal APIs through the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The invoke parameter goes unused; elements come from this.value.asList(). Clearing first means a
 * second call with the same value gives the same list, not a doubled one. The result of insertAll
 * is returned as Any?.
 */
internal class ListValueSetterCopy(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long,private val value:RealmAny,private val policy:UpdatePolicy, private val map:MutableMap<BaseRealmObject,BaseRealmObject>):Function1 <RealmAny,Any?>{override  fun invoke(value:RealmAny)=RealmInterop.realm_set_list(reference.objectPointer,PropertyKey(key)).let{RealmInterop.realm_list_clear(it);realmAnyListOperator(reference.mediator,reference.owner,it,false,false).insertAll(0,this.value.asList(),policy,map)}}
