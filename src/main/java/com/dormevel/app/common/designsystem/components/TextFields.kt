/*
 * Builds the text-input components of the design system: a Material TextField wrapper, email and
 * password fields that host inflated EditText views through AndroidView, a pill-shaped search
 * field, and the animated error, success and warning lines around them. Each full field stacks the
 * error statement and success statement above the input and the error message below it. Label
 * color, label size and border color come from isError, isEnabled, the remembered hasFocus state
 * and whether text is empty. Text belongs to the caller: it comes in as text and edits go out
 * through onTextChange. A reportAllFocusChanges flag chooses between forwarding every focus change
 * and forwarding only a loss of focus.
 */
package com.dormevel.app.common.designsystem.components

import android.annotation.SuppressLint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doOnTextChanged
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.componentTestTag.ComponentsTestTag
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.SearchFieldBackgroundColor
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.ComposeElementType
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.bcTracker

/**
 * Content descriptions for the password visibility icon; the one used is picked at each
 * recomposition from passwordIsVisible in AarpPasswordFieldWithAutoFill.
 */
const val showPasswordDescription = "Show password"
const val hidePasswordDescription = "Hide password"

/**
 * Shows errorMessage below a field only while isError is true and the message is non-empty, so
 * isError = true with an empty message shows nothing. It fades and expands in, then shrinks and
 * fades out, so the field below does not jump.
 */
@Composable
fun TextFieldErrorMsg(
    isError: Boolean,
    errorMessage: String,
    testTag: String = ""
) = AnimatedVisibility(
    visible = isError && errorMessage.isNotEmpty(),
    enter = fadeIn().plus(expandVertically()),
    exit = shrinkVertically().plus(fadeOut())
) {
    // The full-width box lets the message start at the field's left edge, while spacing16
    // horizontal padding indents it to line up with the field's inner text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AarpTheme.spacing.spacing4),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = errorMessage,
            color = AarpTheme.color.primaryAarpRed,
            style = AarpTheme.typography.subHeadlineBold,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = AarpTheme.spacing.spacing16)
                .testTag(testTag),
            textAlign = TextAlign.Start
        )
    }
}


/**
 * Animated error statement with an error icon, shown while [errorMsg] is not empty.
 */
@Composable
fun TextFieldErrorStatement(
    errorMsg: String,
    testTag: String = ""
) = AnimatedVisibility(
    visible = (errorMsg.isNotEmpty()),
    enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
    exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Bottom))
) {
    // The trailing spacer sits inside the animated content, so the gap to the field below grows
    // and collapses together with the statement.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon and the text are top-aligned, so a wrapped message keeps the icon beside
            // its first line.
            ErrorIcon()
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing4))
            Text(
                text = errorMsg,
                color = AarpTheme.color.primaryAarpRed,
                style = AarpTheme.typography.subHeadlineBold,
                modifier = Modifier.testTag(testTag)
            )
        }
        // This spacing8 gap belongs to the statement, not to the field, and is absent while
        // errorMsg is empty.
        Spacer(Modifier.height(AarpTheme.spacing.spacing8))

    }
}

/**
 * Success statements can be displayed to communicate a field has been successfully entered.
 */
@Composable
fun TextFieldSuccessStatement(
    confirmationMsg: String,
    testTag: String = ""
) = AnimatedVisibility(
    visible = confirmationMsg.isNotEmpty(),
    enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
    exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Bottom))
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The check icon is tinted with the same green as the message, so the two read as one
            // success cue.
            AarpIcon.DrawableResourceIcon(R.drawable.ic_correct_green).invoke(
                modifier = Modifier
                    .size(AarpTheme.spacing.spacing24)
                    .testTag(ComponentsTestTag.Icon.SUCCESS),
                color = AarpTheme.color.successAccessibleGreen
            )
            Spacer(Modifier.width(AarpTheme.spacing.spacing4))
            Text(
                text = confirmationMsg,
                color = AarpTheme.color.successAccessibleGreen,
                style = AarpTheme.typography.subHeadlineBold,
                modifier = Modifier.testTag(testTag)
            )
        }
        Spacer(Modifier.height(AarpTheme.spacing.spacing8))

    }
}


/**
 * Animated warning statement with an optionally clickable text and extra content below it.
 */
@Composable
fun TextFieldWarningStatement(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable () -> Unit,
    text: String = "",
    onClick: (() -> Unit)? = null
) = AnimatedVisibility(
    visible = visible,
    enter = fadeIn().plus(expandVertically(expandFrom = Alignment.Top)),
    exit = fadeOut().plus(shrinkVertically(shrinkTowards = Alignment.Bottom))
) {
    // Unlike the error and success statements, visibility comes from the explicit visible flag
    // rather than from text emptiness, so visible = true with an empty text still shows the icon
    // and the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AarpTheme.spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AarpIcon.DrawableResourceIcon(R.drawable.ic_error).invoke(
            modifier = Modifier
                .size(AarpTheme.spacing.spacing24)
                .testTag(ComponentsTestTag.Icon.WARNING),
            color = AarpTheme.color.primaryAarpRed
        )

        Spacer(
            modifier = Modifier.width(AarpTheme.spacing.spacing4)
        )

        // weight(1f) gives this column the width left after the icon and spacer, so long text
        // wraps instead of pushing the row wider. Merging descendants lets a screen reader read
        // the text and content as one node.
        Column(
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // A null onClick gives plain text. Otherwise the text is underlined, and ClickableText
            // calls onClick for a tap at any character offset.
            when (onClick) {
                null -> {
                    Text(
                        text = text,
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.calloutBold
                    )
                }
                else -> {
                    ClickableText(
                        text = AnnotatedString(text),
                        onClick = { onClick() },
                        style = AarpTheme.typography.calloutBold.copy(
                            color = AarpTheme.color.primaryDeepInk,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
            // Caller content is drawn under the text, inside the same merged and weighted column.
            content()
        }
    }
}

/**
 * Wraps a Material3 TextField in a rounded, bordered shape, with statements above and an error
 * message below. The default trailingIcon shows ErrorIcon only when isError is true, some error
 * text is set and the field holds text. Passing null leaves the trailing slot empty, and passing
 * another lambda replaces that rule.
 */
@Composable
fun AarpTextField(
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    text: String,
    isError: Boolean = false,
    label: String = "",
    placeholder: String = "",
    /**
     * Full text message to provide any contextual error message. Not
     * supposed to contain the error statement.
     */
    errorMessage: String = "",
    /**
     * This optional error statement describes why a field has an error.
     */
    errorStatement: String = "",
    successStatement: String = "",
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isEnabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    onTextChange: (String) -> Unit = {},
    reportAllFocusChanges: Boolean = true,
    onFocusChange: (Boolean) -> Unit = { _ -> },
    trailingIcon: @Composable (() -> Unit)? = {
        if (isError && (errorMessage.isNotEmpty() || errorStatement.isNotEmpty()) && text.isNotEmpty()) {
            ErrorIcon()
        }
    }
) {
    val focusRequester = remember { FocusRequester() }
    // Holds the last focus state seen by onFocusEvent. It sets the label size and is compared
    // against the new event to detect a loss of focus.
    val hasFocus = remember { mutableStateOf(false) }
    // The label is red on error. Because the label Text sets this color itself, it overrides the
    // label colors given to TextFieldDefaults.colors, so an unfocused field in error still shows a
    // red label.
    val labelColor = if (!isError) {
        AarpTheme.color.primaryPebble
    } else {
        AarpTheme.color.primaryAarpRed
    }
    // The label uses the larger body style only when the field is unfocused and empty, which is
    // its resting position. An unfocused field holding "abc" uses caption1Bold.
    val labelTextStyle = if (!hasFocus.value && text.isEmpty()) {
        AarpTheme.typography.body
    } else {
        AarpTheme.typography.caption1Bold
    }
    // Branch order matters: disabled is checked before error, so a disabled field with isError =
    // true gets the off-white border, not red.
    val borderColor = when {
        !isEnabled -> AarpTheme.color.secondaryOffWhite
        !isError -> AarpTheme.color.accessibleGray2
        else -> AarpTheme.color.primaryAarpRed
    }
    // All tags are derived from label, so two fields with the same label on one screen get
    // identical tags.
    val testTag = TestTagUtils.TextField
    val errorMsgTestTag = testTag.createErrorMsgTestTag(label)
    val errorStatementTestTag = testTag.createErrorStatementTestTag(label)
    val sucessStatementTestTag = testTag.createSuccessStatementTestTag(label)

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Error statement */
        TextFieldErrorStatement(errorStatement, errorStatementTestTag)

        /** Success statement */
        TextFieldSuccessStatement(successStatement, sucessStatementTestTag)

        // Container and indicator colors are transparent, which hides the Material fill and
        // underline. The clipped shape and drawn border are then the only outline, and a disabled
        // field is filled off-white instead.
        TextField(
            value = text,
            onValueChange = { onTextChange(it) },
            modifier = fieldModifier
                .bcTracker(ComposeElementType.TextField, testTag.createLabelTestTag(label), text)
                .fillMaxWidth()
                .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                .border(
                    BorderStroke(AarpTheme.spacing.spacing1, borderColor),
                    RoundedCornerShape(AarpTheme.spacing.spacing8)
                )
                .focusRequester(focusRequester)
                .onFocusEvent {
                    // With reportAllFocusChanges, every focus event forwards isFocused. Otherwise
                    // only a change from focused to unfocused is forwarded.
                    when (reportAllFocusChanges) {
                        true -> onFocusChange(it.isFocused)
                        false -> {
                            when {
                                // This check reads hasFocus before it is overwritten below, so it
                                // compares the previous state with the new one. Focused then
                                // unfocused reports false once, while unfocused then focused
                                // reports nothing.
                                hasFocus.value && !it.hasFocus -> onFocusChange(it.hasFocus)
                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                    }
                    // Stored after the callback so that the next event compares against this one.
                    // Moving it earlier would stop the focus-loss check from ever matching.
                    hasFocus.value = it.hasFocus
                }
                .testTag(testTag.createTestTag(label)),
            enabled = isEnabled,
            readOnly = readOnly,
            placeholder = {
                Text(text = placeholder)
            },
            label = {
                Text(
                    text = label,
                    color = labelColor,
                    modifier = Modifier.testTag(
                        testTag.createLabelTestTag(label)
                    ),
                    softWrap = false,
                    style = labelTextStyle,
                    minLines = 1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            },
            trailingIcon = { trailingIcon?.invoke() },
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                imeAction = imeAction,
                keyboardType = keyboardType,
                capitalization = keyboardCapitalization
            ),
            keyboardActions = keyboardActions,
            maxLines = 1,
            interactionSource = remember { MutableInteractionSource() },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = AarpTheme.color.secondaryOffWhite,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedLabelColor = labelColor,
                unfocusedLabelColor = AarpTheme.color.primaryPebble,
                disabledLabelColor = AarpTheme.color.primaryPebble
            )
        )

        /** Error message */
        TextFieldErrorMsg(isError, errorMessage, errorMsgTestTag)
    }
}

/**
 * Hosts an AppCompatEditText inflated from layout_email_text_field inside AndroidView, so the View
 * can carry the "emailAddress" autofill hint. The label is drawn as a separate Text above the
 * editor when showHint is true, and is otherwise shown as the EditText hint. Inflating with a null
 * root is why the InflateParams lint is suppressed.
 */
@SuppressLint("InflateParams")
@Composable
fun AarpEmailFieldWithAutoFill(
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    text: String,
    isError: Boolean = false,
    label: String = "",
    /**
     * Full text message to provide any contextual error message. Not
     * supposed to contain the error statement.
     */
    errorMessage: String = "",
    /**
     * This optional error statement describes why a field has an error.
     */
    errorStatement: String = "",
    successStatement: String = "",
    isEnabled: Boolean = true,
    onTextChange: (String) -> Unit = {},
    reportAllFocusChanges: Boolean = true,
    onFocusChange: (Boolean) -> Unit = { _ -> }
) {
    val hasFocus = remember { mutableStateOf(false) }
    // Decides whether the label is drawn as a floating Text above the editor. Text changes and the
    // update block both set it.
    val showHint = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val labelColor = if (!isError) {
        AarpTheme.color.primaryPebble
    } else {
        AarpTheme.color.primaryAarpRed
    }
    val labelTextStyle = if (!hasFocus.value && text.isEmpty()) {
        AarpTheme.typography.body
    } else {
        AarpTheme.typography.caption1Bold
    }
    val borderColor = when {
        !isEnabled -> AarpTheme.color.secondaryOffWhite
        !isError -> AarpTheme.color.accessibleGray2
        else -> AarpTheme.color.primaryAarpRed
    }
    val testTag = TestTagUtils.TextField
    val errorMsgTestTag = testTag.createErrorMsgTestTag(label)
    val errorStatementTestTag = testTag.createErrorStatementTestTag(label)
    val successStatementTestTag = testTag.createSuccessStatementTestTag(label)

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Error statement */
        TextFieldErrorStatement(errorStatement, errorStatementTestTag)

        /** Success statement */
        TextFieldSuccessStatement(successStatement, successStatementTestTag)

        // This bordered, clipped row plays the role of the TextField decoration, framing both the
        // editor column and the optional error icon.
        Row(
            modifier = fieldModifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                .border(
                    width = AarpTheme.spacing.spacing1,
                    color = borderColor,
                    shape = RoundedCornerShape(AarpTheme.spacing.spacing8)
                )
                .padding(start = AarpTheme.spacing.spacing16)
                .testTag(testTag.createTestTag(label)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Vertical padding drops from spacing16 to spacing12 while the floating label is
            // shown, which partly offsets the extra line of height.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        vertical = if (showHint.value) {
                            AarpTheme.spacing.spacing12
                        } else AarpTheme.spacing.spacing16
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showHint.value) {
                    Text(
                        text = label,
                        modifier = Modifier
                            .wrapContentWidth()
                            .testTag(
                                testTag.createLabelTestTag(label)
                            ),
                        softWrap = false,
                        color = labelColor,
                        style = labelTextStyle,
                        minLines = 1,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The theme color is converted to an ARGB Int here, in composition, because the
                // factory is not composable and the View API takes an Int.
                val textColor = AarpTheme.color.primaryDeepInk.toArgb()
                // The factory runs once per view instance, so isEnabled, text, label and the
                // callbacks it captures are applied only at creation. After that the EditText
                // keeps its own text and reports edits through onTextChange. The update block runs
                // after the factory and again when the state it reads changes.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .focusRequester(focusRequester),
                    factory = { context ->
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.layout_email_text_field, null)
                        val editText = view.findViewById<AppCompatEditText>(R.id.et_email_field)!!
                        editText.apply {
                            this.isEnabled = isEnabled
                            // The initial text is set before the change listener is added, so it
                            // does not echo back through onTextChange.
                            setText(text)
                            tag = testTag.createTestTag(label)
                            setTextColor(textColor)

                            setTextAppearance(context, R.style.CustomTextStyle)
                            // Each edit is pushed to the caller and toggles the floating label:
                            // typing "a" sets showHint to true, and deleting back to empty sets it
                            // to false.
                            doOnTextChanged { changedText, _, _, _ ->
                                onTextChange(changedText.toString())
                                showHint.value = !changedText.isNullOrEmpty()
                            }
                            // Same reporting rule as in AarpTextField, but driven by the View's
                            // own focus. hasFocus is updated last so the focus-loss check sees the
                            // previous value.
                            setOnFocusChangeListener { _, hasFocused ->
                                when (reportAllFocusChanges) {
                                    true -> onFocusChange(hasFocused)
                                    false -> {
                                        when {
                                            hasFocus.value && !hasFocused -> {
                                                onFocusChange(hasFocused)
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                hasFocus.value = hasFocused
                            }
                        }
                        editText
                    },
                    update = { editText ->
                        if (hasFocus.value) {
                            // While focused, the hint is cleared and the label appears above the
                            // editor instead, so the two never show at once. When unfocused, the
                            // hint returns and the floating label is hidden only if the caller's
                            // text is empty.
                            editText.hint = ""
                            showHint.value = true
                        } else {
                            editText.hint = label
                            if (text.isEmpty()) {
                                showHint.value = false
                            }
                        }
                        editText.setHintTextColor(labelColor.toArgb())
                        editText.setAutofillHints("emailAddress")
                    }
                )
            }
            // Same rule as AarpTextField's default trailing icon: error flag, some error text and
            // a non-empty field are all required.
            if (isError && (errorMessage.isNotEmpty() || errorStatement.isNotEmpty()) &&
                text.isNotEmpty()
            ) {
                ErrorIcon(
                    Modifier
                        .padding(AarpTheme.spacing.spacing16)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        /** Error message */
        TextFieldErrorMsg(isError, errorMessage, errorMsgTestTag)
    }
}

/**
 * Same structure as the email field, but hosts a SecureEditText from layout_password_text_field
 * and adds a show/hide toggle. The toggle's state is applied to the view as a transformation
 * method in the update block.
 */
@SuppressLint("InflateParams")
@Composable
fun AarpPasswordFieldWithAutoFill(
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier,
    text: String,
    isError: Boolean = false,
    label: String = "",
    /**
     * Full text message to provide any contextual error message. Not
     * supposed to contain the error statement.
     */
    errorMessage: String = "",
    /**
     * This optional error statement describes why a field has an error.
     */
    errorStatement: String = "",
    successStatement: String = "",
    isEnabled: Boolean = true,
    onTextChange: (String) -> Unit = {},
    reportAllFocusChanges: Boolean = true,
    disableCutCopyShare: Boolean = false,
    onFocusChange: (Boolean) -> Unit = { _ -> }
) {
    val hasFocus = remember { mutableStateOf(false) }
    val showHint = remember { mutableStateOf(false) }
    // Starts false, so the password is masked at first. The icon button flips it, and the update
    // block applies the matching transformation.
    val passwordIsVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val labelColor = if (!isError) {
        AarpTheme.color.primaryPebble
    } else {
        AarpTheme.color.primaryAarpRed
    }
    val labelTextStyle = if (!hasFocus.value && text.isEmpty()) {
        AarpTheme.typography.body
    } else {
        AarpTheme.typography.caption1Bold
    }
    val borderColor = when {
        !isEnabled -> AarpTheme.color.secondaryOffWhite
        !isError -> AarpTheme.color.accessibleGray2
        else -> AarpTheme.color.primaryAarpRed
    }
    val testTag = TestTagUtils.TextField
    val errorMsgTestTag = testTag.createErrorMsgTestTag(label)
    val errorStatementTestTag = testTag.createErrorStatementTestTag(label)
    val successStatementTestTag = testTag.createSuccessStatementTestTag(label)
    val textColor = AarpTheme.color.primaryDeepInk.toArgb()

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Error statement */
        TextFieldErrorStatement(errorStatement, errorStatementTestTag)

        /** Success statement */
        TextFieldSuccessStatement(successStatement, successStatementTestTag)

        // This row frames the editor and the toggle button, using spacing4 padding at top and
        // bottom.
        Row(
            modifier = fieldModifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
                .border(
                    width = AarpTheme.spacing.spacing1,
                    color = borderColor,
                    shape = RoundedCornerShape(AarpTheme.spacing.spacing8)
                )
                .padding(
                    start = AarpTheme.spacing.spacing16,
                    top = AarpTheme.spacing.spacing4,
                    bottom = AarpTheme.spacing.spacing4
                )
                .testTag(testTag.createTestTag(label)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showHint.value) {
                    Text(
                        text = label,
                        modifier = Modifier.testTag(
                            testTag.createLabelTestTag(label)
                        ),
                        softWrap = false,
                        color = labelColor,
                        style = labelTextStyle,
                        minLines = 1,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                AndroidView(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth(0.8f),
                    factory = { context ->
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.layout_password_text_field, null)
                        val editText = view.findViewById<SecureEditText>(R.id.et_password_field)!!
                        editText.apply {
                            this.isEnabled = isEnabled
                            setText(text)
                            tag = testTag.createTestTag(label)
                            setTextColor(textColor)
                            setTextAppearance(context, R.style.CustomTextStyle)
                            // Both calls run only in the factory, so a later change of
                            // disableCutCopyShare is not passed to the view by this code.
                            setDisableCutCopyShare(disableCutCopyShare)
                            applyDisableCutCopy()
                            // Same edit handling as the email field: the caller gets the new text
                            // and the floating label follows emptiness.
                            doOnTextChanged { changedText, _, _, _ ->
                                onTextChange(changedText.toString())
                                showHint.value = !changedText.isNullOrEmpty()
                            }
                            // Same focus reporting rule as the other fields, with hasFocus written
                            // after the check.
                            setOnFocusChangeListener { _, hasFocused ->
                                when (reportAllFocusChanges) {
                                    true -> onFocusChange(hasFocused)
                                    false -> {
                                        when {
                                            hasFocus.value && !hasFocused -> {
                                                onFocusChange(hasFocused)
                                            }
                                            else -> {
                                                // Do nothing
                                            }
                                        }
                                    }
                                }
                                hasFocus.value = hasFocused
                            }
                        }
                        editText
                    },
                    update = { editText ->
                        if (hasFocus.value) {
                            editText.hint = ""
                            showHint.value = true
                        } else {
                            editText.hint = label
                            // Unlike the email field, an unfocused field sets showHint straight
                            // from text emptiness, so it can turn the label on as well as off.
                            showHint.value = text.isNotEmpty()
                        }
                        editText.setHintTextColor(labelColor.toArgb())
                        val start: Int = editText.selectionStart
                        when {
                            passwordIsVisible.value -> {
                                // Shows the characters as typed, while the password method below
                                // masks them.
                                editText.transformationMethod = HideReturnsTransformationMethod
                                    .getInstance()
                            }
                            else -> {
                                editText.transformationMethod = PasswordTransformationMethod
                                    .getInstance()
                            }
                        }
                        editText.setSelection(start.coerceAtMost(text.length))
                    }
                )
            }

            // The icon and its test tag are chosen from the same flag, so they always change
            // together.
            val visibilityIcon = when {
                passwordIsVisible.value -> R.drawable.ic_visibility_on
                else -> R.drawable.ic_visibility_off
            }
            val visibilityIconTestTag = when {
                passwordIsVisible.value -> ComponentsTestTag.Icon.SHOW_PASSWORD
                else -> ComponentsTestTag.Icon.HIDE_PASSWORD
            }
            // The minimum size gives a 48 by 48 touch target. Flipping the state recomposes the
            // field and re-runs the update block, which swaps the transformation.
            IconButton(
                onClick = { passwordIsVisible.value = !passwordIsVisible.value },
                modifier = Modifier
                    .defaultMinSize(AarpTheme.spacing.spacing48, AarpTheme.spacing.spacing48),
                content = {
                    AarpIcon.DrawableResourceIcon(visibilityIcon).invoke(
                        modifier = Modifier
                            .testTag(visibilityIconTestTag)
                            .align(Alignment.CenterVertically)
                            .semantics {
                                // The description follows the same flag as the icon drawable.
                                contentDescription = when {
                                    passwordIsVisible.value -> showPasswordDescription
                                    else -> hidePasswordDescription
                                }
                            },
                        color = AarpTheme.color.primaryPebble
                    )
                }
            )
        }

        /** Error message */
        TextFieldErrorMsg(isError, errorMessage, errorMsgTestTag)
    }
}

/**
 * Search field with a leading icon and a clear icon.
 *
 * @param onQueryChange Will be fired on textField value change.
 * @param query To get search query the textField is referring to.
 * @param onSearch Will be fired on the keyboard search action.
 * @param requester Focus Requester for the TextField.
 * @param source MutableInteractionSource is used to know if the TextField is being pressed.
 * @param label Placeholder shown while the field is empty.
 * @param leadingIcon Icon shown at the start of the TextField.
 * @param isFocused Whether the clear icon may be shown.
 * @param clearField Block for clearing the search field.
 * @param brush Color of the cursor.
 */
@Suppress("LongMethod")
@Composable
fun AarpSearchField(
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    query: String,
    onSearch: (String) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    label: String = "",
    leadingIcon: @Composable () -> Unit,
    isFocused: Boolean = true,
    clearField: () -> Unit = {},
    brush: Brush = SolidColor(AarpTheme.color.primaryAarpRed)
) {
    // The search field's test tag is built from a fixed name, not from label.
    val re = TestTagUtils.createTextTestTag("search_field")
    // Built on BasicTextField with TextFieldDefaults.DecorationBox. Its empty container and zero
    // content padding mean the only fill is the clipped background from the modifier, with the
    // leading icon and text sitting inside the 40-high pill. The search IME action passes the
    // current query to onSearch.
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .fillMaxWidth()
            .testTag(re)
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing28))
            .background(SearchFieldBackgroundColor)
            .height(AarpTheme.spacing.spacing40)
            .focusRequester(requester),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        textStyle = AarpTheme.typography.body.copy(color = AarpTheme.color.primaryDeepInk),
        keyboardActions = KeyboardActions(
            onSearch = { onSearch(query) }
        ),
        singleLine = true,
        interactionSource = source,
        cursorBrush = brush,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = query,
                innerTextField = innerTextField,
                enabled = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = source,
                singleLine = true,
                placeholder = { Text(text = label) },
                leadingIcon = leadingIcon,
                trailingIcon = {
                    if (isFocused) {
                        // The clear icon needs isFocused to be true and, through ClearSearchIcon,
                        // a non-empty query.
                        ClearSearchIcon(query = query, onClick = clearField)
                    }
                },
                contentPadding = PaddingValues(AarpTheme.spacing.spacing0),
                container = {}
            )
        }
    )
}

/**
 * Text with one underlined span that reacts to clicks.
 */
@Composable
fun ClickableSpanText(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableText: String,
    clickableTextTag: String,
    onClickableTextClick: () -> Unit
) {
    // Styles and annotates one span of fullText, and uses the annotation to decide whether a tap
    // lands on that span.
    val annotatedString = buildAnnotatedString {
        // Append the full text
        append(fullText)
        // indexOf finds the first occurrence only. With fullText "Read terms and terms" and
        // clickableText "terms", start is 5 and end is 10, so only the first "terms" is linked.
        val start = fullText.indexOf(clickableText)
        val end = start + clickableText.length

        // Apply style to the clickable text
        addStyle(
            style = SpanStyle(
                color = AarpTheme.color.linksAccessibleBlue,
                textDecoration = TextDecoration.Underline
            ),
            start = start,
            end = end
        )

        // Both the tag and the annotation value are clickableTextTag. The click handler only
        // checks whether the tag is present at the tapped offset.
        addStringAnnotation(
            tag = clickableTextTag,
            annotation = clickableTextTag,
            start = start,
            end = end
        )
    }
    // ClickableText reports the tapped character offset. Asking for annotations over the range
    // offset..offset returns the span covering it, so a tap at offset 7 in the example fires,
    // while a tap at 2 finds nothing and is ignored.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = AarpTheme.typography.subHeadlineBold.copy(
            color = AarpTheme.color.primaryDeepInk
        ),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = clickableTextTag,
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClickableTextClick.invoke()
            }
        }
    )
}

/**
 * A cross icon that scales in while query is non-empty and calls onClick when tapped. The caller's
 * onClick does the actual clearing.
 */
@Composable
fun ClearSearchIcon(
    query: String,
    onClick: () -> Unit
) {
    // Read during composition because stringResource is composable and cannot be called inside the
    // semantics block.
    val searchClear = stringResource(R.string.cd_clear_search)
    AnimatedVisibility(
        visible = query.isNotEmpty(),
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        // The click handler is attached directly to the icon, so the touch area is the icon's own
        // size.
        AarpIcon.DrawableResourceIcon(R.drawable.ic_search_cross).invoke(
            modifier = Modifier
                .semantics {
                    contentDescription = searchClear
                }
                .clickable(onClick = { onClick() })
        )
    }
}
