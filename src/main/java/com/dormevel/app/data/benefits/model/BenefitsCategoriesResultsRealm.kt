package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm requires a no-argument constructor. The secondary constructor only sets categories after
 * it.
 */
class BenefitsCategoriesResultsRealm() : RealmObject {
    var categories: RealmList<CategoryRealm> = realmListOf()

    constructor(categories: RealmList<CategoryRealm> = realmListOf()) : this() {
        this.categories = categories
    }
}
