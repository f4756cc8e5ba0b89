@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import com.dormevel.app.common.core.realm.CascadingDelete

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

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
) : RealmObject, RealmObjectInternal, CascadingDelete {
    //The status of the end point response.
    var status: String by realmField(status)

    //Date string of the fetch
    var fetchTimeStamp: String by realmField(fetchTimeStamp)

    // Get the name of End Point where the data is fetched from
    var endPoint: String by realmField(endPoint)

    //Detailed contents after parsing the End Point Response
    var results: RealmList<VariantsRealm> by realmList(results)

    /**
     * Child object classes to delete along with a MoreAarpRealm.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> = listOf(
        VariantsRealm::class,
        ArticleRealm::class,
        MoreAarpTabRealm::class,
        NavigationRealm::class,
        GameRealm::class,
    )

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<MoreAarpRealm>(MoreAarpRealm::class, { MoreAarpRealm() })
}
