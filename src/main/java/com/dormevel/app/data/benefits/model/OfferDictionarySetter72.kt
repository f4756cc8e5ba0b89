/*
 * Replaces a dictionary property on a stored object with the entries of a RealmAny value given at
 * construction. The argument passed to invoke is not read, so the caller fixes the new contents
 * when it builds the setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class OfferDictionarySetter72(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val setter = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first makes this a full replacement, so keys missing from the new dictionary do
        // not survive; a failing cast of value to RealmAny happens only after the clear.
        RealmInterop.realm_dictionary_clear(setter)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            setter,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
