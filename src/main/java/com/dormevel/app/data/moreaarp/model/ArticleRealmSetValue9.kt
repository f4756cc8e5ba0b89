/*
 * Writes a RealmValue that is already in native transport form straight into the property under
 * columnKey of the referenced object. It does no conversion or copying of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted value transport to the property under [columnKey].
 */
public class ArticleRealmSetValue9(
    public val reference: RealmObjectReference<*>,
    public val columnKey: PropertyKey,
) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, columnKey, realmValue)
  }
}
