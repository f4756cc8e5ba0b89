/*
 * Overwrites a list column of a managed NextBestExperienceActionRealm object: invoke looks up the
 * native list for column key, removes all its elements, and inserts the list held in the RealmAny
 * value from index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list in the column [key] of [reference] with the list held by [value].
 */
class NextBestExperienceActionRealmSetListValue39(
    private val reference: RealmObjectReference<NextBestExperienceActionRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val realmlistpointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Without this clear, the new elements would land ahead of the elements already stored, so
        // the column would keep the old ones too.
        RealmInterop.realm_list_clear(realmlistpointer)
        // The cast requires value to be a RealmAny; insertAll gets policy and map as given, and
        // invoke hands back whatever it returns.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            realmlistpointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
