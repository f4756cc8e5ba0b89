/*
 * Clears the list property of a managed Realm object and refills it from the list held in value,
 * using Realm's internal interop layer. The constructor fixes the target, source and import
 * settings. Each invoke call replaces the whole list and returns the result of the insert.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [propertyKey] with the elements of the [RealmAny] list in [value].
 */
public class RealmListValueSetter(
    private val reference: RealmObjectReference<*>,
    private val propertyKey: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {

    /**
     * value must hold a RealmAny list, otherwise the cast below throws ClassCastException.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        val realmList =
            RealmInterop.realm_set_list(reference.objectPointer, propertyKey)
        // Without this clear, the new elements would be added to the old ones instead of replacing
        // them.
        RealmInterop.realm_list_clear(realmList)
        // Inserting at index 0 into the now-empty list keeps the source order. The policy and
        // cache govern how nested objects are imported.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            realmList,
            false,
            false
        )
            .insertAll(
                0,
                (value as RealmAny).asList(),
                policy,
                cache,
            )
    }
}
