package com.dormevel.app.data.foundry.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

open class RecommendationsRealm() : RealmObject, CascadingDelete
{
    var modelUuid: String? = null
    var responseData: RealmList<ResponseDataRealm> = realmListOf()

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
}
