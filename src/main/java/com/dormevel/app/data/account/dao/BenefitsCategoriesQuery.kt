/*
 * Fetches the first BenefitsCategoriesRealm in the given realm, or null when there is none; this
 * class leaves the realm open.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class BenefitsCategoriesQuery {
    suspend operator fun invoke(realm: Realm): BenefitsCategoriesRealm? {
        return realm
            .query<BenefitsCategoriesRealm>()
            .first()
            .find()
    }
}
