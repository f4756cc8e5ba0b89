/*
 * Writes a RealmAny dictionary into a Realm object's property through Realm's internal interop
 * APIs, which the file-level suppression lets this code call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under the property with the entries of the given RealmAny value.
class RealmAnyDictionarySetter(
    val reference: RealmObjectReference<*>,
    val key: PropertyKey,
    val value: RealmAny,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Gets the native dictionary handle for this property of the object; clearing it first
        // makes putAll leave exactly the new entries rather than merging them with old ones.
        val dictPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        RealmInterop.realm_dictionary_clear(dictPtr)
        // Binds the handle to the object's mediator and owner, then hands the update policy and
        // object map through to putAll.
        realmAnyMapOperator(reference.mediator, reference.owner, dictPtr, false, false)
            .putAll(value.asDictionary(), policy, map)
    }
}
