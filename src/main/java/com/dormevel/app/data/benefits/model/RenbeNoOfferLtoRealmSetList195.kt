/*
 * Overwrites the list stored under key on the referenced object with the elements of value,
 * clearing it and then inserting the new elements from index 0 with policy and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class RenbeNoOfferLtoRealmSetList195(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: Map<*, *>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val elements = RealmInterop.realm_set_list_zFBQ1b0(this.reference.objectPointer, this.key)
        // After the clear, inserting at 0 keeps exactly the order of value, so an old [a, b] with
        // value [x, y] ends as [x, y].
        RealmInterop.realm_list_clear(elements)
        return realmAnyListOperator(this.reference.mediator, this.reference.owner, elements, false, false).insertAll(
            0,
            (this.value as RealmAny).asList(),
            this.policy,
            this.map,
        )
    }
}
