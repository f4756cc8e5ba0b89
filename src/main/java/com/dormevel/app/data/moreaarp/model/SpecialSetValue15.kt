/*
 * Packages the replacement of a list-valued RealmAny property on a managed VariantsRealm. Each
 * call gets the list at the key, clears it, and inserts every element of the captured value from
 * index 0 through a RealmAny list operator, with the stored policy and copy map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's list with the elements of the captured RealmAny list.
internal class SpecialSetValue15 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    /**
     * The invoke argument is not read; the elements come from the captured value cast to RealmAny,
     * and that cast fails for any other type.
     */
    override fun invoke(realmAny: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing before inserting at 0 makes the result exactly the new list: two old items plus
        // a new [p, q] gives [p, q], not four items.
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
