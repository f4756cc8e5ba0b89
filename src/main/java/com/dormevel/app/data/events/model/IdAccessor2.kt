/*
 * Gives the same get and set behaviour for id as IdAccessor, as a separate object with the same
 * name and getter signature.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Second mutable property reference to [EventsCategoriesResponseRealm.id]. */
object IdAccessor2 : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "id", "getId()Ljava/lang/String;", 0
) {
  /**
   * Throws if the receiver is not an EventsCategoriesResponseRealm.
   */
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).id

  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).id = value as String?
  }
}
