// Realm's map helpers are internal to the library.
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
 * Setter callback that replaces the dictionary property at key with the entries of the captured
 * value, importing objects with policy and map.
 */
class OfferRealmSpecialSetValueLambda100(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    public override operator fun invoke(realmValue: RealmAny) {
        val dictionary = RealmInterop.realm_set_dictionary(this.reference.objectPointer, this.key)
        // Clearing first gives replace semantics: old keys {a, b} with new {b, c} end as {b, c},
        // not {a, b, c}.
        RealmInterop.realm_dictionary_clear(dictionary)
        // value must be a RealmAny, or the cast throws ClassCastException before any entry is
        // added.
        realmAnyMapOperator(this.reference.mediator, this.reference.owner, dictionary, false, false)
                .putAll((this.value as RealmAny).asDictionary(), this.policy, this.map)
    }
}
