/*
 * Replaces a dictionary property of a managed object with the dictionary held in the captured
 * value. invoke opens the native map for the property key and empties it. It then copies every
 * entry across through the map operator, passing the update policy and the shared object map down
 * to putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetRealmDictionaryLambda12(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        val ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer,
          PropertyKey(key))
        // Clearing first makes the write a replacement: without it, keys absent from the new
        // dictionary would survive beside the new entries.
        RealmInterop.realm_dictionary_clear(ptr)
        realmAnyMapOperator(
          this.reference.mediator,
          this.reference.owner,
          ptr,
          false,
          false
        ).putAll((value as RealmAny).asDictionary(), this.policy, this.map)
    }
}
