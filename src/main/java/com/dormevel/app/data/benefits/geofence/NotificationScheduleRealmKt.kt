/*
 * Converts notification schedules and their events to and from their Realm form, mapping each
 * event through its own converter.
 */
@file:JvmName("NotificationScheduleRealmKt")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

fun NotificationScheduleRealm.fromRealm() = NotificationSchedule(
    events = this.events.map { it.fromRealm() }
)

/**
 * A null event list is stored as an empty Realm list.
 */
fun NotificationSchedule.toRealm() = NotificationScheduleRealm(
    events = this.events?.map { it.toRealm() }?.toRealmList() ?: realmListOf()
)

fun NotificationEventRealm.fromRealm() = NotificationEvent(
    fedId = this.fedId,
    offerId = this.offerId,
    triggerTime = this.triggerTime
)

/**
 * Null ids are stored as empty strings, so reading the event back gives "" instead of null.
 */
fun NotificationEvent.toRealm() = NotificationEventRealm(
    fedId = this.fedId ?: "",
    offerId = this.offerId ?: "",
    triggerTime = this.triggerTime
)
