/*
 * Replaces the property at columnKey on a Realm object with a dictionary and fills it with the
 * entries of the dictionary held in value, as a callback taking a RealmAny.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class SetMapFromRealmAny(
  private val reference: RealmObjectReference<*>,
  private val columnKey: Long,
  private val value: Any,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    // Sets a dictionary in the property and returns its native pointer.
    val dictionaryPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(columnKey))
    // Emptied first, so only value's entries remain after putAll.
    RealmInterop.realm_dictionary_clear(dictionaryPtr)

    // value must be a non-null RealmAny holding a dictionary, or this call throws with the
    // dictionary already cleared.
    realmAnyMapOperator(reference.mediator, reference.owner, dictionaryPtr, false, false).putAll((value as RealmAny?)!!.asDictionary(), policy, map)
  }
}
