// Realm's setters are internal to the library, as in the code its compiler plugin generates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under [key] with the dictionary held by [value].
class RealmDictionarySetter(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Gets a handle to the dictionary under [key]; the entries come from [value], not from
        // realmValue.
        val dictionaryRef = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first makes the dictionary hold only the entries of [value], with no earlier
        // keys left over.
        RealmInterop.realm_dictionary_clear(dictionaryRef)
        // The RealmAny map operator copies nested objects with [policy], and [map] reuses copies
        // already made.
        realmAnyMapOperator(reference.mediator, reference.owner, dictionaryRef, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
