/*
 * Reads and writes id on an EventsCategoriesResponseRealm through the property reference
 * interface, casting receiver and value on every call.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EventsCategoriesResponseRealm.id]. */
object IdAccessor : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "id", "getId()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).id

  /**
   * A non-null value that is not a String throws on the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).id = value as String?
  }
}
