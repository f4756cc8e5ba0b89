/*
 * Returns the first stored RecommendationsRealm from the given Realm, or null if none is stored;
 * the query applies no sort.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.foundry.model.RecommendationsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchRecommendations{
    suspend operator fun invoke(realm: Realm): RecommendationsRealm? {
        return realm
            .query<RecommendationsRealm>()
            .first()
            .find()
    }
}
