/*
 * Gets and sets the nullable name field of a given TagRealm.
 */
package com.dormevel.app.data.benefits.model

internal object NameProperty {
    public fun `get`(realmObject: TagRealm): String? = realmObject.name


    public fun `set`(realmObject: TagRealm, value: String?) { realmObject.name = value
    }
}
