/*
 * Gives reflective read and write access to LtoRealm's nullable Int ltoDaysleftStartControl
 * through the shared companion instance.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [LtoRealm.ltoDaysleftStartControl]. */
class LtoDaysleftStartControlRef : MutablePropertyReference1Impl(
  LtoRealm::class.java,
  "ltoDaysleftStartControl",
  "getLtoDaysleftStartControl()Ljava/lang/Integer;",
  0
) {
  override fun get(receiver: Any?): Int? = (receiver as LtoRealm).ltoDaysleftStartControl

  /**
   * Null is stored as null, while a value that is not an Int throws ClassCastException and leaves
   * the field unchanged.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).ltoDaysleftStartControl = value as Int?
  }

  companion object {
    val instance = LtoDaysleftStartControlRef()
  }
}
