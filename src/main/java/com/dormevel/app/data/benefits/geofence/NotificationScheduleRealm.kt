/*
 * Stores a notification schedule in Realm as one list of NotificationEventRealm entries. It
 * implements RealmObjectInternal directly, so the file suppresses visibility checks to reach
 * Realm's internal types, and the companion hands RealmModelCompanion the class and a no-argument
 * factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList

class NotificationScheduleRealm() : io.realm.kotlin.types.RealmObject, RealmObjectInternal {
  var events: io.realm.kotlin.types.RealmList<NotificationEventRealm> by realmList(io.realm.kotlin.ext.realmListOf<NotificationEventRealm>())

  /**
   * Runs the empty primary constructor first, then replaces its default empty list with the given
   * one.
   */
  constructor(events: io.realm.kotlin.types.RealmList<NotificationEventRealm> = io.realm.kotlin.ext.realmListOf<NotificationEventRealm>()) : this() {
    this.events = events
  }

    /**
     * Starts as null and stays null for objects built by these constructors.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<NotificationScheduleRealm>(NotificationScheduleRealm::class, { NotificationScheduleRealm() })
}
