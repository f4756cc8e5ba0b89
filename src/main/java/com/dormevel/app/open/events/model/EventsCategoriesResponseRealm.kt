/*
 * Realm-stored copy of an events-categories response, keyed by a generated id and holding a list
 * of categories that the cascading-delete contract reports as children.
 */
package com.dormevel.app.open.events.model

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.common.core.utils.getUniqueId
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventsCategoriesResponseRealm(
    @PrimaryKey var id: String = getUniqueId(),
    var status: String? = null,
    var statusCode: String? = null,
    var message: String? = null,
    var errorMessage: String? = null,
    var categories: RealmList<EventsCategoryRealm>? = RealmList<EventsCategoryRealm>()
) : RealmObject(), CascadingDelete {
    /**
     * Returns one blank category and one blank subcategory, which name the child types rather than
     * the rows actually linked to this object.
     */
    override fun deleteChildObjects(): List<RealmObject> = listOf(
        EventsCategoryRealm(),
        EventsSubCategoryRealm()
    )
}
