/*
 * Replaces a dictionary property of a managed RenbeNoOfferSubTagRealm with the entries of a
 * captured RealmAny when invoked. It uses internal Realm APIs, which the file-level suppression
 * makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary property's contents with the entries of the captured RealmAny dictionary.
class DictionarySetter(
    private val reference: RealmObjectReference<RenbeNoOfferSubTagRealm>,
    private val propertyKey: kotlin.Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Gets the native dictionary handle for the property that propertyKey identifies on this
        // object.
        val dictionary =
            RealmInterop.realm_set_dictionary_zFBQ1b0(
                reference.objectPointer,
                propertyKey,
            )
        // Clearing first drops keys missing from the new value; putAll alone would keep them.
        RealmInterop.realm_dictionary_clear(dictionary)
        // The entries come from the captured value, which must be a RealmAny holding a dictionary.
        // The cast runs after the clear, so if it fails the property has already been emptied. The
        // policy and map are passed through to putAll.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionary,
            false,
            false,
        ).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map,
        )
    }
}
