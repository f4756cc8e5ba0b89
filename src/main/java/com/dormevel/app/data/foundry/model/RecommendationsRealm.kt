@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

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

open class RecommendationsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var modelUuid: String? by realmField(null)
    var responseData: RealmList<ResponseDataRealm> by realmList()

    // Unlike the no-arg constructor, which leaves modelUuid null, this one defaults it to an empty
    // string.
    constructor(
        modelUuid: String = "",
        responseData: RealmList<ResponseDataRealm> = realmListOf()
    ) : this() {
        this.modelUuid = modelUuid
        this.responseData = responseData
    }

    // Lists the child types reached through responseData for CascadingDelete.
    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(ResponseDataRealm::class, ResponseBundleRealm::class, ResponseItemRealm::class, OutputRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<RecommendationsRealm>(RecommendationsRealm::class, { RecommendationsRealm() })
}
