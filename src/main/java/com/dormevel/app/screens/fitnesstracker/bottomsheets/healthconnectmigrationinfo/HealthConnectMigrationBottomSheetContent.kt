/*
 * Builds the body of an informational bottom sheet as one scrollable, horizontally centered
 * column: an icon, a centered title and description, then two full-width action buttons, with
 * theme spacing between them. The composable keeps no state of its own; both button taps are
 * handed straight to the caller's callbacks, so what happens next is decided outside this file.
 */
package com.dormevel.app.screens.fitnesstracker.bottomsheets.healthconnectmigrationinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.HealthConnectIcon

/**
 * Stateless: every click of a button calls its callback once and does nothing else, so the caller
 * must dismiss the sheet or navigate.
 */
@Composable
fun HealthConnectMigrationBottomSheetContent(
    onLearnMoreBtnClick: () -> Unit,
    onSwitchSyncBtnClick: () -> Unit,
) {
    // Because of wrapContentHeight, the column is only as tall as its content. verticalScroll lets
    // that content scroll when the sheet has less height than it needs. The background comes
    // before padding, so the white fill also covers the horizontal padding area.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = AarpTheme.color.primaryWhite)
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        HealthConnectIcon(false)

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        Text(
            text = stringResource(R.string.health_connect_migration_info_bottomsheet_title),
            style = AarpTheme.typography.title1Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        Text(
            text = stringResource(R.string.health_connect_migration_info_bottomsheet_desc),
            style = AarpTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        // This is the secondary action. It uses the outline style so that it ranks below the
        // primary button placed beneath it.
        AarpOutlineButton(
            text = stringResource(R.string.btn_learn_more),
            onClick = { onLearnMoreBtnClick() },
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

        AarpPrimaryButton(
            text = stringResource(R.string.btn_switch_sync),
            onClick = { onSwitchSyncBtnClick() },
            modifier = Modifier.fillMaxWidth(),
        )

        // The larger bottom spacer leaves more room under the primary button than the spacing
        // between the other items.
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))
    }
}
