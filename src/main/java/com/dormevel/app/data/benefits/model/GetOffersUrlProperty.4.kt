/*
 * Gets and sets the nullable getOffersUrl field of a given TagRealm object.
 */
package com.dormevel.app.data.benefits.model

internal object GetOffersUrlProperty {
    public fun `get`(realmObject: TagRealm): String? = realmObject.getOffersUrl


    public fun `set`(realmObject: TagRealm, value: String?) { realmObject.getOffersUrl = value
    }
}
