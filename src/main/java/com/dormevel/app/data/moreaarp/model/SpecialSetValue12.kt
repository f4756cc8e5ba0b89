/*
 * Packages the replacement of a dictionary-valued RealmAny property on a managed VariantsRealm.
 * Each call gets the native dictionary at the key, empties it, then copies in every entry of the
 * captured value through a RealmAny map operator, with the stored policy and copy map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's dictionary with the entries of the captured RealmAny dictionary.
internal class SpecialSetValue12 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmAny: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Without the clear, old keys would survive. With it, an old {x: 1} replaced by {y: 2}
        // ends as only {y: 2}.
        RealmInterop.realm_dictionary_clear(pointer)
        // The entries are read from the captured value, not from the invoke argument; a value that
        // is not a RealmAny fails the cast.
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
