/*
 * Replaces a dictionary-typed property of a TermRealm object, chosen by its numeric key, with the
 * entries of the stored RealmAny dictionary value, copying them under the given update policy and
 * object map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses realm-kotlin internals

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class TermRealmSetMapValue28(
    private val reference: RealmObjectReference<TermRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val interop = RealmInterop
        val pointer = interop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first means the property ends up holding only the stored entries, with no keys
        // left from before.
        interop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll((this.value as RealmAny).asDictionary(), policy, map)
    }
}
