/*
 * Function object that replaces the contents of a dictionary property. It obtains the native
 * dictionary for the key, empties it, and then puts every entry of the captured value's
 * dictionary, passing the captured policy and map along for any objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class SetValueLambda12(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    /**
     * Entries come from the captured value, cast to RealmAny; a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(realmValue: RealmAny) {
        val interopMap: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Without this clear, putAll would keep old keys: old {x: 1} with new {y: 2} would end as
        // {x: 1, y: 2} instead of {y: 2}.
        RealmInterop.realm_dictionary_clear(interopMap)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            interopMap,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
