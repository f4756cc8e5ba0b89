/*
 * Replaces the whole content of one list property on a managed object with the list inside a
 * captured RealmAny. Invoking it fetches the native list for the key, empties it, then inserts
 * every element from index 0 through a RealmAny list operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

@Suppress("ANONYMOUS_CLASS_MIGHT_BE_FUNCTION_CLASS")
class LtoRealmSetValueList107(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey, private val value: kotlin.Any, private val policy: io.realm.kotlin.UpdatePolicy, private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>) : (io.realm.kotlin.types.RealmAny) -> kotlin.Any? {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) =         io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(
          reference.objectPointer,
          key
      ).let {
          // Clearing first means a property holding [a, b], given value [x], ends as [x] rather
          // than [x, a, b].
          io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(
              it
          )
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
