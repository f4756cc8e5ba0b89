/*
 * Writes a ready RealmValue directly into the property of a stored automatic-renewal terms object
 * picked by the captured key, with no copying or conversion; visibility errors are suppressed for
 * access to Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class AutomaticRenewalTermsRealmSetValue2(
    private val objectReference: RealmObjectReference<AutomaticRenewalTermsRealm>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(key), realmValue)
    }

}
