/*
 * Returns the first stored FitnessTrackerStateRealm, or null if none; the Realm passed in is
 * neither opened nor closed here.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchFitnessTrackerState{
    suspend operator fun invoke(realm: Realm): FitnessTrackerStateRealm? {
        return realm
            .query<FitnessTrackerStateRealm>()
            .first()
            .find()
    }
}
