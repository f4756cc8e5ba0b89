// Stand-in for the Braze Jetpack Compose content cards library (no registry serves it): no cards are delivered here, so the list shows its empty view.
package com.braze.jetpackcompose.contentcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling
import com.braze.models.cards.Card

@Composable
fun ContentCardsList(
    noContentCardsView: @Composable () -> Unit = {},
    contentCardListStyling: ContentCardListStyling = ContentCardListStyling(),
    onCardDismissed: (Card) -> Unit = {},
    contentCardView: @Composable (Card) -> Boolean = { false },
) {
    Box(Modifier.fillMaxSize().background(contentCardListStyling.backgroundColor)) {
        noContentCardsView()
    }
}
