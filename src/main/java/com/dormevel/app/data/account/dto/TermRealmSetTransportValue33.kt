/*
 * Passes an already converted RealmValue directly into one property of a TermRealm object, picked
 * by its numeric key; this class does no copying or checking of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses realm-kotlin internals

package com.dormevel.app.data.account.dto

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class TermRealmSetTransportValue33(
    private val reference: RealmObjectReference<TermRealm>,
    private val key: Long,
) : (RealmValue) -> Unit {

    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), value)
    }
}
