// Uses Realm's internal accessors, as its inlined setters do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Callback taking a RealmAny that replaces the dictionary stored under key on the referenced
 * object with the entries of value, passing policy and map on to putAll.
 */
class SetDictionaryValue12(
    val reference: RealmObjectReference<NextBestExperienceArticleRealm>,
    val key: PropertyKey,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val mapKey = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first makes the write a replacement rather than a merge with the existing
        // entries.
        RealmInterop.realm_dictionary_clear(mapKey)
        val realmDictionary = realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            mapKey,
            false,
            false,
        )
        // A null or non-RealmAny value makes this cast throw after the dictionary has already been
        // cleared.
        realmDictionary.putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
