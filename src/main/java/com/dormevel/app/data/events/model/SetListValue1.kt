/*
 * Replaces the contents of a list-valued property on an EventsCategoryRealm. It gets the native
 * list for the stored property key, removes every element, and then inserts the elements of the
 * captured value starting at index 0. The value must be a RealmAny holding a list, and the
 * RealmAny passed to invoke is not read. The result of insertAll is returned to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

public class SetListValue1(
    private val reference: RealmObjectReference<EventsCategoryRealm>,
    private val key: Long,
    private val `value`: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<RealmObjectInternal, RealmObjectInternal>
) : Function1<RealmAny, Any?> {
    public override fun invoke(realmValue: RealmAny): Any? {
        val nativeRealmPointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing and then inserting at index 0 leaves exactly the new elements in their order;
        // old [a, b] with new [c] becomes [c].
        RealmInterop.realm_list_clear(nativeRealmPointer)
        return (realmAnyListOperator(reference.mediator, reference.owner, nativeRealmPointer, false,
                false)).insertAll(0, (`value` as RealmAny).asList(), policy, map)
    }
}
