/*
 * Overwrites one list property of a managed object with the elements of a captured RealmAny list,
 * using the given update policy and object cache for any objects inserted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

class LtoRealmSetValueList11(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey, private val value: kotlin.Any, private val policy: io.realm.kotlin.UpdatePolicy, private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>) : (io.realm.kotlin.types.RealmAny) -> kotlin.Any? {
    /**
     * Returns the result of insertAll.
     */
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) =         io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(
          reference.objectPointer,
          key
      ).let {
          io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(
              it
          )
          // Index 0 is the end of the list here because the list was just cleared; the cast throws
          // ClassCastException when value is not a RealmAny.
          io.realm.kotlin.internal.realmAnyListOperator(
              reference.mediator,
              reference.owner,
              it,
              false,
              false
          ).insertAll(
              index = (0),
              elements = (value as io.realm.kotlin.types.RealmAny).asList(),
              updatePolicy = policy,
              cache = map
          )
      }
}
