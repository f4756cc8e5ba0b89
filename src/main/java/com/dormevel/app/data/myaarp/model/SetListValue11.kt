// Uses Realm's internal accessors, as its inlined setters do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Callback taking a RealmAny that replaces the list stored under key on the referenced object with
 * the elements of value, handing policy and map to insertAll.
 */
class SetListValue11(
    val reference: RealmObjectReference<NextBestExperienceArticleRealm>,
    val key: PropertyKey,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listKey = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Emptying the list first means that inserting at index 0 leaves exactly the new elements.
        RealmInterop.realm_list_clear(listKey)
        val list = realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listKey,
            false,
            false,
        )
        // Returns the result of insertAll; a null or non-RealmAny value fails the cast after the
        // list is cleared.
        return list.insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
