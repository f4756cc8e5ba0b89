/*
 * Property reference for ecId on NextBestExperienceActionRealm; get casts the receiver and returns
 * the field, and set casts the value to non-null String and assigns it.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EcIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "ecId",
    "getEcId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).ecId
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).ecId = value as String }
}
