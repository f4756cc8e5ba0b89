/*
 * Replaces a list property of a managed Realm object with the list inside a captured RealmAny;
 * each instance is called as a function of RealmAny. The list is obtained natively for the
 * property, cleared, wrapped in an operator and refilled from index 0, with the captured update
 * policy and object map passed through.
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

class SetListValue(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Boolean {
    override fun invoke(realmAny: RealmAny): Boolean {
        val nativePointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first leaves only the new elements in the list, and the captured value must be
        // a RealmAny or the cast below throws ClassCastException.
        RealmInterop.realm_list_clear(nativePointer)
        val listReference =
            realmAnyListOperator(
                reference.mediator,
                reference.owner,
                nativePointer,
                false,
                false
            )
        // The captured value is written, not the argument.
        return listReference.insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
