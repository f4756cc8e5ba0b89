/*
 * Replaces a dictionary-valued property of a Realm object with the dictionary held in the stored
 * value by clearing the native map and putting every entry back; the file Suppress lets this code
 * reach Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class EventRealmSpecialMapValue140(private val reference: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val policy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(this.reference.objectPointer, PropertyKey(this.key))
        // Clearing first drops keys that are missing from the new dictionary, which putAll alone
        // would keep.
        RealmInterop.realm_dictionary_clear(dictionaryPtr)
        // The cast throws if value is null or not a RealmAny.
        realmAnyMapOperator(this.reference.mediator, this.reference.owner, dictionaryPtr, false, false).putAll((this.value as RealmAny).asDictionary(), this.policy, this.cache)
    }
}
