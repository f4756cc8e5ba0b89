/*
 * Gives reflective get and set access to the date property of NextBestExperienceActionRealm, which
 * this reference treats as a String; null cannot be written.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object DateProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "date",
    "getDate()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).date
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).date = value as String }
}
