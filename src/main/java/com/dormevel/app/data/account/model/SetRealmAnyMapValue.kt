/*
 * Replaces the contents of a dictionary-typed property on a managed object with the map held in a
 * RealmAny. The suppression allows calls into Realm internals; invoke clears the native
 * dictionary, wraps it in a map operator and copies every entry in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class SetRealmAnyMapValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    /**
     * The realmAny argument is ignored; the entries come from the value passed to the constructor.
     */
    override fun invoke(realmAny: RealmAny) {
        val listPtr = RealmInterop.realm_set_dictionary(this.reference.objectPointer, key)
        RealmInterop.realm_dictionary_clear(listPtr) // Clear as the operator adds instead of replaces
        val dictionary = realmAnyMapOperator(
            this.reference.mediator,
            this.reference.owner,
            listPtr,
            false,
            false
        )
        // Fails unless the constructor value is a RealmAny holding a dictionary with String keys.
        val rMap: Map<String, RealmAny?> = (this.value as RealmAny).asDictionary()
        // Putting into the emptied dictionary leaves exactly rMap's entries, written with the
        // given policy and cache.
        dictionary.putAll(rMap, policy, map)
    }
}
