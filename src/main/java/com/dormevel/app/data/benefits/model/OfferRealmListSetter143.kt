/*
 * Replaces one list property of a stored Realm object with the elements of a RealmAny value given
 * at construction. Each call resets the property to a list through RealmInterop and clears it. A
 * list operator then bulk-inserts the new elements with the stored update policy and shared object
 * map, and the call returns what insertAll returns.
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

class OfferRealmListSetter143(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any =
        reference
            .objectPointer
            .let {
                RealmInterop
                    .realm_set_list(it, key)
            }.let {
                RealmInterop.realm_list_clear(it)
                // Inserting at index 0 of a just-cleared list keeps source order: a source [a, b,
                // c] ends as [a, b, c]. A value that is not a RealmAny fails at the cast before
                // anything is inserted.
                realmAnyListOperator(
                    reference.mediator,
                    reference.owner,
                    it,
                    false,
                    false,
                ).insertAll(
                    0,
                    (value as RealmAny).asList(),
                    policy,
                    map,
                )
            }
}
