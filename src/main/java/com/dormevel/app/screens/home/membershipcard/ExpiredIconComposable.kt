package com.dormevel.app.screens.home.membershipcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpIcon

// Icon shown for an expired membership card.
internal val expiredIcon: @Composable () -> Unit = {
    AarpIcon.DrawableResourceImage(R.drawable.ic_expired)(
        modifier = Modifier.testTag(MembershipCardTestTag.Image.EXPIRED_IMG)
    )
}
