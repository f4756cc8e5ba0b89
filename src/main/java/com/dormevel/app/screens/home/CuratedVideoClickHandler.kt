/*
 * Routes a tap on a curated video card: it logs the click, then either launches the video or
 * raises a bottom-sheet event through onHomeEvent. A launch is a VideoLaunchAction handed to the
 * view model's executeIfInternetAvailable, which receives selectedVideoRef, launcher and context
 * unchanged. Membership status in uiState decides the route only for member-only videos.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.dormevel.app.data.myaarp.HomeCardsContentParams

import kotlin.jvm.internal.Ref

/**
 * Opens a curated video, or asks non-members to join or show their card for member-only videos.
 */
internal class CuratedVideoClickHandler(
    private val uiState: HomeUiState,
    private val onHomeEvent: (HomeUiEvent) -> Unit,
    private val viewModel: HomeViewModel,
    private val selectedVideoRef: Ref.ObjectRef<HomeCardsContentParams>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : (HomeCardsContentParams) -> Unit {

    override fun invoke(videoDetail: HomeCardsContentParams) {
        // A null id or title is logged as an empty string, so the click event is still sent before
        // any routing.
        val videoId = videoDetail.videoID.orEmpty()
        val title = videoDetail.title.orEmpty()
        MyAarpAnalytics.curatedVideoCardClick(videoId, title)

        if (videoDetail.memberOnly.toBoolean()) {
            // A null membershipCardUi fails both checks and falls through to the membership card
            // sheet, as does a status that is neither member nor non-member.
            if (uiState.membershipCardUi?.isMember() == true) {
                viewModel.executeIfInternetAvailable(
                    VideoLaunchAction(selectedVideoRef, videoDetail, launcher, context)
                )
            } else if (uiState.membershipCardUi?.isNonMember() == true) {
                onHomeEvent(HomeUiEvent.ShowJoinNowBottomSheet)
            } else {
                onHomeEvent(HomeUiEvent.ShowMembershipCardBottomSheet)
            }
        } else {
            // Videos that are not member-only skip the membership check and launch the same way as
            // for members.
            viewModel.executeIfInternetAvailable(
                VideoLaunchAction(selectedVideoRef, videoDetail, launcher, context)
            )
        }
    }
}
