/*
 * Turns the mixed property under columnKey into a list and refills it from the RealmAny held in
 * value. Construction captures the owning object reference, update policy and copy cache. invoke
 * then creates the list natively, clears it and inserts every element starting at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [columnKey] with the elements of the captured [value].
 */
public class ArticleRealmSetValue63(
    public val reference: RealmObjectReference<*>,
    public val columnKey: PropertyKey,
    public val value: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
  public override fun invoke(realmValue: RealmAny): Any {
    val pointer: NativePointer<RealmListT> =
        RealmInterop.realm_set_list(reference.objectPointer, columnKey)
    // Clearing first leaves only the elements of value, so an old three-element list replaced by a
    // two-element value ends with exactly those two.
    RealmInterop.realm_list_clear(pointer)
    val operator =
        realmAnyListOperator(
            reference.mediator,
            reference.owner,
            pointer,
            false,
            false,
        )
    // The cast throws if value is null or is not a RealmAny.
    return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
