// Relies on realm-kotlin internals that the generated accessors use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Function object that overwrites the dictionary property at column key of the object behind
 * reference with the entries of value, using the given policy and map.
 */
class MapSetterCopy(
    val reference: RealmObjectReference<MembershipTermsRealm>,
    val key: Long,
    val value: Any,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Replaces the stored dictionary with the entries of the captured value
        val rMap = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Without this clear, existing keys not present in value would survive, so the result
        // would be a merge instead of a replacement.
        RealmInterop.realm_dictionary_clear(rMap)
        // The cast and asDictionary throw when value is not a RealmAny holding a dictionary.
        realmAnyMapOperator(reference.mediator, reference.owner, rMap, false, false).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
