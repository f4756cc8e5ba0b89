/*
 * Replaces the contents of a list-typed property on a managed object with the list held in a
 * RealmAny. The suppression lets the file call Realm internals; invoke clears the native list,
 * wraps it in a list operator and inserts the stored value's elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class SetRealmAnyListValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    /**
     * The realmAny argument is not read; the list written always comes from the value given at
     * construction.
     */
    override fun invoke(realmAny: RealmAny): Any {
        val listPtr = RealmInterop.realm_set_list(this.reference.objectPointer, key)
        RealmInterop.realm_list_clear(listPtr) // Clear as the operator adds instead of replaces
        val list = realmAnyListOperator(
            this.reference.mediator,
            this.reference.owner,
            listPtr,
            false,
            false
        )
        // The constructor value must be a RealmAny holding a list, otherwise the cast or asList
        // throws.
        val rList: List<RealmAny?> = (this.value as RealmAny).asList()
        // Inserting at index 0 into the just-cleared list keeps rList's order; the policy and
        // cache are handed to the operator.
        return list.insertAll(0, rList, policy, map)
    }
}
