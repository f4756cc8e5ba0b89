/*
 * Replaces the contents of a dictionary property with the entries of the captured RealmAny value,
 * ignoring the invoke argument.
 */
package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialSetValue12(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val dictionaryPointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first means keys missing from the new dictionary do not survive, because putAll
        // alone would only add or overwrite entries.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // Casting value to RealmAny throws for any other type, and policy and map go through to
        // putAll.
        realmAnyMapOperator(reference.mediator, reference.owner, dictionaryPointer, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
