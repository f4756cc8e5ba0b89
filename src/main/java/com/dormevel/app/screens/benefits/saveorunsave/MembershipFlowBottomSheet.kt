@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.benefits.saveorunsave

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.screens.benefitsdetails.components.RenewBottomSheetContent
import com.dormevel.app.screens.myaccount.components.JoinNowBottomSheetContent

/**
 * [MembershipFlowBottomSheet] handles the membership flow for non-members or
 * members with expired memberships.  [MembershipFlowBottomSheet] wraps a [JoinNowBottomSheetContent]
 * and [RenewBottomSheetContent] within a [AarpBottomSheet] and coordinates the interaction between them.
 *
 * To be opened, [showJoinNow] and [showRenew] state values should be changed from false to true accordingly.
 *
 * Upon dismissal of an [AarpBottomSheet], the corresponding [onJoinNowDismissRequest] or [onRenewDismissRequest] is invoked.
 *
 * When user clicks a button in [JoinNowBottomSheetContent] or [RenewBottomSheetContent], the corresponding
 * dismiss request is invoked first, then the provided onClick function is called.
 */
@Composable
fun MembershipFlowBottomSheet(
  pageName: String,
  showJoinNow: Boolean,
  onJoinNowDismissRequest: () -> Unit,
  onJoinNowBtnClick: () -> Unit,
  onAlreadyMemberBtnClick: () -> Unit,
  showRenew: Boolean,
  onRenewDismissRequest: () -> Unit,
  onRenewBtnClick: () -> Unit
) {
  // Each sheet is driven only by its own flag, so nothing here keeps them exclusive; if the caller
  // sets both to true, both sheets open at once.
  AarpBottomSheet(
    openSheet = showJoinNow,
    onDismissRequest = onJoinNowDismissRequest,
    content = {
      JoinNowBottomSheetContent(
        pageName = pageName,
        onJoinNowBtnClick = {
          onJoinNowDismissRequest()
          onJoinNowBtnClick()
        },
        onAlreadyMemberBtnClick = {
          onJoinNowDismissRequest()
          onAlreadyMemberBtnClick()
        }
      )
    }
  )

  // Only one action is wrapped here, and it goes through onRenewDismissRequest just as the join
  // actions do. Both sheets receive the same pageName.
  AarpBottomSheet(
    openSheet = showRenew,
    onDismissRequest = onRenewDismissRequest,
    content = {
      RenewBottomSheetContent(
        pageName = pageName,
        onRenewBtnClick = {
          onRenewDismissRequest()
          onRenewBtnClick()
        }
      )
    }
  )
}
