/*
 * Replaces a dictionary property of a managed NextBestExperienceOfferRealm object with the
 * dictionary held in the value given at construction. Each call fetches the native dictionary for
 * the key, empties it, then copies every entry in through a RealmAny map operator using the stored
 * update policy and object map.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmAnyDictionarySetter(
    private val reference: RealmObjectReference<NextBestExperienceOfferRealm>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first makes the result an exact replacement: keys absent from the new
        // dictionary do not survive from the old one.
        RealmInterop.realm_dictionary_clear(dictPtr)
        @Suppress("INVISIBLE_MEMBER")
        realmAnyMapOperator(reference.mediator, reference.owner, dictPtr, false, false).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
