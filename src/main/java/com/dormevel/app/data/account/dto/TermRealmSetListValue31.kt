/*
 * Overwrites a list-typed property of a TermRealm object, picked by its numeric key, with the
 * elements of the stored RealmAny list value, copied under the given update policy and object map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses realm-kotlin internals

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class TermRealmSetListValue31(
    private val reference: RealmObjectReference<TermRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        val interop = RealmInterop
        val pointer = interop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // The clear comes first so that inserting at index 0 leaves only the stored elements, in
        // their original order.
        interop.realm_list_clear(pointer)
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (this.value as RealmAny).asList(), policy, map)
    }
}
