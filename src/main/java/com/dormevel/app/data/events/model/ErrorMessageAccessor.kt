/*
 * Reads and writes errorMessage on an EventsCategoriesResponseRealm through the mutable property
 * reference interface, casting the untyped receiver and value on each call.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EventsCategoriesResponseRealm.errorMessage]. */
object ErrorMessageAccessor : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "errorMessage", "getErrorMessage()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).errorMessage

  /**
   * Null is accepted; a non-String value makes the cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).errorMessage = value as String?
  }
}
