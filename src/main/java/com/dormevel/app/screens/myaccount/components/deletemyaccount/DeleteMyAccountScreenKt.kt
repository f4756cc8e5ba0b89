@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.myaccount.components.deletemyaccount

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * This value is both the button label and the number passed to the dialer, so the two always
 * match.
 */
const val DELETE_MY_ACCOUNT_PHONE_NUMBER = "1-800-555-0199"
@Composable
fun DeleteMyAccountScreen(
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    val topAppBarState = rememberTopAppBarState()
    // The top bar collapses as the list scrolls only because the Scaffold modifier below attaches
    // this behavior's nested scroll connection.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AarpTopBar(
                title = stringResource(R.string.toolbar_title_delete_my_account),
                onBackClick = onBackClick,
                backgroundColor = AarpTheme.color.primaryWhite,
                navigationIconColor = AarpTheme.color.primaryDeepInk,
                titleColor = AarpTheme.color.primaryDeepInk,
                showNavigationIcon = true,
            )
        },
        content = { paddings ->
            val listContent: LazyListScope.() -> Unit = remember(context) { {
                // This runs inside a lambda remembered per context, so LazyColumn gets the same
                // content instance across recompositions until the context changes.
                listItem(context)
            } }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .background(AarpTheme.color.primaryWhite)
                    .padding(horizontal = AarpTheme.spacing.spacing24),
                content = listContent
            )
        }
    )
}

private fun LazyListScope.listItem(context: Context) {
    // All content sits in one lazy item, so the whole block is composed together rather than row
    // by row.
    item {
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing28))
        Text(
            text = stringResource(id = R.string.delete_my_account_title),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.title3Black
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
        Text(
            text = stringResource(id = R.string.delete_my_account_description),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.body
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing28))

        Text(
            text = stringResource(id = R.string.reach_us_by_phone),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.bodyLarge
        )
        Text(
            text = stringResource(id = R.string.delete_my_account_timings),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing28))

        // Remembered per context so the button keeps the same onClick instance across
        // recompositions.
        val dialPhoneNumber = remember(context) { { dialDeleteAccountPhone(context) } }
        AarpOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = DELETE_MY_ACCOUNT_PHONE_NUMBER,
            borderWidth = AarpTheme.spacing.spacing2,
            onClick = dialPhoneNumber
        )
    }
}

/**
 * The number comes from the shared constant, so changing that constant changes both the label and
 * the dialed number.
 */
private fun dialDeleteAccountPhone(context: Context) {
    context.actionDial(DELETE_MY_ACCOUNT_PHONE_NUMBER)
}
