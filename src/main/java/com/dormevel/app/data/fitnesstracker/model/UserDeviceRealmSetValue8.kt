/*
 * Replaces a dictionary-typed property of a managed Realm object with the entries of the RealmAny
 * dictionary held in value. Through the property key, a native dictionary is set on the property
 * and cleared. A RealmAny map operator then puts all entries, using the stored update policy and
 * object map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class UserDeviceRealmSetValue8(
  private val reference: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val dictionaryPtr = RealmInterop.realm_set_dictionary(
        reference.objectPointer,
        PropertyKey(key),
    )
    // Emptied before putAll, so old keys absent from the new dictionary do not survive.
    RealmInterop.realm_dictionary_clear(dictionaryPtr)
    val operator =
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionaryPtr,
            false,
            false,
        )
    operator.putAll(
      (value as RealmAny?)!!.asDictionary(),
      policy,
      map,
    )
  }
}
