/*
 * Sets a list property of a managed OfferRealm by fetching its native list, emptying it, and
 * inserting value's elements at position 0 with Realm's internal list operator, which the
 * suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces a list-valued property with the elements of value, which must be a RealmAny list, and
 * returns insertAll's result.
 */
public class OfferRealmSetList131(private val reference: RealmObjectReference<OfferRealm>, private val propertyKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any> {
  public override operator fun invoke(realmValue: RealmAny): Any {
    val listPointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(propertyKey))
    // Because the list is empty at this point, inserting at 0 yields exactly value's elements in
    // their order; for example, old [a, b] and value [c] give [c].
    RealmInterop.realm_list_clear(listPointer)
    return realmAnyListOperator(reference.mediator, reference.owner, listPointer, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
