/*
 * Builds an event card from an EventCardUi using Compose. It shows a category row, the title with
 * an image, the date and time, a location section chosen by event type, status rows and a footer
 * holding the AarpEventText label and a bookmark icon. EventCard reads every display field from
 * cardUi and passes its flags down to the smaller row composables. HybridEventTypeSection and
 * EventAarpEventTextWithBookmarkIconRow are two of those pieces. Nothing here holds state, and a
 * bookmark tap is only forwarded to the caller's onSaveIconClick.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.eventdetails.components.EventDateAndTimeRow

@Composable
internal fun EventTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    // Long titles are cut at four lines with an ellipsis. The test tag is chained onto the
    // caller's modifier, so it is kept whatever modifier is passed in.
    Text(
        text = title,
        modifier = modifier.testTag(EventsTestTag.Text.EVENT_TITLE),
        style = AarpTheme.typography.title3Black,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
    )
}

// Event Card
@Composable
internal fun EventCard(
    cardUi: EventCardUi,
    isImageVisible: Boolean = false,
    modifier: Modifier,
    isEventListImagesVisible: Boolean = true,
    isForImageLoading: Boolean = false,
    remoteImageUrl: String? = "",
    isSavedIconEnabled: Boolean = true,
    onSaveIconClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // with(cardUi) puts the EventCardUi properties in scope, so names such as categoryName,
        // date and eventType below are read from cardUi.
        with(cardUi) {
            // The category row needs a non-null, non-empty name. The spacer after it is always
            // added, so a card without a category still starts with a spacing12 gap.
            if (categoryName.isNotNullOrEmpty()) {
                EventCategoryRow(
                    imageUrl = categoryImageUrl,
                    category = categoryName,
                )
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            // A null imageUrl or imageAlt becomes an empty string. isImageVisible is passed as
            // alwaysShowImage, and isForImageLoading is passed as decorativeImage.
            EventTitleAndImageRow(
                eventTitle = eventTitle,
                alwaysShowImage = isImageVisible,
                imageUrl = imageUrl ?: "",
                altText = imageAlt ?: "",
                decorativeImage = isForImageLoading,
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
            // Both date and time must be non-empty. If either is empty the row is dropped, but the
            // spacers around it remain.
            if (date.isNotEmpty() && time.isNotEmpty()) {
                EventDateAndTimeRow(
                    date = date,
                    time = time,
                )
            }
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            // The location content depends on the event type. For EventType.None nothing is drawn,
            // though the spacing8 spacer above has already been added. isEventListImagesVisible is
            // passed on as useContentSection.
            when (eventType) {
                is EventType.InPerson -> {
                    InPersonHybridEventTypeText(
                        text = eventType.address,
                    )
                }

                is EventType.Hybrid -> {
                    HybridEventTypeSection(
                        address = eventType.address,
                        regionalScope = eventType.regionalScope,
                        isEventListImagesVisible = isEventListImagesVisible,
                    )
                }

                is EventType.Online -> {
                    OnlineEventTypeText(
                        scope = eventType.regionalScope,
                        useContentSection = isEventListImagesVisible,
                    )
                }

                EventType.None -> {
                    // Do nothing
                }
            }
            if (isEventFull) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                EventFullTextRow()
            }
            // The registered-by row needs all four conditions. For example, a full event with a
            // registerDate shows only the full row. Once the user is registered, the registered
            // row replaces it.
            if (showRegisteredByText && registerDate.isNotNullOrEmpty() && !isEventFull && !isRegistered) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                EventRegisteredByTextRow(registerDate = registerDate)
            }
            // This check does not depend on isEventFull, so a full event the user is registered
            // for shows both rows.
            if (isRegistered) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
                EventRegisteredTextRow()
            }
            // The divider is drawn only when the footer below will show the bookmark or the label.
            if (isSavedIconEnabled || isAarpEvent) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                AarpHorizontalDivider(color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3f))
            }
            // This row is always emitted. When both flags are false it is an empty full-width row.
            EventAarpEventTextWithBookmarkIconRow(
                showAarpEventText = isAarpEvent,
                isBookmarkAdded = isEventSaved,
                showBookMarkIcon = isSavedIconEnabled,
                onSaveIconClick = onSaveIconClick,
            )
        }
    }
}

@Composable
internal fun EventAarpEventTextWithBookmarkIconRow(
    showAarpEventText: Boolean,
    isBookmarkAdded: Boolean,
    showBookMarkIcon: Boolean = true,
    onSaveIconClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showAarpEventText) {
            AarpEventText()
        }
        if (showBookMarkIcon) {
            // In a Row, this is the only weighted child, so it takes all the leftover width
            // whatever the weight value. That pushes the bookmark to the end, whether or not the
            // label is shown.
            Spacer(modifier = Modifier.weight(0.7f))
            BookmarkIcon(
                bookmarked = isBookmarkAdded,
                onClick = { onSaveIconClick() },
            )
        }
    }
}

@Composable
internal fun HybridEventTypeSection(
    address: String,
    regionalScope: String,
    isEventListImagesVisible: Boolean = true,
) {
    // Stacks the address above the regional scope with a spacing8 gap. The online text gets the
    // same useContentSection flag that EventCard's Online branch passes.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InPersonHybridEventTypeText(text = address)
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
        OnlineEventTypeText(
            scope = regionalScope,
            useContentSection = isEventListImagesVisible,
        )
    }
}
