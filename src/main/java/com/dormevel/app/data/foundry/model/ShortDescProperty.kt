/*
 * Exposes ResponseItemRealm.shortDesc as a mutable property reference object with untyped get and
 * set.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ResponseItemRealm.shortDesc].
 */
internal object ShortDescProperty : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "shortDesc", "getShortDesc()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ResponseItemRealm).shortDesc
  }

  /**
   * Throws on the cast if the receiver is another type or the value is null or not a String.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as ResponseItemRealm).shortDesc = value as String
  }
}
