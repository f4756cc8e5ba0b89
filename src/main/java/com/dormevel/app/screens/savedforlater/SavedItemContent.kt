/*
 * Renders one row of the saved-for-later list. The lazy list calls it with an index, and it picks
 * the item at that index and chooses a card by its SavedItem subtype. Each card gets click and
 * save handlers built from the screen's callbacks, view model and state. Most handlers are wrapped
 * in remember keyed on their inputs, so recomposing with equal inputs reuses the same handler
 * object. Membership status falls back to an empty string when it is absent.
 */
package com.dormevel.app.screens.savedforlater

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import kotlin.jvm.internal.Ref

/**
 * The constructor holds everything the row handlers need; pendingVideoRef, launcher and context go
 * only to the video click handler.
 */
internal class SavedItemContent(
    private val items: List<SavedItem>,
    private val state: SavedForLaterUiState,
    private val viewModel: SavedForLaterViewModel,
    private val onUrlClick: (String) -> Unit,
    private val onBenefitClick: (BenefitsOfferWithLocationResult) -> Unit,
    private val onEventClick: (String, String) -> Unit,
    private val onPublicationClick: (
        publicationId: String,
        friendlyUrl: String,
        previewUrl: String,
        fromSaveFlow: Boolean,
    ) -> Unit,
    private val onVideoTap: (BenefitDetailsUiEvent) -> Unit,
    private val pendingVideoRef: Ref.ObjectRef<HomeCardsContentParams?>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Suppress("LongMethod")
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, because items[index] throws otherwise; the when has one
        // branch for each of the five subtypes matched here.
        when (val item = items[index]) {
            is SavedItem.Articles -> {
                // shareLink becomes an empty string when canonicalURL is null, and a new state
                // instance rebuilds the save toggle.
                ArticlesCard(
                    articlesData = item.articles,
                    membershipStatus = state.membershipCardUi?.membershipStatus.orEmpty(),
                    isSaved = item.params.isSaved,
                    shareLink = item.articles.canonicalURL.orEmpty(),
                    onCardClick = remember(viewModel, item) { SavedForLaterArticleClick(viewModel, item) },
                    onSavedClicked = remember(viewModel, item, state) { SavedForLaterSaveToggle(viewModel, item, state) },
                )
            }

            is SavedItem.Benefits -> {
                // This handler is keyed only on the two callbacks because it never reads the item,
                // so it survives item changes.
                val offerClick = remember(onUrlClick, onBenefitClick) { OfferClickHandler(onBenefitClick, onUrlClick) }
                // Keyed on state as well, so any new state object produces a fresh SaveOfferToggle
                // that captures the current filters.
                val saveToggle = remember(viewModel, state, item) { SaveOfferToggle(viewModel, state, item) }
                BenefitsCard(
                    modifier = Modifier.padding(
                        horizontal = AarpTheme.spacing.spacing24,
                        vertical = AarpTheme.spacing.spacing12,
                    ),
                    offerData = item.benefitsOffer,
                    membershipStatus = state.membershipCardUi?.membershipStatus.orEmpty(),
                    onCardClicked = offerClick,
                    onSaveClicked = saveToggle,
                )
            }

            is SavedItem.Events -> {
                // Both handlers capture item; the click handler later casts it to
                // SavedItem.Events, which this branch guarantees.
                EventsCard(
                    cardUi = item.event,
                    onCardClicked = remember(onEventClick, item) { EventClickHandler(onEventClick, item) },
                    onSaveClicked = remember(viewModel, item, state) { EventSaveToggle(viewModel, item, state) },
                )
            }

            is SavedItem.Publications -> {
                // The publication handlers follow the same keying: the click handler depends on
                // the callback and item, and the save toggle also depends on state.
                PublicationsCard(
                    isSaved = item.params.isSaved,
                    publicationUi = item.publications,
                    onCardClicked = remember(onPublicationClick, item) { PublicationClickHandler(onPublicationClick, item) },
                    onSaveClicked = remember(viewModel, item, state) { PublicationSaveToggle(viewModel, item, state) },
                )
            }

            is SavedItem.Videos -> {
                VideosCard(
                    params = item.videosData,
                    membershipStatus = state.membershipCardUi?.membershipStatus.orEmpty(),
                    onSavedClicked = remember(viewModel, item, state) { VideoSaveToggle(viewModel, item, state) },
                    onCardClicked = SavedForLaterVideoClick(state, onVideoTap, viewModel, pendingVideoRef, launcher, context),
                )
            }
        }
    }
}
