/*
 * Exposes NextBestExperienceActionRealm.actionClass as a mutable property reference: get and set
 * cast the receiver to that class, and set requires a non-null String.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ActionClassProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "actionClass",
    "getActionClass()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).actionClass
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).actionClass = value as String }
}
