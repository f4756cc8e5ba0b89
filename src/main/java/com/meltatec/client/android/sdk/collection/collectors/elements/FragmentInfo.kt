/*
 * Identifies a fragment by name, optional tag and optional id.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

data class FragmentInfo(
    val fragmentName: String,
    val fragmentTag: String?,
    val fragmentId: String?
) {
    // Fields joined by semicolons
    override fun toString(): String {
        // A null tag or id prints as the word null.
        return "$fragmentName;$fragmentTag;$fragmentId"
    }
}
