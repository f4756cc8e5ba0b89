/*
 * Gets and sets the nullable title field of a given TagRealm.
 */
package com.dormevel.app.data.benefits.model

internal object TitleProperty {
    public fun `get`(realmObject: TagRealm): String? = realmObject.title


    public fun `set`(realmObject: TagRealm, value: String?) { realmObject.title = value
    }
}
