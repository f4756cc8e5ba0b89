@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.evlafen.resetpassword

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.ValidateEmail
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.AarpTextField
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.evlafen.EvlaFenAnalytics
import com.dormevel.app.screens.evlafen.components.ResetPasswordScreenTestTag

import kotlinx.coroutines.flow.collectLatest

@Composable
fun OktaResetPasswordBodySection(onResetPasswordTextClick: () -> Unit) {
    // Shared by pushStringAnnotation and getStringAnnotations; both must use the same value.
    val tag = "clickTextTag"
    val annotatedText = buildAnnotatedString {
            append("Your account has been locked after too many incorrect login attempts.")
            append("\n\n")
            append("Please ")
            // The annotation covers exactly the styled span up to pop(), so only taps on "reset
            // your password" find it. The tag must match the one used in onClick.
            pushStringAnnotation(tag = tag, "reset your password")
            withStyle(
                style = SpanStyle(
                    color = AarpTheme.color.primaryDeepInk,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append("reset your password")
            }
            // Closes the annotation opened by pushStringAnnotation; without it the trailing text
            // would also be clickable.
            pop()
            append(" or try again later.")
        }

        ClickableText(
            style = AarpTheme.typography.bodyLarge.copy(
                color = AarpTheme.color.primaryDeepInk,
                fontWeight = FontWeight.Bold
            ), modifier = Modifier
                .padding(vertical = AarpTheme.spacing.spacing24)
                .testTag(ResetPasswordScreenTestTag.Text.OKTA_ERROR_MSG),
            text = annotatedText,
            onClick = { offset ->
                // Only react to taps on the annotated "reset your password" span
                annotatedText.getStringAnnotations(tag = tag, start = offset, end = offset)
                    .firstOrNull()?.let { onResetPasswordTextClick() }
            }
        )

}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ResetPasswordScreen(
    model: ResetPasswordViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToPhoneNumberModeResetPasswordScreen: (String, String) -> Unit,
    navigateToEmailModeResetPasswordScreen: (String, Boolean) -> Unit
) {
    OnPageAppearAnalytics { EvlaFenAnalytics.trackScreen() }
    // Reading .value during composition makes each new uiState emission recompose this function.
    val state = model.uiState.collectAsState().value

    // Seeded from state.email only on first composition; later changes to state.email do not
    // overwrite it. Each edit updates this local copy and also sends EmailChanged, so the field
    // stays responsive while the model keeps its own copy.
    var emailState by remember {
        mutableStateOf(state.email)
    }

    val focusManager = LocalFocusManager.current

    val topAppBarState = rememberTopAppBarState()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)

    // OKTA_LOCK shows no email field, so the button is always enabled there. Other modes validate
    // the local emailState, not state.email.
    val emailVerification =
            when (state.contentType) {
                ResetPasswordContentType.OKTA_LOCK -> {
                    true
                }
                else -> {
                    val emailVerification = ValidateEmail().execute(emailState)
                    emailVerification.isSuccessful
                }
            }

    // Keyed on Unit, so collection starts once and lasts as long as this screen stays composed.
    // collectLatest cancels unfinished handling of an earlier event when a newer one arrives.
    // Failure events cause no action here.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is ResetPasswordEvent.Failure -> Unit
                is ResetPasswordEvent.ResetPasswordEmailMode -> {
                    navigateToEmailModeResetPasswordScreen(event.email, event.isRegistered)
                }
                is ResetPasswordEvent.ResetPasswordPhoneNumberMode -> {
                    navigateToPhoneNumberModeResetPasswordScreen(
                        event.email,
                        event.phoneNumber
                    )
                }
            }
        }
    }

    Box {
        Scaffold(modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .semantics { testTagsAsResourceId = true }, topBar = {
            AarpMediumTopBar(
                title = stringResource(id = R.string.toolbar_title_password_assistance),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackClick,
                testTag = TestTagUtils.NavigationBar.createTitleTestTag(
                    stringResource(
                        id =
                        R.string.toolbar_title_password_assistance
                    )
                )
            )
        }, content = { innerPadding: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AarpTheme.color.primaryAarpRed)
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = AarpTheme.spacing.spacing24,
                            topEnd = AarpTheme.spacing.spacing24,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(
                        color = AarpTheme.color.primaryWhite

                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                // weight(1F) gives the list the height left over in the Column, which keeps the
                // button below it at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .weight(1F)
                        .padding(horizontal = AarpTheme.spacing.spacing24)
                ) {
                    // All content is one item, so the LazyColumn acts as a scroll container for
                    // this block only.
                    item {
                        when (state.contentType) {
                            ResetPasswordContentType.DEFAULT -> {
                                Text(
                                    modifier = Modifier
                                        .padding(vertical = AarpTheme.spacing.spacing24)
                                        .testTag(
                                            ResetPasswordScreenTestTag.Text.RESET_PASSWORD_INSTRUCTIONS
                                        ),
                                    style = AarpTheme.typography.bodyLarge,
                                    text = stringResource(id = R.string.password_assistance_msg)
                                )

                                AarpTextField(
                                    label = stringResource(id = R.string.email_address),
                                    value = emailState,
                                    imeAction = ImeAction.Done,
                                    keyboardActions = KeyboardActions(onDone = {
                                        focusManager.clearFocus()
                                    }),
                                    onValueChange = { it ->
                                        emailState = it
                                        model.onEvent(ResetPasswordUiEvent.EmailChanged(it))
                                    })
                            }
                            // Same field and behaviour as DEFAULT; only the message and its test
                            // tag differ.
                            ResetPasswordContentType.THREE_INCORRECT_ATTEMPT -> {
                                Text(
                                    modifier = Modifier
                                        .padding(vertical = AarpTheme.spacing.spacing24)
                                        .testTag(
                                            ResetPasswordScreenTestTag.TextField.RESET_PASSWORD_ERROR
                                        ),
                                    style = AarpTheme.typography.bodyLarge,
                                    text = stringResource(id = R.string.three_attempt_msg)
                                )

                                AarpTextField(
                                    label = stringResource(id = R.string.email_address),
                                    value = emailState,
                                    imeAction = ImeAction.Done,
                                    keyboardActions = KeyboardActions(onDone = {
                                        focusManager.clearFocus()
                                    }),
                                    onValueChange = { it ->
                                        emailState = it
                                        model.onEvent(ResetPasswordUiEvent.EmailChanged(it))
                                    })

                            }
                            // No field is shown here, so the reset uses whatever email the model
                            // already holds.
                            ResetPasswordContentType.OKTA_LOCK -> {
                                OktaResetPasswordBodySection(
                                    onResetPasswordTextClick = {
                                        focusManager.clearFocus()
                                        model.resetPassword(state.email)
                                    }
                                )
                            }

                        }
                    }
                }
                // Outside the LazyColumn, so it stays in view while the list content scrolls.
                BottomStickyPrimaryButton(
                    text = stringResource(id = R.string.reset_password),
                    enabled = emailVerification,
                    onClick = {
                        focusManager.clearFocus()
                        model.resetPassword(state.email)
                    }
                )
            }

        })
        // Drawn after the Scaffold inside the Box, so the overlay sits on top of the whole screen
        // while loading.
        if (state.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }

}
