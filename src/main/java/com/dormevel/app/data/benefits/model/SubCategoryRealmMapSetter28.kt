// Calls Realm's internal accessor API in the same way as the generated property setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under the property key with the entries of the captured RealmAny value.
class SubCategoryRealmMapSetter28(private val reference: RealmObjectReference<*>, private val key: Long, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>): (RealmAny) -> Unit {
    /**
     * The realmValue argument is never read; the entries always come from the captured value.
     */
    override fun invoke(realmValue: RealmAny) {
        // The property is turned into a dictionary collection, and this native handle receives the
        // new entries.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first means keys absent from the captured value do not survive from the old
        // dictionary.
        RealmInterop.realm_dictionary_clear(pointer)
        // This throws ClassCastException when the captured value is not a RealmAny.
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false).putAll((this.value as RealmAny).asDictionary(), policy, map)
    }
}
