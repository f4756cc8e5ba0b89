/*
 * A function object writes into one property of a managed Realm object, identified by reference
 * and key. When invoked, it fills the property from the captured value, using that object's
 * mediator and owner to convert the entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's content with a fresh dictionary holding the captured RealmAny's entries.
class TermRealmSetDictionaryValue12(
    val reference: RealmObjectReference<*>,
    val key: PropertyKey,
    val value: Any?,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {

    override fun invoke(realmValue: RealmAny) {
        // Gets the native dictionary for the property; clearing it first means that afterwards it
        // holds only the entries put in below.
        val dictionaryPointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        RealmInterop.realm_dictionary_clear(dictionaryPointer)

        // The entries come from the constructor's value, not from the argument, so that value must
        // be a RealmAny holding a dictionary, or the cast or asDictionary fails.
        realmAnyMapOperator(reference.mediator, reference.owner, dictionaryPointer, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
