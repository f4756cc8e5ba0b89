/*
 * Replaces a list held in a RealmAny property of a managed object. The property at key is first
 * set to a list, and that native list is emptied. Every element of the captured RealmAny list is
 * then inserted from index 0, with the update policy and cache passed through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ListSetter11(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmAny, Any> {
    /**
     * The captured value must be a RealmAny that holds a list, or else the cast or asList throws.
     */
    override operator fun invoke(realmValue: RealmAny): Any {
        val realmList: NativePointer<RealmListT> =
            RealmInterop.realm_set_list_zFBQ1b0(this.reference.objectPointer, this.key)
        // Clearing before insertAll at index 0 leaves exactly the new elements, in their order,
        // with nothing appended to old ones.
        RealmInterop.realm_list_clear(realmList)
        return realmAnyListOperator(
            this.reference.mediator,
            this.reference.owner,
            realmList,
            false,
            false
        ).insertAll(0, (this.value as RealmAny).asList(), this.policy, this.cache)
    }
}
