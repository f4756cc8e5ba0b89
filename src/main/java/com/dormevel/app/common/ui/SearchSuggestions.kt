/*
 * Shows a full-screen list of search suggestions, drawing each matched substring in an accent
 * colour and passing the whole suggestion text back when tapped. The public composable records
 * route analytics when the page appears. It then fills a LazyColumn through a LazyListScope helper
 * that draws nothing for suggestions whose expression is null or empty. Each row splits its text
 * on the highlighted string and rebuilds it, putting a styled copy of the highlight between the
 * pieces.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsRoute
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestionItemUi
import com.dormevel.app.screens.news.NewsAnalytics

@Composable
fun SearchSuggestions(
    modifier: Modifier = Modifier,
    searchSuggestionsRoute: SearchSuggestionsRoute,
    searchSuggestions: List<SearchSuggestionItemUi>,
    onSuggestionSelected: (String) -> Unit,
) {
    OnPageAppearAnalytics { searchSuggestionsRoute.trackRouteAnalytics() }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(AarpTheme.color.primaryWhite)
    ) { addSuggestionItems(searchSuggestions, onSuggestionSelected) }
}

private fun SearchSuggestionsRoute.trackRouteAnalytics() {
    when (this) {
        // Only the ARTICLES route is tracked; every other route records nothing.
        SearchSuggestionsRoute.ARTICLES -> NewsAnalytics.searchSuggestions()
        else -> Unit
    }
}

private fun LazyListScope.addSuggestionItems(
    searchSuggestions: List<SearchSuggestionItemUi>,
    onSuggestionSelected: (String) -> Unit
) = items(items = searchSuggestions) { item ->
    if (item.expression.isNotNullOrEmpty()) {
        SearchSuggestionsText(
            text = item.expression.orEmpty(),
            highlighted = item.highlighted.orEmpty(),
            onTextSelected = onSuggestionSelected
        )
    }
}

@Composable
private fun SearchSuggestionsText(
    modifier: Modifier = Modifier,
    text: String,
    highlighted: String,
    onTextSelected: (String) -> Unit
) {
    // Every occurrence of the highlighted part is drawn in the accent colour
    val parts = text.split(highlighted)
    val annotatedString = buildAnnotatedString {
        // A highlight is appended after every piece but the last, so it fills each gap left by
        // split. Example: "red apple red" split on "red" gives ["", " apple ", ""], so both "red"s
        // come back styled. An empty highlight splits between every character and adds nothing, so
        // the text is unchanged.
        for (index in parts.indices) {
            append(parts[index])
            if (index < parts.lastIndex) {
                withStyle(SpanStyle(color = AarpTheme.color.primaryAarpRed)) {
                    append(highlighted)
                }
            }
        }
    }
    val modifier = modifier
        .fillMaxWidth()
        .padding(AarpTheme.spacing.spacing16)
    val style = AarpTheme.typography.bodyBold
    // The click lambda is remembered, keyed on the callback and the text. It ignores the tapped
    // offset.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = remember(
            onTextSelected,
            text
        ) { { position: Int -> onTextSelected.notifyTextSelected(text, position) } }
    )
}

/**
 * Drops the position and calls the callback with the full suggestion text.
 */
private fun ((String) -> Unit).notifyTextSelected(
    text: String,
    position: Int
) = invoke(text)
