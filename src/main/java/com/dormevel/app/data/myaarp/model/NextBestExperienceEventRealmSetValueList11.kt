/*
 * Replaces one list property of a NextBestExperienceEventRealm object with the elements of value
 * and returns whatever insertAll returns, run as a (RealmAny) -> Any callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class NextBestExperienceEventRealmSetValueList11(
    private val reference: RealmObjectReference<NextBestExperienceEventRealm>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Sets the property under key to a list and takes its native pointer; clearing it means no
        // earlier elements survive next to the new ones.
        return RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
            .let { operatorPointer ->
                RealmInterop.realm_list_clear(operatorPointer)
                realmAnyListOperator(
                    reference.mediator,
                    reference.owner,
                    operatorPointer,
                    false,
                    false
                ).let {
                    // Inserting at index 0 of the emptied list keeps value's element order; the
                    // cast throws ClassCastException unless value is a RealmAny.
                    it.insertAll(0, (value as RealmAny).asList(), policy, map)
                }
            }
    }
}
