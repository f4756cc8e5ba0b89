/*
 * Replaces a RealmAny-typed dictionary property of a managed object with the entries of a stored
 * RealmAny dictionary; an instance is used as a function taking RealmAny, and the file-level
 * suppression lets this Kotlin code reach Realm's internal interop members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class NextBestExperienceOfferRealmDictionarySetter88(
  private val target: RealmObjectReference<*>,
  private val propertyKey: Long,
  private val `value`: Any,
  private val updatePolicy: UpdatePolicy,
  private val importCache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(target.objectPointer,
        PropertyKey(propertyKey))
    // Clearing before putAll makes this a full replacement: with an old map {a, b} and a new one
    // {b, c}, the result is {b, c}, not {a, b, c}.
    RealmInterop.realm_dictionary_clear(pointer)
    realmAnyMapOperator(target.mediator, target.owner, pointer, false, false).putAll((value as
        RealmAny).asDictionary(), updatePolicy, importCache)
  }
}
