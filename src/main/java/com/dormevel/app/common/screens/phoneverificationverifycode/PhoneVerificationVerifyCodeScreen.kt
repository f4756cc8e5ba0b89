/*
 * Shows the code-entry step of phone verification: a looping animation, a six-character code
 * field, a submit button, and links to resend the code or use a different number, with an alert
 * dialog drawn on top when requested. The screen reads PhoneVerificationVerifyCodeViewModel's
 * uiState for the masked number, the error text and the dialog message. It sends typing, submit
 * and resend to the view model as PhoneVerificationVerifyCodeUiEvent values. It listens to the
 * view model's eventFlow and either calls the caller's callbacks or opens the dialog. A single
 * LaunchedEffect initializes the view model with the phone number before it starts collecting
 * events.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AlertDescriptionText
import com.dormevel.app.common.designsystem.components.CodeInputTextField
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.register.RegistrationScreenTestTag
import kotlinx.coroutines.flow.collectLatest

/**
 * Each callback defaults to a no-op, so callers wire only what they need. phoneNumber is read
 * once, on first composition, so a later change does not initialize the view model again.
 */
@Composable
fun PhoneVerificationVerifyCodeScreen(
    model: PhoneVerificationVerifyCodeViewModel = hiltViewModel(),
    onSubmit: () -> Unit = {},
    onResend: () -> Unit = {},
    onDifferentNumber: () -> Unit = {},
    onCodeChange: (String) -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onEmpty: () -> Unit = {},
    onBack: () -> Unit = {},
    phoneNumber: String = "0000000000"
) {
    val focusManager = LocalFocusManager.current
    // Recomposes whenever the view model emits a new UI state; maskedNumber, both error strings
    // and dialogMessage are read from here.
    val state by model.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // remember has no keys, so state.code is copied only on first composition. After that, the
    // field shows this local copy, which changes only through onValueChange below.
    var code by remember { mutableStateOf(state.code) }
    var showDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, the effect runs once each time the screen enters composition. initialize runs
    // before collection starts, and collection is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.initialize(phoneNumber)
        // Each branch maps one event to one callback or to opening the dialog. For ShowLoader, a
        // true isLoaderVisible calls onDismissDialog and false calls onBack.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is PhoneVerificationVerifyCodeEvent.ShowLoader -> if (event.isLoaderVisible) onDismissDialog() else onBack()
                is PhoneVerificationVerifyCodeEvent.CodeVerificationSuccess -> onCodeChange(event.phoneNumber)
                // Only sets the flag. The dialog shows whatever state.dialogMessage holds when it
                // composes.
                PhoneVerificationVerifyCodeEvent.ShowDialog -> showDialog = true
                PhoneVerificationVerifyCodeEvent.CodeVerificationFailure -> onEmpty()
            }
        }
    }

    val theme = AarpTheme
    val animationSpec: LottieCompositionSpec =
        LottieCompositionSpec.RawRes(R.raw.phone_verification)
    // The composition loads asynchronously and is null until ready, so the animation area draws
    // nothing at first.
    val composition by rememberLottieComposition(animationSpec)
    // verticalScroll keeps all content reachable on short screens. imePadding shrinks the area by
    // the keyboard height, so the field and button can be scrolled above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IterateForever loops the animation while the screen is shown. FillBounds stretches it to
        // the full width without keeping its aspect ratio.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = theme.spacing.spacing28,
                    top = theme.spacing.spacing40,
                    end = theme.spacing.spacing28,
                    bottom = theme.spacing.spacing16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.enter_your_code),
                color = theme.color.primaryDeepInk,
                textAlign = TextAlign.Center,
                style = theme.typography.title1Bold,
            )
            Spacer(modifier = Modifier.height(theme.spacing.spacing16))
            // state.maskedNumber is passed as the format argument of the description string.
            Text(
                text = stringResource(R.string.phone_verification_verify_code_screen_desc, state.maskedNumber),
                color = theme.color.primaryPebble,
                textAlign = TextAlign.Center,
                style = theme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(theme.spacing.spacing36))
            val displayCode = code
            // The field shows as an error when either string is non-empty. Once the view model
            // clears both, it returns to normal.
            val isError = state.errorMessage.isNotEmpty() || state.errorStatement.isNotEmpty()
            // Input longer than 6 characters is dropped whole, not truncated. For example, pasting
            // a 7-character value leaves the previous code in place. Accepted text updates local
            // state and is sent to the view model as CodeChange.
            CodeInputTextField(
                length = 6,
                code = displayCode,
                isError = isError,
                statement = state.errorStatement,
                errorMessage = state.errorMessage,
                onValueChange = {
                    if (it.length <= 6) {
                        code = it
                        model.onEvent(PhoneVerificationVerifyCodeUiEvent.CodeChange(code = it))
                    }
                },
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        model.onEvent(PhoneVerificationVerifyCodeUiEvent.Submit)
                    }
                )
            )
            Spacer(modifier = Modifier.height(theme.spacing.spacing16))

            // Clears focus, calls the caller's onSubmit, then sends Submit to the view model. The
            // keyboard's Done action sends Submit without calling onSubmit.
            AarpPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.btn_submit_code),
                onClick = {
                    focusManager.clearFocus()
                    onSubmit()
                    model.onEvent(PhoneVerificationVerifyCodeUiEvent.Submit)
                }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = theme.spacing.spacing36),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(theme.spacing.spacing16))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.didnt_get_a_code),
                        style = theme.typography.bodyLarge.copy(
                            color = theme.color.primaryPebble,
                            fontWeight = FontWeight.W400
                        )
                    )
                    Text(
                        text = stringResource(R.string.resend),
                        color = theme.color.linksAccessibleBlue,
                        style = theme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.W700
                        ),
                        modifier = Modifier.clickable {
                            // onResend runs before the view model receives ResendVerificationCode,
                            // so it runs whatever the view model then does.
                            onResend()
                            model.onEvent(PhoneVerificationVerifyCodeUiEvent.ResendVerificationCode)
                        }
                    )
                }
                Spacer(modifier = Modifier.height(theme.spacing.spacing16))
                // This link only calls onDifferentNumber and sends nothing to the view model.
                Text(
                    text = stringResource(R.string.enter_a_different_phone_number),
                    color = theme.color.linksAccessibleBlue,
                    style = theme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.W700
                    ),
                    modifier = Modifier.clickable(onClick = onDifferentNumber)
                )
            }
        }
    }
    // Dismissing or confirming clears the local flag, which removes the dialog; a later ShowDialog
    // event opens it again.
    if (showDialog) {
        AarpAlertDialog(
            text = {
                AlertDescriptionText(
                    text = state.dialogMessage,
                    descriptionTag = RegistrationScreenTestTag.Dialog.ALERT_DIALOG
                )
            },
            onDismissRequest = { showDialog = false },
            confirmText = stringResource(R.string.dialog_btn_ok),
            onConfirm = { showDialog = false },
            isVisible = showDialog
        )
    }
}
