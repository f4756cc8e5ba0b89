// Stand-in for the Braze Jetpack Compose content cards library (no registry serves it): lists the content cards the Braze SDK
// holds (its cache, then each update), draws each through contentCardView or plainly, and shows the empty view when there are none.
package com.braze.jetpackcompose.contentcards

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling
import com.braze.models.cards.Card
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

@Composable
fun ContentCardsList(
    noContentCardsView: @Composable () -> Unit = {},
    contentCardListStyling: ContentCardListStyling = ContentCardListStyling(),
    onCardDismissed: (Card) -> Unit = {},
    contentCardView: @Composable (Card) -> Boolean = { false },
) {
    val context = LocalContext.current
    val braze = remember(context) { Braze.getInstance(context) }
    var cards by remember { mutableStateOf(braze.getCachedContentCards().orEmpty()) }
    DisposableEffect(braze) {
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { cards = it.allCards }
        braze.subscribeToContentCardsUpdates(subscriber)
        braze.requestContentCardsRefreshFromCache()
        onDispose { braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java) }
    }
    val shown = cards.filter { !it.isDismissed && !it.isExpired && !it.isControl }
    Box(Modifier.fillMaxSize().background(contentCardListStyling.backgroundColor)) {
        if (shown.isEmpty()) {
            noContentCardsView()
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(contentCardListStyling.cardsSpacing)) {
                items(shown, key = { it.id }) { card ->
                    remember(card.id) { card.logImpression() }
                    Column {
                        if (!contentCardView(card)) PlainCard(card)
                        if (card.isDismissibleByUser) {
                            TextButton(onClick = {
                                card.isDismissed = true
                                cards = cards - card
                                onCardDismissed(card)
                            }) { Text("Dismiss") }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PlainCard(card: Card) {
    val context = LocalContext.current
    val (title, description) = when (card) {
        is CaptionedImageCard -> card.title to card.description
        is ShortNewsCard -> card.title to card.description
        is TextAnnouncementCard -> card.title to card.description
        else -> null to null
    }
    Column(
        Modifier.fillMaxWidth().clickable {
            card.logClick()
            card.url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }.padding(16.dp)
    ) {
        title?.let { Text(it) }
        description?.let { Text(it) }
    }
}
