/*
 * Sets a list property of a managed RenbeNoOfferSubTagRealm, when invoked, to exactly the elements
 * of a captured RealmAny list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list property's contents with the elements of the captured RealmAny list.
class ListSetterAlt(
    private val reference: RealmObjectReference<RenbeNoOfferSubTagRealm>,
    private val propertyKey: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        // Gets the native list for propertyKey and empties it before anything is inserted.
        return RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(propertyKey)).let { list ->
            RealmInterop.realm_list_clear(
                list,
            )
            // The insert starts at index 0 of the now empty list, so the result matches the source
            // order. The cast of value runs after the clear, and the policy and map pass through
            // to insertAll.
            realmAnyListOperator(
                reference.mediator,
                reference.owner,
                list,
                false,
                false,
            ).insertAll(0, (value as RealmAny).asList(), policy, map)
        }
    }
}
