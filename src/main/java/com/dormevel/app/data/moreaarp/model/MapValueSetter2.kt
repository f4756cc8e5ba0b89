/*
 * Replaces a dictionary-valued property of a managed Realm object with the entries of a RealmAny
 * dictionary. The native dictionary for the property key is fetched and cleared. All entries of
 * value are then put through a RealmAny map operator, so only the new keys remain afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Replaces the dictionary stored in the property with [key] by the dictionary held in [value]. */
class MapValueSetter2(
    private val `reference`: RealmObjectReference<out BaseRealmObject>,
    private val `key`: PropertyKey,
    private val `value`: Any?,
    private val `policy`: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    /**
     * The realmValue argument is not used. The entries come from the value captured at
     * construction, and a value that is not a RealmAny makes the cast throw.
     */
    override fun invoke(realmValue: RealmAny) {
        val dictionary_ptr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Without this clear, keys absent from the new dictionary would survive, because putAll
        // only adds or overwrites entries.
        RealmInterop.realm_dictionary_clear(dictionary_ptr)
        val mapOperator = realmAnyMapOperator(reference.mediator, reference.owner, dictionary_ptr, false, false)
        // Any objects in the entries are handled with the caller's update policy and object map.
        mapOperator.putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
