/*
 * Replaces the list held in a mixed property of an OfferRealm object with the list inside value,
 * acting as a function over RealmAny. The file-level suppression lets this code use internal
 * members of the Realm library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

internal class OfferRealmSetList175(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<String, Any>
) :
    Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first means the insert at index 0 leaves exactly the elements of value in the
        // list. A value that is not a RealmAny fails the cast with ClassCastException.
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
