/*
 * Writes a RealmValue that is already in transport form directly into column key of a managed
 * NextBestExperienceActionRealm object through RealmObjectHelper, with no copying or conversion in
 * between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted [RealmValue] into the column [key] of [reference].
 */
class NextBestExperienceActionRealmSetValue33(
    private val reference: RealmObjectReference<NextBestExperienceActionRealm>,
    private val key: Long
) : ((RealmValue) -> Unit) {
    override fun invoke(realmValue: RealmValue) = RealmObjectHelper.setValueTransportByKey(
        reference,
        key,
        realmValue
    )
}
