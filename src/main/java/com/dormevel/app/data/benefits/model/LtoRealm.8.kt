/*
 * Realm-stored object pairing an optional vertical image URL with a list of tags.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

public open class LtoRealm : RealmObject {
    public var verticalImageUrl: String? = null
    /**
     * Defaults to an empty list, so it is never null.
     */
    public var tags: RealmList<TagRealm> = realmListOf()
}
