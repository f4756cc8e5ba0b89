/*
 * Turns the mixed property under columnKey into a dictionary and refills it from the RealmAny held
 * in value. Construction captures the owning object reference, update policy and copy cache.
 * invoke creates the dictionary natively, empties it, then copies every entry in through a map
 * operator bound to the same mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored under [columnKey] with the entries of the captured [value].
 */
public class ArticleRealmSetValue8(
    public val reference: RealmObjectReference<*>,
    public val columnKey: PropertyKey,
    public val value: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    val pointer: NativePointer<RealmMapT> =
        RealmInterop.realm_set_dictionary(reference.objectPointer, columnKey)
    // Emptying first ensures that keys absent from value do not survive from an earlier
    // dictionary.
    RealmInterop.realm_dictionary_clear(pointer)
    val operator =
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            pointer,
            false,
            false,
        )
    // The cast throws if value is null or is not a RealmAny.
    operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
