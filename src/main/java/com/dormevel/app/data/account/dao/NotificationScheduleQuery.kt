/*
 * Returns the first NotificationScheduleRealm in the given realm, or null if there is none; the
 * caller opens and closes the realm.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class NotificationScheduleQuery {
    suspend operator fun invoke(realm: Realm): NotificationScheduleRealm? {
        return realm
            .query<NotificationScheduleRealm>()
            .first()
            .find()
    }
}
