/*
 * Sets the property at columnKey of a Realm object to a list and copies into it the elements that
 * the RealmAny in value holds, as a RealmAny callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class SetListFromRealmAny2(
  private val reference: RealmObjectReference<*>,
  private val columnKey: Long,
  private val value: Any,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
  /**
   * The list is cleared before value is checked, so a null value or one that is not a list throws
   * with the list already empty.
   */
  override fun invoke(realmValue: RealmAny): Any {
    // Gives the native list now stored in the property.
    val listPtr = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(columnKey))
    // Clearing before inserting at index 0 means no earlier elements remain ahead of or behind the
    // new ones.
    RealmInterop.realm_list_clear(listPtr)

    // The result of insertAll is handed back as the lambda's result
    return realmAnyListOperator(reference.mediator, reference.owner, listPtr, false, false).insertAll(0, (value as RealmAny?)!!.asList(), policy, map)
  }
}
