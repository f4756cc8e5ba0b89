package com.dormevel.app.data.searchsuggestions.model

data class SearchCompletion(
    val expression: String? = null,
    val score: Double? = null,
    val highlighted: String? = null,
    val executableConfidence: Double? = null,
    val objectId: String? = null
)

{
    // Text between the first "{" and the next "}" of the highlighted string, or "" when there is none.
    fun getHighlightedSubText(): String {
        // Without "{" or "}" that side is left uncut: "ab{cd}ef" gives "cd", "abc" gives "abc"; ""
        // only when highlighted is null.
        return highlighted?.substringAfter("{")?.substringBefore("}") ?: ""
    }
}
