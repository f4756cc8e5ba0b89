/*
 * Lists person records from the view model's UI state as radio rows, remembers which one the user
 * picks, and on Continue hands the picked person id to the view model's userTransfer. The
 * selection lives in local remembered state as a SelectedItem built from a record's id and first
 * name, and the Continue button stays disabled while that id is empty. The transfer's outcome
 * comes back through eventFlow, which is collected in an effect and mapped to the success or error
 * navigation callback. While uiState.isLoading is true, a full-screen progress overlay is drawn
 * above the whole scaffold.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.membership.dto.Records
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ConnectYourMideToScreen(
    model: ConnectYourMideToViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToMembershipConnectSuccessScreen: () -> Unit,
    navigateToMembershipConnectErrorScreen: () -> Unit
) {
    // Reading value here subscribes this composable to the state, so each new uiState emitted by
    // the view model recomposes the screen.
    val uiState = model.uiState.collectAsState().value
    // The initial selection has an empty id, so nothing needs to be picked up front and the
    // Continue button starts disabled.
    val selectedItem = remember { mutableStateOf(SelectedItem("", "")) }
    // Remembered so the same lambda instance survives recompositions. It compares with ==, so
    // whether a row shows as selected depends on SelectedItem's equality.
    val isSelectedItem: (SelectedItem) -> Boolean = remember {
        { it == selectedItem.value }
    }
    val selectItem: (SelectedItem) -> Unit = remember {
        { selectedItem.value = it }
    }
    val topAppBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state = topAppBarState)

    // The Unit key starts this collector once when the screen enters composition and keeps it
    // running until the screen leaves. collectLatest cancels work on an older event if a newer one
    // arrives, but both branches only call a navigation callback.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                ConnectYourMideToEvent.Success -> {
                    navigateToMembershipConnectSuccessScreen()
                }

                ConnectYourMideToEvent.Failure -> {
                    navigateToMembershipConnectErrorScreen()
                }
            }
        }
    }

    // Remembered so OnPageAppearAnalytics receives a stable lambda rather than a new one on each
    // recomposition.
    val onPageAppear: () -> Unit = remember {
        { MembershipCardAnalytics.connectYourMembershipSelectMember() }
    }
    OnPageAppearAnalytics(onPageAppear)

    Box {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                AarpMediumTopBar(
                    title = stringResource(com.dormevel.app.R.string.toolbar_string_membership_verification),
                    scrollBehavior = scrollBehavior,
                    onBackClick = onBackClick,
                    testTag = TestTagUtils.NavigationBar.createTitleTestTag(
                        stringResource(com.dormevel.app.R.string.toolbar_string_membership_verification)
                    )
                )
            }
        ) {
            // The order of modifiers matters. Red is painted before the scaffold padding and the
            // clip, so it shows in the padded area and behind the rounded top corners. The white
            // background comes after the clip, so it forms a card with rounded top corners over
            // the red.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AarpTheme.color.primaryAarpRed)
                    .padding(it)
                    .clip(
                        RoundedCornerShape(
                            topStart = AarpTheme.spacing.spacing24,
                            topEnd = AarpTheme.spacing.spacing24,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(color = AarpTheme.color.primaryWhite)
                    // Exposes test tags as resource ids for UI automation
                    .semantics { testTagsAsResourceId = true }
            ) {
                // weight(1f) makes this column take the height left over after the bottom button.
                // Only this inner column scrolls, so the button stays fixed at the bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = AarpTheme.spacing.spacing24)
                ) {
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    Text(
                        text = stringResource(com.dormevel.app.R.string.member_verification_instruction),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.bodyLarge,
                        modifier = Modifier.testTag(ConnectYourMembershipTestTag.Text.FOLLOWING_MEMBERS_MSG)
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    Text(
                        text = stringResource(com.dormevel.app.R.string.membership_selection),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
                        modifier = Modifier.testTag(ConnectYourMembershipTestTag.Text.SELECT_YOUR_MEMBER_MSG)
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    Column(
                        modifier = Modifier
                            .padding(start = AarpTheme.spacing.spacing16)
                    ) {
                        // When personRecords is null, no rows are drawn, and the button stays
                        // disabled because no id can be selected. Each row builds its SelectedItem
                        // with the same orEmpty conversion that selectRecord uses, so the
                        // comparison matches the stored selection.
                        uiState.personRecords?.forEach { records ->
                            val isSelected = isSelectedItem(
                                SelectedItem(
                                    records.personId.orEmpty(),
                                    records.firstName.orEmpty()
                                )
                            )
                            // The whole row is selectable and calls the same selectRecord as the
                            // radio button, so tapping the name selects the record too.
                            Row(
                                modifier = Modifier.testTag(TestTagUtils.Radio.createRadioTestTag(records.firstName.orEmpty()))
                                    .selectable(selected = isSelected, onClick = { selectRecord(selectItem, records) }),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RadioButton(
                                    selected = isSelected,
                                    onClick = remember(records) {
                                        {
                                            selectRecord(selectItem, records)
                                        }
                                    }
                                )
                                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
                                Text(
                                    text = records.firstName.orEmpty(),
                                    color = AarpTheme.color.primaryDeepInk,
                                    style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold)
                                )
                            }
                        }
                    }
                }

                // enabled reads selectedItem.value during composition, so picking a record with a
                // non-empty id recomposes the button into its enabled state.
                BottomStickyPrimaryButton(
                    enabled = selectedItem.value.personId.isNotEmpty(),
                    text = stringResource(R.string.btn_continue),
                    onClick = remember(model) {
                        {
                            // The MutableState itself is passed, not its value. The click
                            // therefore reads the selection current at click time, even though
                            // this lambda is remembered only against model.
                            transferSelectedMember(model, selectedItem)
                        }
                    }
                )
            }
        }

        // Placed after the Scaffold in the same Box, so the overlay is drawn on top and covers the
        // list and the button while loading.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}

/**
 * Turns a record's null id or name into an empty string before storing it. For example, a record
 * with personId "42" and a null firstName is stored as ("42", "").
 */
private inline fun selectRecord(
    selectItem: (SelectedItem) -> Unit,
    records: Records
) {
    selectItem(
        SelectedItem(
            records.personId.orEmpty(),
            records.firstName.orEmpty()
        )
    )
}

/**
 * Only the person id goes to userTransfer. The first name kept in SelectedItem is used for nothing
 * beyond the equality check that marks a row as selected.
 */
private inline fun transferSelectedMember(
    model: ConnectYourMideToViewModel,
    selectedItem: MutableState<SelectedItem>
) {
    model.userTransfer(selectedItem.value.personId)
}
