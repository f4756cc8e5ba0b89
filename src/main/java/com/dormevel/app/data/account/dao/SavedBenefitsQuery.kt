package com.dormevel.app.data.account.dao

import com.dormevel.app.data.benefits.model.SavedBenefitsRealm
import io.realm.kotlin.Realm

/**
 * Reads the first stored [SavedBenefitsRealm], or null if there is none.
 */
internal object SavedBenefitsQuery {
    suspend operator fun invoke(realm: Realm): SavedBenefitsRealm? {
        // Unsorted, so if several rows exist, which one returns is undefined.
        return realm
            .query(SavedBenefitsRealm::class)
            .first()
            .find()
    }
}
