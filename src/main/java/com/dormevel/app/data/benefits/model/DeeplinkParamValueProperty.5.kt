/*
 * Reads and writes the deeplinkParamValue field of a TagRealm, passing null through unchanged.
 */
package com.dormevel.app.data.benefits.model

internal object DeeplinkParamValueProperty {
    public fun `get`(realmObject: TagRealm): String? = realmObject.deeplinkParamValue


    public fun `set`(realmObject: TagRealm, value: String?) { realmObject.deeplinkParamValue = value
    }
}
