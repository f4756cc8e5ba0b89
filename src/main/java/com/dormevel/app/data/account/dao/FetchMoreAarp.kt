/*
 * Returns the first stored MoreAarpRealm from the caller's open Realm, or null when no such object
 * exists.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.moreaarp.model.MoreAarpRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchMoreAarp{
    suspend operator fun invoke(realm: Realm): MoreAarpRealm? {
        return realm
            .query<MoreAarpRealm>()
            .first()
            .find()
    }
}
