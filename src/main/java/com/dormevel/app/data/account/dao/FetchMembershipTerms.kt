/*
 * Looks up the first MembershipTermsRealm in the supplied Realm through first().find(), yielding
 * null when none is stored.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.account.dto.MembershipTermsRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class FetchMembershipTerms{
    suspend operator fun invoke(realm: Realm): MembershipTermsRealm? {
        return realm
            .query<MembershipTermsRealm>()
            .first()
            .find()
    }
}
