/*
 * Rewrites one dictionary property of a managed FitnessProfileRealm. invoke points the property at
 * a dictionary, empties it and wraps it in a RealmAny map operator. It then copies in the entries
 * of the value given at construction. The constructor's policy and map go to putAll unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in the property with the entries of the given RealmAny dictionary.
public class SetDictionaryValue(
  private val reference: RealmObjectReference<FitnessProfileRealm>,
  private val key: Long,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  /**
   * The realmValue argument is not read; the entries come from the value field, which must be a
   * RealmAny dictionary or the cast throws.
   */
  public override fun invoke(realmValue: RealmAny) {
    val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer,
        PropertyKey(key))
    // Clearing first means keys missing from the new dictionary do not remain after the write.
    RealmInterop.realm_dictionary_clear(ptr)
    val dict = realmAnyMapOperator(reference.mediator, reference.owner,
        ptr, false, false)
    dict.putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
