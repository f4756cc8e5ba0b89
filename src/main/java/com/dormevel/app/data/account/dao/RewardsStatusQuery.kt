package com.dormevel.app.data.account.dao

import com.dormevel.app.data.rewards.model.RewardsStatusRealm
import io.realm.kotlin.Realm

/**
 * Reads the first stored [RewardsStatusRealm], or null if there is none.
 */
internal object RewardsStatusQuery {
    suspend operator fun invoke(realm: Realm): RewardsStatusRealm? {
        // Unsorted, so if several rows exist, which one returns is undefined.
        return realm
            .query(RewardsStatusRealm::class)
            .first()
            .find()
    }
}
