/*
 * Returns the first RecommendedEventsDetailsRealm held in the given Realm, or null when none is
 * stored; the query has no filter.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchRecommendedEvents{
    suspend operator fun invoke(realm: Realm): RecommendedEventsDetailsRealm? {
        return realm
            .query<RecommendedEventsDetailsRealm>()
            .first()
            .find()
    }
}
