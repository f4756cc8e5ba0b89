/*
 * Writes an already converted RealmValue straight to one property of a managed object, picked by
 * key, with no checks, copying or allocation of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class NextBestExperienceOfferRealmSetValue33(reference: RealmObjectReference<*>, key: Long) :
    Function1<RealmValue, Unit> {
    public val `$key`: Long

    public val `$reference`: RealmObjectReference<*>

    init {
        this.`$reference` = reference
        this.`$key` = key
    }

    /**
     * Unlike the RealmAny setters, nothing here frees memory, so whoever built value handles its
     * lifetime.
     */
    public override operator fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(`$reference`, PropertyKey(`$key`), value)
    }
}
