/*
 * Writes a RealmValue that has already been converted straight into the property with key l of the
 * object behind reference. This class does no copying or conversion of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class NextBestExperienceEventRealmSetValue25(
    val reference: RealmObjectReference<*>,
    val l: Long
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(l), realmValue)
    }
}
