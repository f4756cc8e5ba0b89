@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.evlafen.emailmode

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.core.extensions.openDefaultEmailApp
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpMediumTopBar
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.evlafen.EvlaFenAnalytics
import com.dormevel.app.screens.evlafen.components.PasswordBreachedAlertText
import com.dormevel.app.screens.evlafen.components.ResetPasswordScreenTestTag

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun EmailModeResetPasswordScreen(
    model: EmailModeResetPasswordViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    OnPageAppearAnalytics { EvlaFenAnalytics.trackEmailSentScreen() }
    val context = LocalContext.current
    val uiState by model.uiState.collectAsState()
    // Read only once, because remember has no keys, so the shown address stays fixed even if
    // uiState.email changes later.
    val email by remember { mutableStateOf(uiState.email) }
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val passwordBreached = uiState.isPasswordBreached
    val emailRegistered = uiState.isEmailRegistered
    Scaffold(
        modifier =
        Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .semantics { testTagsAsResourceId = true },
        topBar = {
            AarpMediumTopBar(
                title = stringResource(R.string.toolbar_title_password_assistance),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackClick,
                titleTestTag =
                TestTagUtils.NavigationBar.createTitleTestTag(
                    stringResource(R.string.toolbar_title_password_assistance)
                )
            )
        }
    ) { innerPadding ->
        Box(contentAlignment = Alignment.TopStart) {
            // Modifier order matters: red fills the whole area first, then padding and a clip
            // round the top corners before the white fill. The red shows through at those corners
            // and behind the bar area. imePadding comes last so the content moves up for the
            // keyboard inside the white sheet.
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = AarpTheme.color.primaryAarpRed)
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
                    .background(color = AarpTheme.color.primaryWhite)
                    .imePadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the scrolling text all the height left over, which keeps the
                // bottom button pinned under it however long the text is.
                Column(
                    modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The breach alert shows only for a registered email. An unregistered one
                    // never shows it, whatever isPasswordBreached says.
                    if (passwordBreached && emailRegistered) {
                        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                        PasswordBreachedAlertText()
                    }
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
                    if (emailRegistered) {
                        // This is called from composition, so it runs again on every recomposition
                        // while the email is registered, not just once.
                        model.disableBiometricAuth()
                        RegisterEmailSection(email)
                    } else {
                        NotRegisteredEmailSection(email)
                    }
                }
                if (emailRegistered) {
                    BottomStickyPrimaryButton(
                        text = stringResource(id = R.string.btn_open_email),
                        enabled = true,
                        onClick = { context.openDefaultEmailApp() }
                    )
                } else if (emailRegistered.not()) {
                    BottomStickyPrimaryButton(
                        text = stringResource(id = R.string.btn_done),
                        enabled = true,
                        onClick = { onBackClick() }
                    )
                }
            }
        }
    }
}

@Composable
fun NotRegisteredEmailSection(email: String) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.not_registered_prefix))
        withStyle(SpanStyle(color = AarpTheme.color.primaryDeepInk, fontWeight = FontWeight.Bold)) {
            append(email)
        }
        append(stringResource(R.string.not_registered_suffix))
        // A blank line separates the two paragraphs while keeping them in one Text, so a single
        // test tag covers both.
        append("\n\n")
        append(stringResource(R.string.not_registered_second_paragraph))
    }
    Text(
        modifier =
        Modifier.testTag(
            ResetPasswordScreenTestTag.Text.NOT_REGISTERED_EMAIL_INSTRUCTIONS
        ),
        text = annotatedString,
        style =
        AarpTheme.typography.bodyLarge.copy(
            color = AarpTheme.color.primaryDeepInk
        )
    )
}

@Composable
fun RegisterEmailSection(email: String) {
    val context = LocalContext.current
    // The same string is both the displayed text and the annotation payload, so the dialed number
    // always matches what the user sees.
    val tagPhoneNumber = stringResource(R.string.password_assistance_phone_number)
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.reset_instruction_reminder_prefix))
        withStyle(
            SpanStyle(color = AarpTheme.color.primaryDeepInk, fontWeight = FontWeight.Bold)
        ) {
            append(email)
        }
        append(stringResource(R.string.reset_instruction_reminder_suffix))
        append("\n\n")
        append(stringResource(R.string.password_expiration_notice_prefix))
        // The annotation covers exactly the appended phone number. Taps on that range resolve to
        // NUMBER_TAG.
        pushStringAnnotation(NUMBER_TAG, tagPhoneNumber)
        withStyle(
            SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(tagPhoneNumber)
        }
        // Closes the annotation so the trailing timing text is not part of the tappable range.
        pop()
        append(stringResource(R.string.password_assistance_timing))
    }
    ClickableText(
        modifier =
        Modifier.testTag(
            ResetPasswordScreenTestTag.Text.REGISTERED_EMAIL_INSTRUCTIONS
        ),
        style =
        AarpTheme.typography.bodyLarge.copy(
            color = AarpTheme.color.primaryDeepInk
        ),
        text = annotatedString,
        onClick = { offset ->
            // Dial the phone number when its annotated span is tapped
            annotatedString.getStringAnnotations(NUMBER_TAG, offset, offset)
                .firstOrNull()
                ?.let { context.actionDial(it.item) }
        }
    )
}

/**
 * Both the push and the lookup use this key. If they differ, taps on the number find no annotation
 * and do nothing.
 */
private const val NUMBER_TAG = "numberTag"
