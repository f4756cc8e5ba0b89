/*
 * Overwrites the dictionary stored under key on the referenced object with the entries of value:
 * old entries are cleared first, then the new ones are written with policy and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class RenbeNoOfferLtoRealmSetDictionary196(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: Map<*, *>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a RealmAny, or this cast throws.
        invoke(p1 as RealmAny)
    }

    public fun invoke(realmValue: RealmAny) {
        val elements = RealmInterop.realm_set_dictionary_zFBQ1b0(this.reference.objectPointer, this.key)
        // Clearing first leaves only the entries of value, so an old {a, b} with value {b, c} ends
        // as {b, c}, not {a, b, c}.
        RealmInterop.realm_dictionary_clear(elements)
        realmAnyMapOperator(this.reference.mediator, this.reference.owner, elements, false, false).putAll(
            (this.value as RealmAny).asDictionary(),
            this.policy,
            this.map,
        )
    }
}
