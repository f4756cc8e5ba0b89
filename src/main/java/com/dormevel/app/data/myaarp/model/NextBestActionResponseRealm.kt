/*
 * Realm-persisted form of a next-best-action response, keyed by a generated id, that holds its
 * action entries in a RealmList.
 */
package com.dormevel.app.data.myaarp.model

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.common.core.utils.getUniqueId

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NextBestActionResponseRealm(
    @PrimaryKey var id: String = getUniqueId(),
    var modelUuid: String? = null,
    var responseData: RealmList<NextBestActionRealm>? = RealmList(),
) : RealmObject(), CascadingDelete {

    /**
     * Returns one newly constructed NextBestActionRealm rather than the entries held in
     * responseData.
     */
    override fun deleteChildObjects(): List<RealmObject?> =
        listOf(
            NextBestActionRealm(),
        )
}
