// Relies on realm-kotlin internals that the generated accessors use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Function object that overwrites the list property at column key of the object behind reference
 * with the elements of value, inserting them under the given policy and map.
 */
class ListSetterCopy(
    val reference: RealmObjectReference<MembershipTermsRealm>,
    val key: Long,
    val value: Any,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Replaces the stored list with the elements of the captured value
        val rList = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Without this clear the new elements would be inserted ahead of the old ones at index 0
        // and the old ones kept.
        RealmInterop.realm_list_clear(rList)
        // Returns insertAll's result; a value that is not a RealmAny holding a list throws.
        return realmAnyListOperator(reference.mediator, reference.owner, rList, false, false).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
