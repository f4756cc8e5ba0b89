// Uses Realm's internal object helpers.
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
 * Callback that replaces the list stored in a RealmAny property of the referenced object with the
 * list wrapped in value; realm_set_list gives the pointer to that property's list.
 */
class SetValueListA(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>): (RealmAny) -> Any {
        override fun invoke(realmValue: RealmAny): Any {
            val listPtr = RealmInterop.realm_set_list(
                reference.objectPointer,
                key
            )
            // Clearing first means the property ends up holding exactly value's elements instead
            // of having them appended to older ones.
            RealmInterop.realm_list_clear(listPtr)
            // Inserting at index 0 into the emptied list keeps value's order, and policy and map
            // are passed on for any objects that are imported.
            return realmAnyListOperator(
                reference.mediator,
                reference.owner,
                listPtr,
                false, false
            ).insertAll(0, (value as RealmAny).asList(), policy, map)
        }

    }
