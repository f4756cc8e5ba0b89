/*
 * Overwrites a dictionary property of a managed object so it holds exactly the entries of a
 * captured RealmAny dictionary, clearing the native dictionary and then putting all entries back
 * through a RealmAny map operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

class LtoRealmSetValueMap112(private val reference: io.realm.kotlin.internal.RealmObjectReference<out io.realm.kotlin.types.BaseRealmObject>, private val key: io.realm.kotlin.internal.interop.PropertyKey, private val value: kotlin.Any, private val policy: io.realm.kotlin.UpdatePolicy, private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>) : (io.realm.kotlin.types.RealmAny) -> kotlin.Unit {
    /**
     * Returns Unit; the result of putAll is discarded.
     */
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(
          reference.objectPointer,
          key
      ).let {
          io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(
              it
          )
          // The cast throws ClassCastException unless value is a RealmAny, and by then the
          // dictionary has already been cleared.
          io.realm.kotlin.internal.realmAnyMapOperator(
              reference.mediator,
              reference.owner,
              it,
              false,
              false
          ).putAll(
              from = (value as io.realm.kotlin.types.RealmAny).asDictionary(),
              updatePolicy = policy,
              cache = map
          )
      }
    }
}
