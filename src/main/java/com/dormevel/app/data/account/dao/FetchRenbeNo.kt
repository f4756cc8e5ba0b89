package com.dormevel.app.data.account.dao

import com.dormevel.app.data.benefits.model.RenbeNoDataRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchRenbeNo{
    /**
     * Returns the first stored RenbeNoDataRealm match, or null when none exists.
     */
    suspend operator fun invoke(realm: Realm):RenbeNoDataRealm? {
        return realm
            .query<RenbeNoDataRealm>()
            .first()
            .find()
    }
}
