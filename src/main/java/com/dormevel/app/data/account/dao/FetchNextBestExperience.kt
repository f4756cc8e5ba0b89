/*
 * Fetches the first NextBestExperienceResponseRealm in the given Realm, or null when none is
 * stored; the Realm is left open for the caller.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.myaarp.model.NextBestExperienceResponseRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchNextBestExperience{
    suspend operator fun invoke(realm: Realm): NextBestExperienceResponseRealm? {
        return realm
            .query<NextBestExperienceResponseRealm>()
            .first()
            .find()
    }
}
