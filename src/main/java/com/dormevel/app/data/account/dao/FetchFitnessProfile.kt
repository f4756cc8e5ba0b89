/*
 * Reads the first stored FitnessProfileRealm from a Realm the caller opens and closes, or null
 * when none exists.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchFitnessProfile{
    suspend operator fun invoke(realm: Realm): FitnessProfileRealm? {
        return realm
            .query<FitnessProfileRealm>()
            .first()
            .find()
    }
}
