/*
 * Exposes the categories list of EventsCategoriesResponseRealm as a mutable property reference,
 * reading and writing it on an untyped receiver cast to that type.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EventsCategoriesResponseRealm.categories]. */
object CategoriesAccessor : MutablePropertyReference1Impl(
  EventsCategoriesResponseRealm::class.java, "categories", "getCategories()Lio/realm/kotlin/types/RealmList;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as EventsCategoriesResponseRealm).categories

  /**
   * Only the RealmList type is checked by the cast; element types are not checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, value: Any?) {
    (receiver as EventsCategoriesResponseRealm).categories = value as RealmList<String?>?
  }
}
