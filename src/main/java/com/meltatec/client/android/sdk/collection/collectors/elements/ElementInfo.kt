/*
 * Describes one UI element for collection and prints it as a single semicolon-separated line.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

data class ElementInfo(
    val elementName: String,
    val elementTag: String,
    val elementId: String?,
    val elementHint: String?,
    val elementHierarchyLevel: Int,
    val elementInputType: Int?,
    val elementTraversalFingerprint: String
) {
    // Fields joined by semicolons
    override fun toString(): String {
        // Null fields print as the word null, so name "Button", tag "b", level 2 and fingerprint
        // "f" give "Button;b;null;null;2;null;f".
        return "$elementName;$elementTag;$elementId;$elementHint;$elementHierarchyLevel;$elementInputType;$elementTraversalFingerprint"
    }
}
