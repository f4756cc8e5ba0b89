/*
 * Overwrites one list property of a managed OfferRealm with a captured list: invoke fetches the
 * native list by property key, empties it, wraps it in a list operator bound to the same mediator
 * and realm, and refills it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

public class OfferRealmSetListValue155(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val `value`: Any,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Any> {
    // Replaces the list stored in the property with the elements of the captured value.
    public override fun invoke(realmValue: RealmAny): Any {
        val setterList = RealmInterop.realm_set_list(reference.objectPointer,
                PropertyKey(key)).let {
                    // Emptying first means inserting at index 0 leaves exactly the captured
                    // elements in their order instead of putting them ahead of old ones.
                    RealmInterop.realm_list_clear(it)
                    realmAnyListOperator(reference.mediator, reference.owner, it, false,
                            false)
                }
        // Returns what insertAll returns; a captured value that is not a RealmAny throws here
        // after the clear.
        return setterList.insertAll(0, (`value` as RealmAny).asList(), policy, cache)
    }
}
