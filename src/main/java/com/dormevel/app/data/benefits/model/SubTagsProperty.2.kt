/*
 * Gets and sets the nullable subTags list of a TagRealm, whose elements are also TagRealm objects.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList

internal object SubTagsProperty {
    public fun `get`(realmObject: TagRealm): RealmList<TagRealm>? = realmObject.subTags


    public fun `set`(realmObject: TagRealm, value: RealmList<TagRealm>?) { realmObject.subTags = value
    }
}
