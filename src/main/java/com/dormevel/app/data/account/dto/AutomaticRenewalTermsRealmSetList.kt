/*
 * Writes a list into one property of a stored automatic-renewal terms object, as a callback on a
 * RealmAny that returns the result of the insert. Visibility errors are suppressed so it can reach
 * Realm internals. The elements come from the captured value, not from the invoke argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class AutomaticRenewalTermsRealmSetList(
    private val objectReference: RealmObjectReference<AutomaticRenewalTermsRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
    // Replaces the stored list with the captured value's elements.
    override fun invoke(realmValue: RealmAny): Any? {
        val setPointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            objectReference.objectPointer,
            PropertyKey(key),
        )

        // The list is emptied first, so the later insert at index 0 produces exactly the new
        // elements rather than adding them to the old ones.
        RealmInterop.realm_list_clear(setPointer)

        // The elements are inserted from index 0 in the value's order, so a value of [a, b] gives
        // a list of [a, b].
        return realmAnyListOperator(
            objectReference.mediator,
            objectReference.owner,
            setPointer,
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            map
        )
    }

}
