/*
 * Function object that replaces a list property wholesale. It gets the native list for the key,
 * clears it, and inserts all elements of the captured value's list starting at index 0, with the
 * captured policy and map applied to objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class SetValueLambda15(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    /**
     * Elements are taken from the captured value, cast to RealmAny; a value of any other type
     * throws ClassCastException.
     */
    override fun invoke(realmValue: RealmAny): Any {
        val interopList: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first means old [a, b] replaced by new [c] ends as [c] rather than [a, b, c].
        RealmInterop.realm_list_clear(interopList)
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            interopList,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
