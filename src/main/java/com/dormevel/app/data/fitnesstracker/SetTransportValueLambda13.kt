/*
 * Writes a ready RealmValue into the captured object's property, handing the raw Long key to
 * setValueTransportByKey directly rather than wrapping it in PropertyKey first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

class SetTransportValueLambda13(
    private val reference: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
          this.reference,
          this.key,
          realmValue
        )
    }
}
