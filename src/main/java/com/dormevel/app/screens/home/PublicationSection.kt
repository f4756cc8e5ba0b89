/*
 * Builds a publications section as a column with a full-size publications web view at the bottom.
 * Members-only content also gets a padded title header and a lock/unlock block above the web view.
 * The web view's navigation requests go to the caller's lambdas, so these composables never
 * navigate on their own.
 */
package com.dormevel.app.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dormevel.app.common.designsystem.components.SectionTitleComponent
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.myaarp.MembersOnlyLockUnlock
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.publications.PublicationsWebView

import java.util.Locale

import kotlin.Unit

@Composable
fun PublicationSection(
    title: String?,
    subtitle: String?,
    isMembersOnly: Boolean,
    membersOnlyTerms: String? = null,
    navigateToMembershipTermsScreen: (type: PurchaseType) -> Unit,
    navigateToPublicationDetailsScreen: (url: String, title: String) -> Unit
) {
    val isAuthenticated = rememberSaveable { mutableStateOf(true) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Title and subtitle are only shown on this branch. When isMembersOnly is false, only the
        // web view is drawn.
        if (isMembersOnly) {
            PublicationHeader(title, subtitle)
            // membersOnlyTerms defaults to null and is passed through as is. Padding is 24 on each
            // side and 16 below, with no top padding, because the header above already adds 8 at
            // its bottom.
            MembersOnlyLockUnlock(
                membersOnlyTerms,
                modifier = Modifier.padding(
                    start = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing16
                ),
            )
        }

        PublicationsWebView(
            modifier = Modifier.fillMaxSize(),
            onLoadingChanged = { isAuthenticated.value = it },
            navigateToMembershipTermsScreen = { navigateToMembershipTermsScreen(it) },
            navigateToPublicationDetailsScreen = { navigateToPublicationDetailsScreen(it, "MAGAZINE".lowercase(Locale.ROOT)) }
        )
    }

}

/**
 * Uses 24 padding on the start, top and end and 8 on the bottom. A null title or subtitle goes
 * straight to SectionTitleComponent.
 */
@Composable
fun PublicationHeader(title: String?, subtitle: String?) {
    SectionTitleComponent(
        modifier = Modifier.padding(
            start = AarpTheme.spacing.spacing24,
            top = AarpTheme.spacing.spacing24,
            end = AarpTheme.spacing.spacing24,
            bottom = AarpTheme.spacing.spacing8
        ),
        title = title,
        subtitle = subtitle
    )
}
