/*
 * Wraps ResponseItemRealm.mediumDesc in a mutable property reference object so callers can read
 * and assign it through untyped get and set.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ResponseItemRealm.mediumDesc].
 */
internal object MediumDescProperty : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "mediumDesc", "getMediumDesc()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ResponseItemRealm).mediumDesc
  }

  /**
   * A null or non-String value, or any other receiver type, fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as ResponseItemRealm).mediumDesc = value as String
  }
}
