/*
 * Replaces one list property of a managed OfferRealm. invoke gets the property's native list,
 * clears it, and inserts value's elements from index 0 through Realm's list operator. The
 * suppression permits the internal Realm calls.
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
 * Replaces a list-valued property with the elements of value. value must be a RealmAny holding a
 * list.
 */
public class OfferRealmSetList127(
    private val reference: RealmObjectReference<OfferRealm>,
    private val propertyKey: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    public override operator fun invoke(realmValue: RealmAny): Any {
        val listPointer = RealmInterop.realm_set_list(
            reference.objectPointer,
            PropertyKey(propertyKey),
        )
        // Clearing first means index 0 is also the end, so the list ends up equal to value's
        // elements instead of having them put in front of the old ones.
        RealmInterop.realm_list_clear(listPointer)
        // invoke returns insertAll's result and passes updatePolicy and cache through for nested
        // objects.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPointer,
            false,
            false,
        ).insertAll(
            index = 0,
            elements = (value as RealmAny).asList(),
            updatePolicy = updatePolicy,
            cache = cache,
        )
    }
}
