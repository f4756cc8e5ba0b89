// Uses Realm's internal object helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Callback that replaces the dictionary stored in a RealmAny property of the referenced object
 * with the dictionary wrapped in value.
 */
class SetValueMapA(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>): (RealmAny) -> Unit {
        override fun invoke(realmValue: RealmAny) {
            val dictionaryPtr = RealmInterop.realm_set_dictionary(
                reference.objectPointer,
                key
            )
            // Emptying the dictionary first means keys that are missing from value do not carry
            // over from earlier contents.
            RealmInterop.realm_dictionary_clear(dictionaryPtr)
            // putAll copies every entry and passes policy and map on for imported objects; value
            // must be a RealmAny that holds a dictionary, or the cast or asDictionary throws.
            realmAnyMapOperator(
                reference.mediator,
                reference.owner,
                dictionaryPtr,
                false, false
            ).putAll((value as RealmAny).asDictionary(), policy, map)
        }

    }
