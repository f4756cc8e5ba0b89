/*
 * Replaces a list property of a managed OfferRealm with the elements of a RealmAny list captured
 * at construction. It returns whatever the list operator's insertAll gives back.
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
 * value, not the invoke argument, supplies the elements. It must be a RealmAny holding a list, or
 * the cast and the asList call fail.
 */
class OfferRealmSetValue167(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    /**
     * Replaces the list at key and returns the insertAll result.
     */
    override fun invoke(realmValue: RealmAny): Any {
        // Replaces the stored list with the elements of the given value
        val list = RealmInterop.realm_set_list(
                                reference.objectPointer,
                                PropertyKey(key)
                            )
                        // Clearing before inserting at index 0 makes the stored list an exact copy
                        // of the source. With 3 old and 2 new elements, only the 2 new ones
                        // remain, in source order.
                        RealmInterop.realm_list_clear(list)
                        // The list operator binds the native list to the object's mediator and
                        // owner so insertAll can convert each RealmAny element, passing
                        // updatePolicy and cache on for elements that hold objects.
                        return realmAnyListOperator(
                                reference.mediator,
                                reference.owner,
                                list,
                                false,
                                false,
                        ).insertAll(
                            0,
                            (value as RealmAny).asList(),
                            updatePolicy,
                            cache,
                        )
    }
}
