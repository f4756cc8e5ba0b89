/*
 * Exposes LtoRealm.lineOfBusiness as a Kotlin mutable property reference. Get and set cast the
 * receiver to LtoRealm and the value to a nullable String.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LineOfBusinessProperty : MutablePropertyReference1Impl(
    LtoRealm::class.java,
    "lineOfBusiness",
    "getLineOfBusiness()Ljava/lang/String;",
    0
) {
  override fun get(receiver: Any?): Any? = (receiver as LtoRealm).lineOfBusiness

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).lineOfBusiness = value as String?
  }

  companion object {
    @JvmField
    val instance = LineOfBusinessProperty()
  }
}
