/*
 * A function object writes into one property of a managed Realm object, identified by reference
 * and key. When invoked, it fills the property from the captured value, using that object's
 * mediator and owner to convert the elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's content with a fresh list holding the captured RealmAny's elements.
class TermRealmSetListValue15(
    val reference: RealmObjectReference<*>,
    val key: PropertyKey,
    val value: Any?,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {

    override fun invoke(realmValue: RealmAny): Any {
        // Gets the native list for the property and clears it, so the insert below starts from an
        // empty list.
        val listPointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        RealmInterop.realm_list_clear(listPointer)

        // Inserting at index 0 into the empty list keeps the source order; value must be a
        // RealmAny holding a list, and the result of insertAll is returned.
        return realmAnyListOperator(reference.mediator, reference.owner, listPointer, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
