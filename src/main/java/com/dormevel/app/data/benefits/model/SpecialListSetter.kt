/*
 * Replaces a list-valued property of a managed Realm object with the list held in a RealmAny. On
 * invoke it gets the native list for the property key, empties it, wraps it in a RealmAny list
 * operator and inserts the new elements from index zero. The result is that the stored list holds
 * exactly the new elements, in order. The file-level suppression lets the code reach internal
 * Realm members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SpecialListSetter(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        return RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
            .let {
                // Clearing first makes this a full replacement; without it the old elements would
                // stay behind the newly inserted ones.
                RealmInterop.realm_list_clear(it)
                // Both delete flags are false, so the operator is built without issuing deletes on
                // remove or clear; policy and map go on to the insert of each element.
                realmAnyListOperator(
                    mediator = reference.mediator,
                    owner = reference.owner,
                    backingList = it,
                    issueDeleteOnRemove = false,
                    issueDeleteOnClear = false
                )
                    .insertAll(
                        at = 0,
                        elements = (value as RealmAny).asList(),
                        updatePolicy = policy,
                        cache = map
                    )
            }
    }
}
