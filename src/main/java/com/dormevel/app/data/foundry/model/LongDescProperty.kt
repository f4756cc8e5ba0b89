/*
 * Reads and writes ResponseItemRealm.longDesc through a mutable property reference object, casting
 * the untyped receiver on each call.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ResponseItemRealm.longDesc].
 */
internal object LongDescProperty : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "longDesc", "getLongDesc()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ResponseItemRealm).longDesc
  }

  /**
   * Fails its cast if the receiver is not a ResponseItemRealm or the value is null or not a
   * String.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as ResponseItemRealm).longDesc = value as String
  }
}
