/*
 * Replaces one RealmAny dictionary property of a managed OfferRealm with the entries of a RealmAny
 * held since construction. The suppression allows direct use of Realm's internal interop and its
 * map operator.
 */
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
 * The argument of invoke is unused. value must be a RealmAny holding a dictionary, or the cast and
 * the asDictionary call fail.
 */
class OfferRealmSetValue172(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    /**
     * Setter for a RealmAny property at key that replaces its contents with the dictionary held
     * in the captured value.
     */
    override fun invoke(realmValue: RealmAny) {
        // Replaces the stored dictionary with the entries of the given value
        val dictionary = RealmInterop.realm_set_dictionary(
                                reference.objectPointer,
                                PropertyKey(key)
                            )
                        // Emptying the dictionary first means old keys missing from the source are
                        // dropped, not kept alongside the new ones.
                        RealmInterop.realm_dictionary_clear(dictionary)
                        // The operator links the native dictionary to the object's mediator and
                        // owner so putAll can convert every entry, forwarding updatePolicy and
                        // cache for entries holding objects.
                        realmAnyMapOperator(
                                reference.mediator,
                                reference.owner,
                                dictionary,
                                false,
                                false,
                        ).putAll(
                            (value as RealmAny).asDictionary(),
                            updatePolicy,
                            cache,
                        )
    }
}
