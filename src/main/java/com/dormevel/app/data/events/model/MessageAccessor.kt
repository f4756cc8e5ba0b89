/*
 * Reads and writes message on an EventsCategoriesResponseRealm through the mutable property
 * reference interface, casting receiver and value on each call.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EventsCategoriesResponseRealm.message]. */
object MessageAccessor : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "message", "getMessage()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).message

  /**
   * Null is stored as is; a non-String value throws on the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).message = value as String?
  }
}
