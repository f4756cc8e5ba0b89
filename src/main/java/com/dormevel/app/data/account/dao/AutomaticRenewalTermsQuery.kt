/*
 * Returns the first AutomaticRenewalTermsRealm in the given realm, or null if there is none; the
 * caller opens and closes the realm.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.account.dto.AutomaticRenewalTermsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class AutomaticRenewalTermsQuery {
    suspend operator fun invoke(realm: Realm): AutomaticRenewalTermsRealm? {
        return realm
            .query<AutomaticRenewalTermsRealm>()
            .first()
            .find()
    }
}
