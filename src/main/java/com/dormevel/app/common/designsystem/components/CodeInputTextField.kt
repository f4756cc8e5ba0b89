/*
 * Renders a numeric code-entry field in which one BasicTextField holds the whole code string,
 * while its decoration box draws `length` bordered boxes that each show one character. The caller
 * owns the text: edits go out through onValueChange, and the field shows only the `code` passed
 * back in. CodeInputTextField requests focus once when it enters composition, so the keyboard
 * comes up, and reports every focus change to the caller. An error flag tints all box borders and
 * shows the error text below the boxes.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.evlafen.components.ResetPasswordScreenTestTag
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker

@Composable
// Method to compose the code input text field content when specified parameters
fun CodeInputTextField(
    length: Int,
    code: String,
    isError: Boolean = false,
    statement: String = "",
    errorMessage: String = "",
    errorDescription: String = "",
    onValueChange: (String) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    val focusRequester = FocusRequester()
    val focused: MutableState<Boolean> = remember { mutableStateOf(false) }

    // bring up the keyboard when code text field is shown
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Lay out the columns
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display the statement above the code boxes
        TextFieldErrorStatement(statement, ResetPasswordScreenTestTag.TextField.INVALID_CODE_ERROR_STATEMENT)
        // make the text field focusable and report its focus changes
        val modifierWithExtras = Modifier
            .focusRequester(focusRequester)
            .onFocusEvent { focusState: FocusState ->
                onFocusChange(focusState.hasFocus)
                // hasFocus is true when this node or any child holds focus, and the same value
                // goes both to the caller and to the local state.
                focused.value = focusState.hasFocus
            }
            .align(Alignment.CenterHorizontally)

        // The input is not filtered or trimmed here, and KeyboardType.Number only chooses the
        // keyboard layout without rejecting other characters. Any length limit must come from the
        // caller, because characters past `length` simply have no box to appear in.
        BasicTextField(
            value = code,
            onValueChange = onValueChange,
            modifier = modifierWithExtras,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction
            ),
            keyboardActions = keyboardActions,
            decorationBox = {
                CodeInputDecoration(code, length, isError)
            }
        )

        // Display the error text
        TextFieldErrorMsg(
            isError,
            errorMessage,
            errorDescription
        )
    }
}

@Composable
// Method to compose the single code entry content when specified parameters.
fun CodeEntry(code: String) {
    // The tracker modifier receives the Box element type, the INPUT_CODE tag and the shown
    // character, so every entry box carries the same tag and differs only by its character.
    val modifierWithMeltaTec = Modifier.bcTracker(
        ComposeElementType.Box,
        ResetPasswordScreenTestTag.TextField.INPUT_CODE,
        code
    )
    // Each entry is a fixed spacing60 square with its text centred, independent of the weighted
    // outer box it sits in.
    Box(
        modifier = modifierWithMeltaTec
            .size(AarpTheme.spacing.spacing60)
            .testTag(ResetPasswordScreenTestTag.TextField.INPUT_CODE),
        contentAlignment = Alignment.Center
    ) {
        // Display a code number
        Text(text = code,
            modifier = Modifier.padding(
                horizontal = AarpTheme.spacing.spacing16,
                vertical = AarpTheme.spacing.spacing12
            )
        )
    }
}

@Composable
private fun CodeInputDecoration(
    code: String,
    length: Int,
    isError: Boolean
) {
    // One colour is picked for the whole row, so an error marks every box and not just the wrong
    // digit.
    val color = if(isError) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryPebble
    Row(
        horizontalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        // One box is drawn per slot, so a length of zero or less draws none. For example, with
        // length 6 and code "123", slots 0 to 2 show '1', '2' and '3' and slots 3 to 5 show an
        // empty string. With code "1234567", the seventh digit is never drawn.
        repeat(length) {
            val char = when {
                it < code.length -> code[it].toString()
                else -> ""
            }

            // weight(1f) gives every box an equal share of the row width, with spacing8 gaps
            // between them. The border is drawn on this outer box rather than on the entry.
            Box(
                modifier = Modifier
                    .border(
                        border = BorderStroke(
                            width = AarpTheme.spacing.spacing1,
                            color = color
                        ),
                        shape = RoundedCornerShape(
                            size = AarpTheme.spacing.spacing8
                        )
                    )
                    .weight(
                        weight = 1f
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Empty slots still pass through CodeEntry, so they keep the same size and
                // tracking as filled ones.
                CodeEntry(char)
            }
        }
    }
}
