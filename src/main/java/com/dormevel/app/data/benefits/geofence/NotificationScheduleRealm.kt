package com.dormevel.app.data.benefits.geofence

/**
 * Realm builds objects through this no-argument constructor; the secondary one only sets events.
 */
class NotificationScheduleRealm() : io.realm.kotlin.types.RealmObject {
  var events: io.realm.kotlin.types.RealmList<NotificationEventRealm> = io.realm.kotlin.ext.realmListOf<NotificationEventRealm>()

  constructor(events: io.realm.kotlin.types.RealmList<NotificationEventRealm> = io.realm.kotlin.ext.realmListOf<NotificationEventRealm>()) : this() {
    this.events = events
  }

}
