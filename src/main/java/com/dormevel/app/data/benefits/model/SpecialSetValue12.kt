/*
 * Replaces a mixed property's contents with the dictionary inside the captured value. invoke gets
 * a native dictionary handle for the property key and clears it. It then copies every entry of
 * value.asDictionary() in through a RealmAny map operator with the captured update policy and
 * object map. The captured value must be a RealmAny, or the cast throws ClassCastException.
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

internal class SpecialSetValue12(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val rawDictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Without this clear, keys absent from the new dictionary would survive alongside the
        // entries written by putAll.
        RealmInterop.realm_dictionary_clear(rawDictionary)
        realmAnyMapOperator(reference.mediator, reference.owner, rawDictionary, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
