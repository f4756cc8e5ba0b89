/*
 * Gets and sets the nullable deeplinkUrl field of a given TagRealm object.
 */
package com.dormevel.app.data.benefits.model

internal object DeeplinkUrlProperty {
    public fun `get`(realmObject: TagRealm): String? = realmObject.deeplinkUrl


    public fun `set`(realmObject: TagRealm, value: String?) { realmObject.deeplinkUrl = value
    }
}
