/*
 * Reads and writes statusCode on an EventsCategoriesResponseRealm through the mutable property
 * reference interface, casting the untyped receiver and value each call.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EventsCategoriesResponseRealm.statusCode]. */
object StatusCodeAccessor : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "statusCode", "getStatusCode()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).statusCode

  /**
   * Although the name suggests a number, the value is cast to String?.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).statusCode = value as String?
  }
}
