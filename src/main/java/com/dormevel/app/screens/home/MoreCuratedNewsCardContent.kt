/*
 * Renders one page of the curated-videos pager. It looks up the video at the page index, builds a
 * HomeCardsContentParams from it and passes that to MoreCuratedNewsCardItem. Saving goes through a
 * remembered SaveVideoToggleHandler, and taps go through a CuratedVideoClickHandler. The view
 * model, selected-video reference and activity launcher are shared with the rest of the home
 * screen. uiState must be MyAarpUiState.CuratedVideos, and the cast is checked on every
 * composition.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.home.myaarp.HomeConstants
import com.dormevel.app.screens.home.myaarp.MoreCuratedNewsCardItem

import kotlin.jvm.internal.Ref

/**
 * Pager page content that shows one curated video card.
 */
internal class MoreCuratedNewsCardContent(
    private val uiState: MyAarpUiState,
    private val columnScope: ColumnScope,
    private val homeUiState: HomeUiState,
    private val onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    private val model: HomeViewModel,
    private val selectedVideo: MutableState<HomeCardsContentParams>,
    private val onHomeEvent: (HomeUiEvent) -> Unit,
    private val selectedVideoRef: Ref.ObjectRef<HomeCardsContentParams>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // getOrNull makes an out-of-range page yield null instead of throwing, and the cast
        // smart-casts uiState, so the next lookup needs no cast.
        val curatedVideo =
            (uiState as MyAarpUiState.CuratedVideos).curatedVideosArticle.getOrNull(
                page
            )
        // This reads the same list at the same index as curatedVideo, so for a given page the two
        // hold the same item.
        val media =
            uiState.curatedVideosArticle.getOrNull(
                page
            )

        // When the page has no item, the card shows the current value of selectedVideo.
        val pageVideo = media?.let {
            // This is rebuilt on every composition of the page and kept local to it, so the
            // card shows this page's video, with isVideoSaved defaulting to false.
            HomeCardsContentParams(
                title = it.videoTitle,
                description = it.description,
                imageUrl = it.imageUrl,
                caption = it.caption,
                videoTime = it.videoTime,
                videoID = it.videoID,
                rewardsPoints = it.rewardsPoints,
                memberOnly = it.memberOnly,
                rewardsId = it.rewardsId,
                isVideoSaved = curatedVideo?.isVideoSaved.orFalse()
            )
        } ?: selectedVideo.value

        // columnScope.run is needed because align is only defined inside a column's scope, and
        // heightIn keeps the card at least CARD_HEIGHT_VIDEO tall. In the fallback case the saved
        // flag comes from selectedVideo. Unlike the toggle handler, the click handler is not
        // remembered and is rebuilt on every composition.
        MoreCuratedNewsCardItem(
            modifier = columnScope.run { Modifier.fillMaxSize().align(Alignment.CenterHorizontally) }
                .heightIn(min = HomeConstants.CARD_HEIGHT_VIDEO),
            homeParams = pageVideo,
            isVideoSaved = pageVideo.isVideoSaved,
            isVideoCurated = true,
            saveMemberState = homeUiState.membershipCardUi?.membershipStatus,
            isVideo = true,
            onBenefitAction = onBenefitDetailsEvent,
            onToggled = remember(model, curatedVideo) {
                // A new handler is made only when the view model or page item changes. With a null
                // item the saved flag reads as false, so a toggle asks saveOrUnSaveCuratedVideos
                // to save (true) with a null video.
                SaveVideoToggleHandler(
                    model, curatedVideo
                )
            },
            onCardClicked = CuratedVideoClickHandler(
                homeUiState,
                onHomeEvent,
                model,
                selectedVideoRef,
                launcher,
                context
            )
        )
    }
}
