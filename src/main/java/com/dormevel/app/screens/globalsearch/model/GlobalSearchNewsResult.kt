/*
 * Carries one news article returned by global search, in the form the results list shows it.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.common.core.utils.getUniqueId

/**
 * Each construction that omits keyId draws a fresh getUniqueId() value, so two results with equal
 * content still compare unequal; copy() keeps the existing keyId.
 */
data class GlobalSearchNewsResult(
    val keyId: String = getUniqueId(),
    val category: String,
    val headline: String,
    val description: String,
    val estimatedPublishDate: String,
    val image: String,
    val articleId: String,
    val articleUrl: String,
    val isMembersOnlyAccess: String,
    val isSaved: Boolean,
    val isSavedUsingTitle: Boolean
)
