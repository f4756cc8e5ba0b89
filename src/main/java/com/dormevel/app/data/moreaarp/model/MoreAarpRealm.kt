package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.common.core.realm.CascadingDelete

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm model class for the top-level More AARP endpoint response.
 * This class can be inherit from RealmObject.
 * RealmObject will persisted in a Realm database, and data can be queried.
 */
class MoreAarpRealm(
    status: String = "",
    fetchTimeStamp: String = "",
    endPoint: String = "",
    results: RealmList<VariantsRealm> = realmListOf(),
) : RealmObject, CascadingDelete {
    //The status of the end point response.
    var status: String = status

    //Date string of the fetch
    var fetchTimeStamp: String = fetchTimeStamp

    // Get the name of End Point where the data is fetched from
    var endPoint: String = endPoint

    //Detailed contents after parsing the End Point Response
    var results: RealmList<VariantsRealm> = results

    /**
     * Child object classes to delete along with a MoreAarpRealm.
     */
    override fun deleteChildObjects() = listOf(
        VariantsRealm::class,
        ArticleRealm::class,
        MoreAarpTabRealm::class,
        NavigationRealm::class,
        GameRealm::class,
    )
}
