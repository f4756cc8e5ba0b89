// Uses Realm's internal API, as the library's inlined setters do.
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

/**
 * Callable that replaces the dictionary held in the property with column key by the entries of the
 * captured value, using the captured policy and map for the write.
 */
class LtoRealmSetDictionaryValue188(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Turns the property into a new native dictionary and returns a pointer to it, addressed
        // by wrapping key in a PropertyKey.
        val pointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first leaves exactly the new entries: old {a:1} and new {b:2} give {b:2}, not
        // both.
        RealmInterop.realm_dictionary_clear(pointer)
        val op = realmAnyMapOperator(
            reference.mediator, reference.owner, pointer, false, false
        )
        // value must be a non-null RealmAny holding a dictionary, or the cast throws; policy and
        // map go on to putAll with every entry.
        op.putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
