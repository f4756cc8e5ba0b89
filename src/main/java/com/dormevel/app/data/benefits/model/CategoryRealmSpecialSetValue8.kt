/*
 * Replaces the dictionary stored in a property on a managed object with the dictionary held by
 * source. It gets the native map for the property key, clears it, then puts every entry of source
 * into it with the given policy and cache. The realmValue argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class CategoryRealmSpecialSetValue8 constructor(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val source: Any,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Without clearing, keys missing from source would keep their old values next to the new
        // entries.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionaryPointer,
            false,
            false
        ).putAll(
            (source as RealmAny).asDictionary(),
            policy,
            cache
        )
    }
}
