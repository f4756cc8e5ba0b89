/*
 * Overwrites a list-valued property of a RenbeNoLocationsResultRealm as a function object invoked
 * with a RealmAny. Each call gets the native list handle for the stored key, empties it, wraps it
 * in a list operator and inserts the elements of the stored value from index 0, using the stored
 * update policy and the shared map of objects already imported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Replaces the list in the property with the given key by the list held in [value]. */
class SetValueList(
    private val reference: RealmObjectReference<out com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override operator fun invoke(realmValue: RealmAny): Any? {
        val listPtr = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(reference.objectPointer,
            key)
        // Clearing first means the result holds only the new elements, not old ones followed by
        // new.
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(listPtr)
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPtr,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
