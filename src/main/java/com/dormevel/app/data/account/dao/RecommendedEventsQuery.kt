package com.dormevel.app.data.account.dao

import com.dormevel.app.data.events.model.RecommendedEventsRealm
import io.realm.kotlin.Realm

/**
 * Reads the first stored [RecommendedEventsRealm], or null if there is none.
 */
internal object RecommendedEventsQuery {
    suspend operator fun invoke(realm: Realm): RecommendedEventsRealm? {
        // Unsorted, so if several rows exist, which one returns is undefined.
        return realm
            .query(RecommendedEventsRealm::class)
            .first()
            .find()
    }
}
