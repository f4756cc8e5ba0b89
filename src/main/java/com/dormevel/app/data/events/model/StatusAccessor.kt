/*
 * Reads and writes status on an EventsCategoriesResponseRealm through the mutable property
 * reference interface, casting receiver and value on each call.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EventsCategoriesResponseRealm.status]. */
object StatusAccessor : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "status", "getStatus()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).status

  /**
   * Null is accepted; a non-String value makes the cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).status = value as String?
  }
}
