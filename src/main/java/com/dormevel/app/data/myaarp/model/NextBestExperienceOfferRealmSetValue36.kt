/*
 * Replaces one dictionary property, found by key, with the entries of the RealmAny dictionary
 * given at construction; the call's argument is not used. The dictionary pointer is fetched and
 * cleared first. A RealmAny map operator over that pointer then adds every entry through putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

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
 * Replaces the property with a new dictionary holding the entries of the captured [RealmAny] dictionary.
 */
public class NextBestExperienceOfferRealmSetValue36(
    reference: RealmObjectReference<*>,
    key: Long,
    value: Any?,
    policy: UpdatePolicy,
    map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    public val `$key`: Long

    public val `$policy`: UpdatePolicy

    public val `$map`: MutableMap<BaseRealmObject, BaseRealmObject>

    public val `$reference`: RealmObjectReference<*>

    /**
     * Must be a non-null RealmAny when invoke runs, or the cast there throws.
     */
    public val `$value`: Any?

    init {
        this.`$reference` = reference
        this.`$key` = key
        this.`$value` = value
        this.`$policy` = policy
        this.`$map` = map
    }

    /**
     * The argument `realmValue` is not read; the dictionary written is always the `$value` captured at
     * construction.
     */
    public override operator fun invoke(realmValue: RealmAny) {
        val ptr: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(`$reference`.objectPointer, PropertyKey(`$key`))
        // Emptying first makes the result match $value exactly: stored keys x and y, given a
        // $value with key a, leave only a.
        RealmInterop.realm_dictionary_clear(ptr)
        val operator = realmAnyMapOperator(`$reference`.mediator,
                `$reference`.owner, ptr, false, false)
        // Object values among the entries are handled with $policy and $map.
        operator.putAll((`$value` as RealmAny).asDictionary(), `$policy`, `$map`)
    }
}
