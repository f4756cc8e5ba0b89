/*
 * One piece of link text; only entries with both tag and annotation become links.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.ui.text.AnnotatedString

data class LinkTextData(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onRangeClick: ((AnnotatedString.Range<String>) -> Unit)? = null
)
