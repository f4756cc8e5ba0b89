package com.dormevel.app.data.myaarp.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

class NextBestExperienceResponseRealm() : RealmObject, CascadingDelete {

    var modelUuid: String? = null

    var responseData: RealmList<NextBestExperienceRealm> = realmListOf()

    /**
     * Model classes whose objects are deleted together with this response.
     */
    override fun deleteChildObjects(): List<KClass<out RealmObject>> {
        // Lists nested model types too, not only the element type of responseData.
        return listOf(
            NextBestExperienceRealm::class,
            BestExperienceCategoriesRealm::class,
            NextBestExperienceArticleRealm::class,
            NextBestExperienceEventRealm::class,
            NextBestExperienceOfferRealm::class,
            NextBestExperienceActionRealm::class,
            NextBestExperienceEventUserCallToActionRealm::class
        )
    }

    /**
     * Delegates to this() so the no-argument constructor that Realm requires for model classes
     * stays available.
     */
    constructor(
        modelUuid: String = "",
        responseData: RealmList<NextBestExperienceRealm> = realmListOf()
    ) : this() {
        this.modelUuid = modelUuid
        this.responseData = responseData.toRealmList()

    }
}
