// Realm's internal accessors are used here the same way its compiler plugin uses them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Sets the list in the property with column key `key` of the referenced object to the elements of
 * value, with policy and cache governing each inserted element.
 */
internal class RenbeNoOfferRealmSetListValue99 (
    private val reference: RealmObjectReference<RenbeNoOfferRealm>,
    private val `key`: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Fetches the native list handle for that property from the object's pointer.
        val listPointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Without this clear, inserting at index 0 would keep the old elements after the new ones:
        // old [x, y] and new [a, b] would give [a, b, x, y].
        RealmInterop.realm_list_clear(listPointer)
        // Requires value to be a RealmAny holding a list; whatever insertAll returns becomes the
        // result of invoke.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPointer,
            false,
            false
        )
            .insertAll(0, (value as RealmAny).asList(), policy, cache)
    }
}
