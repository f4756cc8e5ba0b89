/*
 * Gets and sets the nullable tagID field of a given TagRealm.
 */
package com.dormevel.app.data.benefits.model

internal object TagIdProperty {
    public fun `get`(realmObject: TagRealm): String? = realmObject.tagID


    public fun `set`(realmObject: TagRealm, value: String?) { realmObject.tagID = value
    }
}
