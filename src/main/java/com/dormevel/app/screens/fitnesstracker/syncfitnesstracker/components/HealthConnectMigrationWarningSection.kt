/*
 * Shows an "important update" notice about moving fitness syncing to Health Connect. It renders an
 * uppercase red label, a bold headline, a description and a tappable arrow link. The link passes a
 * full help URL and a toolbar title to the caller's navigation callback.
 */
@file:JvmName("HealthConnectMigrationWarningSectionKt")

package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme

import java.util.Locale

/**
 * Each tap calls the callback with a full URL, this screen's toolbar title, and true for
 * useFullUrl, so the callback must accept absolute URLs.
 */
@Composable
fun HealthConnectMigrationWarningSection(
    navigateToWebViewScreen: (
        urlPathOrFull: String,
        topAppBarTitle: String?,
        useFullUrl: Boolean
    ) -> Unit
) {
    // This is resolved here rather than inside onClick because stringResource is composable and
    // cannot be called from the click lambda.
    val learnHowToSwitchTopAppBarTitle =
        stringResource(R.string.toolbar_title_sync_your_fitness_tracker)

    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer provides the gap above the block, while spacedBy sets the gaps between the
        // inner items.
        Spacer(
            modifier = Modifier.height(AarpTheme.spacing.spacing24)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing4),
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.ROOT keeps the uppercasing the same on every device locale, so Turkish rules,
            // for example, cannot change letters such as "i".
            Text(
                text = stringResource(R.string.important_update).uppercase(Locale.ROOT),
                color = AarpTheme.color.primaryAarpRed,
                style = AarpTheme.typography.subHeadlineBold
            )
            Text(
                text = stringResource(R.string.migrate_to_health_connect_warning_title),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.W700),
            )
            Text(
                text = stringResource(R.string.migrate_to_health_connect_warning_desc),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.body
            )
            TextWithTrailingArrow(
                text = stringResource(R.string.learn_how_to_switch),
                onClick = {
                    navigateToWebViewScreen(
                        "https://help.example/s/article/switch-fitness-tracker-sync",
                        learnHowToSwitchTopAppBarTitle,
                        true
                    )
                }
            )
        }
    }
}
