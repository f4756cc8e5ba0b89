/*
 * Builds the registration form as one lazy-list item by emitting composables in order: a login
 * link, a form-level error, name, birth date, postal code, email and password fields, three bottom
 * sheets, and the terms and privacy links. Each text field reads its text from a MutableState
 * owned by the caller. On every edit it writes the new value back to that state and sends a
 * matching RegisterUiEvent to the view model. Validation results come back through uiState, which
 * decides whether a field is flagged and whether its helper caption appears. Sheet visibility is
 * held in Boolean MutableStates that the icon click and the dismiss callbacks set, so the caller
 * owns all form and sheet state. The file-level opt-in allows Material 3 APIs that are marked
 * experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.register

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpEmailFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPasswordFieldWithAutoFill
import com.dormevel.app.common.designsystem.components.AarpTextField
import com.dormevel.app.common.designsystem.components.TextFieldErrorStatement
import com.dormevel.app.common.designsystem.components.TextFieldSuccessStatement
import com.dormevel.app.common.designsystem.components.TextWithTrailingArrow
import com.dormevel.app.common.designsystem.theme.AarpTheme
import spacing.CaptionSpacing
import spacing.FieldSpacing
import spacing.SectionSpacing
import unnamed.AarpDatePicker
import java.util.Locale

/**
 * Registration form rendered as a single item of the register screen's lazy list.
 */
class RegisterScreenItemContent(
    val context: Context,
    val onLoginClick: () -> Unit,
    val uiState: RegisterUiState,
    val viewModel: RegisterViewModel,
    val focusManager: FocusManager,
    val emailHint: String,
    val helperColor: Color,
    val helperStyle: TextStyle,
    val text: String,
    val testTag: String,
    val color: Color,
    val style: TextStyle,
    val onLinkClick: (url: String, title: String) -> Unit,
    val firstNameState: MutableState<String>,
    val lastNameState: MutableState<String>,
    val dateOfBirthState: MutableState<String>,
    val postalCodeState: MutableState<String>,
    val emailState: MutableState<String>,
    val passwordState: MutableState<String>,
    val passwordInfoSheetState: MutableState<Boolean>,
    val registerHelpSheetState: MutableState<Boolean>,
    val registerErrorSheetState: MutableState<Boolean>,
    val registerErrorState: MutableState<RegisterEvent.RegisterError?>
) {
    /**
     * Because invoke is an operator, the caller renders the form by calling the instance itself
     * with the item's LazyItemScope. Each call re-reads every MutableState and uiState, so any
     * change to them recomposes the affected parts.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Spacer(SectionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        Text(
            text = stringResource(R.string.already_registered).uppercase(Locale.ROOT),
            modifier = Modifier.testTag(RegistrationScreenTestTag.Text.ALREADY_REGISTERED),
            style = AarpTheme.typography.bodyBold
        )
        Spacer(CaptionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // The order is analytics event first, then closing the soft keyboard while the screen
        // still exists, then the caller's navigation.
        TextWithTrailingArrow(stringResource(R.string.log_in_to_aarp)) {
            RegisterAnalytics.loginClick()
            dismissKeyboard(context)
            onLoginClick()
        }
        Spacer(SectionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // A null registerErrorMsg is passed as an empty string, so the component always gets a
        // non-null message.
        TextFieldErrorStatement(
            errorMsg = uiState.registerErrorMsg ?: "",
            testTag = RegistrationScreenTestTag.Text.EMAIL_FAILURE_ERROR_MSG
        )
        Spacer(SectionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // The field is flagged when either the message or the statement is non-empty. For example,
        // a null firstNameErrorMsg with a non-empty firstNameErrorStatement still gives isError
        // true. onTextChange writes the state before sending its value, so the event carries the
        // new text. onNext sends the current value again before moving focus down, so the view
        // model sees the field even when the user leaves it unchanged.
        AarpTextField(
            text = firstNameState.value,
            isError = uiState.firstNameErrorMsg.isNotNullOrEmpty() || uiState.firstNameErrorStatement.isNotNullOrEmpty(),
            label = stringResource(R.string.first_name),
            errorMessage = uiState.firstNameErrorMsg ?: "",
            errorStatement = uiState.firstNameErrorStatement ?: "",
            onTextChange = {
                firstNameState.value = it
                viewModel.onEvent(RegisterUiEvent.FirstNameChanged(firstNameState.value))
            },
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(
                onNext = {
                    viewModel.onEvent(RegisterUiEvent.FirstNameChanged(firstNameState.value))
                    focusManager.moveFocus(FocusDirection.Down)
                },
            ),
            keyboardCapitalization = KeyboardCapitalization.Words
        )
        Spacer(FieldSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        AarpTextField(
            text = lastNameState.value,
            isError = uiState.lastNameErrorMsg.isNotNullOrEmpty() || uiState.lastNameErrorStatement.isNotNullOrEmpty(),
            label = stringResource(R.string.last_name),
            errorMessage = uiState.lastNameErrorMsg ?: "",
            errorStatement = uiState.lastNameErrorStatement ?: "",
            onTextChange = {
                lastNameState.value = it
                viewModel.onEvent(RegisterUiEvent.LastNameChanged(it))
            },
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(
                onNext = {
                    viewModel.onEvent(RegisterUiEvent.LastNameChanged(lastNameState.value))
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            keyboardCapitalization = KeyboardCapitalization.Words
        )
        Spacer(FieldSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // Both a picked value and a cancel send DateOfBirthChanged with the value the picker hands
        // back. dateOfBirthState is only read here, never written.
        AarpDatePicker(
            dateOfBirth = dateOfBirthState.value,
            errorMsg = uiState.dateOfBirthErrorMsg ?: "",
            onValueChange = {
                viewModel.onEvent(RegisterUiEvent.DateOfBirthChanged(it))
            },
            onCancelClick = {
                viewModel.onEvent(RegisterUiEvent.DateOfBirthChanged(it))
            }
        )
        Spacer(CaptionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // The helper caption and the date error take turns. While dateOfBirthErrorMsg is
        // non-empty, only the error passed to the picker is shown.
        if (uiState.dateOfBirthErrorMsg.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.birth_date_helper_text),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.subHeadline,
                modifier = Modifier
                    .padding(horizontal = AarpTheme.spacing.spacing16)
                    .testTag(RegistrationScreenTestTag.TextField.HELPER_DESCRIPTION_DATE_OF_BIRTH)
            )
        }
        // This fixed 16-unit gap stays even when the caption above is hidden.
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // The same write-then-send pattern as the name fields applies, but with a numeric keyboard
        // and no capitalization setting.
        AarpTextField(
            text = postalCodeState.value,
            isError = uiState.postalCodeErrorMsg.isNotNullOrEmpty() || uiState.postalCodeErrorStatement.isNotNullOrEmpty(),
            label = stringResource(R.string.zip_postal_code),
            errorMessage = uiState.postalCodeErrorMsg ?: "",
            errorStatement = uiState.postalCodeErrorStatement ?: "",
            onTextChange = {
                postalCodeState.value = it
                viewModel.onEvent(RegisterUiEvent.PostalCodeChanged(it))
            },
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(
                onNext = {
                    viewModel.onEvent(RegisterUiEvent.PostalCodeChanged(postalCodeState.value))
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            keyboardType = KeyboardType.Number,
        )
        Spacer(CaptionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // The caption is shown only when both postal-code messages are null or empty. A non-empty
        // statement alone, such as a null message with a non-empty statement, hides it.
        if (uiState.postalCodeErrorMsg.isNullOrEmpty()
            && uiState.postalCodeErrorStatement.isNullOrEmpty()
        ) {
            Text(
                text = stringResource(R.string.zipcode_helper_text),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.subHeadline,
                modifier = Modifier
                    .padding(horizontal = AarpTheme.spacing.spacing16)
                    .testTag(RegistrationScreenTestTag.TextField.HELPER_DESCRIPTION_ZIP_CODE)
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // isError combines three sources: the field error message, the error statement and
        // emailFailureMsg. On each edit, the new text is sent as EmailChanged, and then
        // updateEmailFailureMsg and showEmailFailureMsg are each called with an empty string.
        AarpEmailFieldWithAutoFill(
            text = emailState.value,
            isError = (uiState.emailErrorMsg.isNotNullOrEmpty()
                    || uiState.emailErrorStatement.isNotNullOrEmpty()
                    || uiState.emailFailureMsg.isNotNullOrEmpty()),
            label = stringResource(R.string.email_address),
            errorMessage = uiState.emailErrorMsg ?: "",
            onTextChange = {
                emailState.value = it
                viewModel.onEvent(RegisterUiEvent.EmailChanged(it))
                viewModel.updateEmailFailureMsg("")
                viewModel.showEmailFailureMsg("")
            },
        )
        Spacer(CaptionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // Only emailErrorMsg and emailFailureMsg decide visibility here; emailErrorStatement does
        // not. This caption takes its color and style from the constructor, while the other
        // helpers use the theme's primaryPebble and subHeadline.
        if (uiState.emailErrorMsg.isNullOrEmpty() && uiState.emailFailureMsg.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.email_helper_text),
                color = helperColor,
                style = helperStyle,
                modifier = Modifier
                    .padding(horizontal = AarpTheme.spacing.spacing16)
                    .testTag(RegistrationScreenTestTag.TextField.HELPER_DESCRIPTION_EMAIL_ADDRESS)
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        // The success and error statements sit above the password row. Each receives an empty
        // string when its uiState value is null.
        TextFieldSuccessStatement(
            confirmationMsg = uiState.passwordConfirmationMsg ?: "",
            testTag = RegistrationScreenTestTag.TextField.PASSWORD_SUCCESS_STATEMENT
        )
        TextFieldErrorStatement(
            errorMsg = uiState.passwordErrorStatement ?: "",
            testTag = RegistrationScreenTestTag.TextField.PASSWORD_ERROR_STATEMENT,
        )
        // The row puts the password field and the assist icon side by side, centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field all the width left after the 8-unit spacer and the icon,
            // so the icon keeps its own size.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                AarpPasswordFieldWithAutoFill(
                    text = passwordState.value,
                    isError = uiState.passwordErrorMsg.isNotNullOrEmpty() || uiState.passwordErrorStatement.isNotNullOrEmpty(),
                    label = stringResource(R.string.password),
                    onTextChange = {
                        passwordState.value = it
                        viewModel.onEvent(RegisterUiEvent.PasswordChanged(it))
                    },
                )
            }
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
            // AarpIcon is invoked as a function with a modifier. Clicking it sets
            // passwordInfoSheetState to true, which makes the password-info sheet below visible.
            val assistIcon: AarpIcon = AarpIcon.DrawableResourceIcon(R.drawable.ic_assist)
            assistIcon(
                Modifier
                    .clickable {
                        passwordInfoSheetState.value = true
                    }
                    .testTag(RegistrationScreenTestTag.Icon.PASSWORD_INFO)
            )
        }
        // The help sheet shows while registerHelpSheetState is true, and dismissing it sets that
        // state to false. Its content receives registerErrorSheetState, so it can change the error
        // sheet's visibility from inside the help sheet.
        AarpBottomSheet(
            visible = registerHelpSheetState.value,
            onDismiss = {
                registerHelpSheetState.value = false
            },
            sheetContent = {
                RegisterHelpSheetContent(registerErrorSheetState)
            }
        )
        // The password-info sheet opens from the assist icon's click and closes by resetting the
        // same state on dismiss.
        AarpBottomSheet(
            visible = passwordInfoSheetState.value,
            onDismiss = {
                passwordInfoSheetState.value = false
            },
            sheetContent = {
                RegisterPasswordInfoScreen()
            }
        )
        // The state value is copied to a local val so that the null check smart-casts it for use
        // inside the sheetContent lambda, which a MutableState property cannot be.
        val registerError = registerErrorState.value
        // The error sheet is composed only while an error object exists. Even then, it is visible
        // only while registerErrorSheetState is true, and dismissing it clears only that flag, not
        // the error.
        if (registerError != null) {
            AarpBottomSheet(
                visible = registerErrorSheetState.value,
                onDismiss = {
                    registerErrorSheetState.value = false
                },
                sheetContent = {
                    RegisterErrorSheetContent(registerError, registerErrorSheetState)
                }
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing4))
        // The text, color, style and test tag of this line all come from the constructor, so the
        // caller decides what the line shows.
        Text(
            text = text,
            color = color,
            style = style,
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing16)
                .testTag(testTag)
        )
        Spacer(FieldSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
        // The lambdas are passed by position, the terms handler first and the privacy handler
        // second. Each sends its click and screen-tracking analytics before forwarding the url and
        // title to onLinkClick.
        AnnotatedTermsAndPrivacyPolicy(
            { url, title ->
                RegisterAnalytics.termsOfServiceClick()
                RegisterAnalytics.trackTermsOfServiceScreen()
                onLinkClick(url, title)
            },
            { url, title ->
                RegisterAnalytics.privacyPolicyClick()
                RegisterAnalytics.trackPrivacyPolicyScreen()
                onLinkClick(url, title)
            }
        )
        // The closing section gap leaves space below the links at the end of the item.
        Spacer(SectionSpacing.modifier(AarpTheme, currentComposer, 6, Modifier))
    }
}
