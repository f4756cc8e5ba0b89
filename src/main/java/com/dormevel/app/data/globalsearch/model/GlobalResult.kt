/*
 * Holds one global search hit with a nested GlobalRaw; every property defaults to null.
 */
package com.dormevel.app.data.globalsearch.model

data class GlobalResult(
    val title: String? = null,
    val uri: String? = null,
    val uniqueId: String? = null,
    val raw: GlobalRaw? = null,
    val title2: String? = null,
    val uri2: String? = null,
    val uniqueId2: String? = null
)
