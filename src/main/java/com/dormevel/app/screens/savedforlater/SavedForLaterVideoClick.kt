/*
 * Handles a tap on a saved video. Member-only videos go through a membership gate that opens
 * either the join-now or the member card sheet instead of playing. Any other video logs a watch
 * event and, inside the view model's internet check, launches the video player activity. The
 * tapped video is stored in the shared videoRef before the launch, so code holding the same ref
 * can tell which video was started.
 */
package com.dormevel.app.screens.savedforlater

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.home.getIntentForVideoPlayerActivity
import kotlin.jvm.internal.Ref

internal class SavedForLaterVideoClick(
    private val savedForLaterUiState: SavedForLaterUiState,
    private val onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    private val viewModel: SavedForLaterViewModel,
    private val videoRef: Ref.ObjectRef<HomeCardsContentParams?>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : (HomeCardsContentParams) -> Unit {

    override fun invoke(video: HomeCardsContentParams) {
        // The gate applies when memberOnly reads as true and the user is not confirmed as a
        // member, which includes a null membershipCardUi.
        if (video.memberOnly.toBoolean() && savedForLaterUiState.membershipCardUi?.isMember() != true) {
            // Confirmed non-members get the join-now sheet; an unknown status or a null card falls
            // through to the member card sheet.
            if (savedForLaterUiState.membershipCardUi?.isNonMember() == true) {
                onBenefitDetailsEvent(BenefitDetailsUiEvent.ShowJoinNowBottomSheet)
            } else {
                onBenefitDetailsEvent(BenefitDetailsUiEvent.ShowMemberCardBottomSheet)
            }
            return
        }
        SavedForLaterAnalytics.savedForLaterWatchVideo()
        viewModel.executeIfInternetAvailable {
            // The ref is written before launch so the video is already recorded when the activity
            // starts.
            videoRef.element = video
            launcher.launch(getIntentForVideoPlayerActivity(context, video))
        }
    }
}
