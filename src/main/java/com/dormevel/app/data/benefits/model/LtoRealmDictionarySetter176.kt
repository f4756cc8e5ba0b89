/*
 * Rebuilds a dictionary property of a managed Realm object from a captured RealmAny value. invoke
 * fetches the native dictionary for the property key and empties it. It then copies every entry of
 * value into it through a RealmAny map operator built from the reference's mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the property with the given key by a new dictionary holding the entries of [value].
 */
class LtoRealmDictionarySetter176(
    val `reference`: RealmObjectReference<*>,
    val `key`: Long,
    val `value`: Any,
    val `policy`: UpdatePolicy,
    val `cache`: Map<Any, Any>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // The native dictionary handle is looked up by property key, wrapped in PropertyKey for
        // the interop call.
        val nativePointer = RealmInterop.realm_set_dictionary(reference.`objectPointer`, PropertyKey(key))
        // Clearing first leaves only the new entries, so keys from the previous contents do not
        // remain.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // value must be a RealmAny holding a dictionary, or the cast or asDictionary throws; cache
        // is handed to putAll together with the update policy.
        @Suppress("UNCHECKED_CAST")
        realmAnyMapOperator(reference.`mediator`, reference.`owner`, nativePointer, false, false).putAll((value as RealmAny).asDictionary(), policy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
    }
}
