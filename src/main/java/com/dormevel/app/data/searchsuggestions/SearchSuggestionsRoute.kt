/*
 * Lists three search suggestion routes: articles, publications and global search.
 */
package com.dormevel.app.data.searchsuggestions

enum class SearchSuggestionsRoute {
    ARTICLES,
    PUBLICATIONS,
    GLOBAL_SEARCH,
}
