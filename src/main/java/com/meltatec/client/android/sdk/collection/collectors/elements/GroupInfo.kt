/*
 * Identifies a view group by name, optional tag and optional id.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

data class GroupInfo(
    val groupName: String,
    val groupTag: String?,
    val groupId: String?
) {
    // Fields joined by semicolons
    override fun toString(): String {
        // A missing tag gives "name;null;id".
        return "$groupName;$groupTag;$groupId"
    }
}
