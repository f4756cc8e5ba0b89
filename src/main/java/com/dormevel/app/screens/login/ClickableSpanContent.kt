/*
 * Shows the password-less login warning text with its highlighted phrase made tappable and tagged
 * with LOGIN_WITHOUT_PASSWORD for tests, so a tap on that phrase calls onClick.
 */
package com.dormevel.app.screens.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.ClickableSpanText

@Composable
internal fun ClickableSpanContent(
    onClick: () -> Unit
) = ClickableSpanText(
    fullText = stringResource(R.string.password_less_login_warning_msg),
    clickableText = stringResource(R.string.password_less_login_highlight_text),
    clickableTextTag = LoginScreenTestTag.Button.LOGIN_WITHOUT_PASSWORD,
    onClickableTextClick = { onClick() }
)
