package com.dormevel.app.data.account.dao

import com.dormevel.app.data.account.model.UserProfileRealm
import io.realm.kotlin.Realm

/**
 * Reads the first stored [UserProfileRealm], or null if there is none.
 */
internal object UserProfileQuery {
    suspend operator fun invoke(realm: Realm): UserProfileRealm? {
        // Unsorted; with several profiles stored, which one returns is undefined.
        return realm
            .query(UserProfileRealm::class)
            .first()
            .find()
    }
}
