@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpTextField
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.TextFieldErrorStatement
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics.connectYourMembership
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag.Text.ENTER_YOUR_MEMBERSHIP_NUMBER_TITLE
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag.Text.NOT_YET_A_MEMBER
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag.TextField.CONNECT_YOUR_MEMBERSHIP_ERROR_STATEMENT
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipTestTag.TextField.ZIP_CODE_HELPER
import com.dormevel.app.common.designsystem.components.spacing4Height
import com.dormevel.app.common.designsystem.components.spacing8Height
import com.dormevel.app.common.designsystem.components.spacing16Height
import com.dormevel.app.common.designsystem.components.spacing24Height
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ConnectYourMembershipScreen(
    model: ConnectYourMembershipViewModel = hiltViewModel(),
    navigateToMembershipSuccessScreen: () -> Unit,
    navigateToMembershipTermsScreen: () -> Unit,
    navigateToMembershipConnectErrorScreen: () -> Unit,
    navigateToMembershipConnectVerificationScreen: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Every uiState emission recomposes the screen. This includes the loading flag, the field
    // values and showZipCode.
    val state by model.uiState.collectAsState()
    val focusManager = LocalFocusManager.current

    OnPageAppearAnalytics { connectYourMembership() }

    // Keyed on Unit so collection starts once when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels a still-running handler when a newer event
    // arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest {
            when (it) {
                is ConnectYourMembershipEvent.Success -> {
                    navigateToMembershipSuccessScreen.invoke()
                }

                is ConnectYourMembershipEvent.Failure -> {
                    navigateToMembershipConnectErrorScreen.invoke()
                }

                is ConnectYourMembershipEvent.Select -> {
                    // The verification route takes a String, so the selected membership is passed
                    // as JSON. The receiving screen has to parse it back with a matching Gson
                    // setup.
                    val userPririVex = GsonUtils.gsonInstance
                        .toJson(it.userPririVex)
                    navigateToMembershipConnectVerificationScreen.invoke(userPririVex)
                }
            }
        }
    }

    // Text field callbacks go through this mapping so every edit reaches the model as a typed UI
    // event. The screen renders whatever uiState the model emits back.
    val onUiEvent: (ConnectYourMembershipUiEvent) -> Unit = {
        when (it) {
            is ConnectYourMembershipUiEvent.ZipCodeChanged -> model.onZipCodeChanged(it.zipCode)
            is ConnectYourMembershipUiEvent.MemberNumberChanged -> model.onMemberNumberChanged(it.memberNumber)
        }
    }

    val topAppBarState = rememberTopAppBarState()
    // Connected to the Scaffold through nestedScroll, so the medium top bar collapses as the
    // content column scrolls up and expands again only at the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    // The Box exists only so the loading overlay can be layered over the Scaffold.
    Box {
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .semantics(mergeDescendants = false) {
                    // Exposes testTag values as resource ids, so UI automation tools outside
                    // Compose can find these elements.
                    testTagsAsResourceId = true
                },
            topBar = {
                val label = stringResource(id = R.string.toolbar_title_connect_your_membership)
                AarpMediumTopBar(
                    title = label,
                    scrollBehavior = scrollBehavior,
                    onBackClick = onBackClick,
                    tag = TestTagUtils.NavigationBar.createTitleTestTag(label)
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AarpTheme.color.primaryAarpRed)
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = AarpTheme.spacing.spacing24,
                            topEnd = AarpTheme.spacing.spacing24
                        )
                    )
                    .background(color = AarpTheme.color.primaryWhite)
                    .pointerInput(Unit) {
                        // A tap on any empty part of the content clears focus, which also hides
                        // the soft keyboard.
                        detectTapGestures(onTap = {
                            focusManager.clearFocus()
                        })
                    }
            ) {
                // Holds the scrolling form content. The Continue button follows it inside the same
                // outer column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.spacing24Height())
                    Text(
                        text = stringResource(id = R.string.enter_member_number),
                        modifier = Modifier.testTag(ENTER_YOUR_MEMBERSHIP_NUMBER_TITLE),
                        style = AarpTheme.typography.bodyLarge,
                        color = AarpTheme.color.primaryDeepInk
                    )
                    Spacer(modifier = Modifier.spacing24Height())
                    // Uses the same showZipCode flag as the ZIP field below, so the error
                    // statement and the ZIP input appear and disappear together.
                    AnimatedVisibility(visible = state.showZipCode) {
                        TextFieldErrorStatement(
                            tag = CONNECT_YOUR_MEMBERSHIP_ERROR_STATEMENT,
                            message = state.connectYourMembershipErrorStatement
                        )
                    }
                    Spacer(modifier = Modifier.spacing8Height())
                    // Truncation happens before the event reaches the model, so pasted text longer
                    // than the limit is cut rather than rejected. KeyboardType.Number only chooses
                    // the keyboard and does not filter out non-digit characters.
                    AarpTextField(
                        text = state.memberNumber,
                        label = stringResource(id = R.string.member_number),
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        onValueChanged = {
                            // Member numbers are limited to 10 characters
                            onUiEvent(ConnectYourMembershipUiEvent.MemberNumberChanged(it.take(10)))
                        }
                    )
                    Spacer(modifier = Modifier.spacing16Height())

                    // The ZIP field, its helper text and the trailing spacer are animated as one
                    // block. The layout below shifts by their combined height when showZipCode
                    // changes.
                    AnimatedVisibility(visible = state.showZipCode) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AarpTextField(
                                text = state.zipCode,
                                label = stringResource(id = R.string.zip_postal_code),
                                imeAction = ImeAction.Done,
                                keyboardType = KeyboardType.Number,
                                onValueChanged = {
                                    // ZIP codes are limited to 5 characters
                                    onUiEvent(ConnectYourMembershipUiEvent.ZipCodeChanged(it.take(5)))
                                }
                            )
                            Spacer(modifier = Modifier.spacing4Height())

                            Text(
                                text = stringResource(id = R.string.zipcode_helper_text),
                                style = AarpTheme.typography.subHeadline,
                                color = AarpTheme.color.primaryPebble,
                                modifier = Modifier
                                    .padding(horizontal = AarpTheme.spacing.spacing16)
                                    .testTag(tag = ZIP_CODE_HELPER)
                            )
                            Spacer(modifier = Modifier.spacing24Height())
                        }
                    }

                    Text(
                        text = stringResource(id = R.string.not_yet_member),
                        modifier = Modifier.testTag(NOT_YET_A_MEMBER),
                        style = AarpTheme.typography.subHeadlineBold,
                        color = AarpTheme.color.primaryDeepInk
                    )
                    Spacer(modifier = Modifier.spacing4Height())
                    TextWithTrailingArrow(
                        text = stringResource(id = R.string.join_now),
                        onClick = {
                            navigateToMembershipTermsScreen.invoke()
                        })
                }
                // Reads state at click time, so the submitted values are the ones currently shown.
                // The ZIP analytics event fires only when the ZIP field is visible. The current
                // zipCode is still passed when the field is hidden. Focus is cleared first so the
                // keyboard closes before loading starts.
                BottomStickyPrimaryButton(
                    onClick = {
                        if (state.showZipCode) MembershipCardAnalytics.connectYourMembershipEnterZip()
                        focusManager.clearFocus()
                        model.connectYourMembership(state.memberNumber, state.zipCode)
                    },
                    title = stringResource(id = R.string.btn_continue),
                    isEnabled = model.isContinueButtonEnabled(state.memberNumber, state.zipCode),
                )
            }
        }

        // Drawn after the Scaffold inside the same Box, so the overlay sits on top of everything,
        // including the top bar, while a request is in flight.
        if (state.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}
