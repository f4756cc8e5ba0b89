/*
 * Replaces a list property of a managed Realm object with the list held in a RealmAny: invoke
 * opens the native list, empties it, then inserts every element from index 0 and returns
 * insertAll's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Replaces the list stored at [key] with the elements of the list held by [value]. */
class DailyRewardsRealmListSetter7(
    @PublishedApi internal val reference: RealmObjectReference<*>,
    @PublishedApi internal val key: PropertyKey,
    @PublishedApi internal val value: Any?,
    @PublishedApi internal val policy: UpdatePolicy,
    @PublishedApi internal val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Boolean {
    override fun invoke(realmValue: RealmAny): Boolean {
        val setterPtr = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Without the clear, the new elements would be placed ahead of the old ones instead of
        // replacing them.
        RealmInterop.realm_list_clear(setterPtr)
        // Inserting at 0 into the emptied list keeps the source order, so [a, b, c] is stored as
        // [a, b, c].
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            setterPtr,
            false,
            false,
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
