/*
 * Replaces a dictionary property of a managed Realm object, chosen by numeric property key, with
 * the entries of a RealmAny dictionary held since construction; the suppression allows calls into
 * Realm's internal interop API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetDictionaryValue(
  private val reference: RealmObjectReference<out BaseRealmObject>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    val dic: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Clearing first makes the result hold only the new entries rather than merging with old ones.
    RealmInterop.realm_dictionary_clear(dic)
    val operator =
        realmAnyMapOperator(reference.mediator, reference.owner, dic, false, false)
    // Entries are taken from the constructed value cast to RealmAny and inserted under
    // updatePolicy with cache; a non-RealmAny value throws.
    operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
