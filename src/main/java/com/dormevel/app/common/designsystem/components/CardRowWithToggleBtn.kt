/*
 * Draws a white row with rounded corners. The row holds a bold title, an optional description and
 * an `AarpSwitch`, and an inset divider can follow it. The row merges its children's semantics,
 * and each child text and the switch is wrapped in `clearSemantics()`. The row then gets its own
 * spoken description and click label, which `generateCardRowToggleDesc` builds from `checked`.
 * Touch and accessibility both reach the same `onSwitchChanged`. The switch forwards the value it
 * reports, while the accessibility click sends `!checked`. When `enabled` is false, the
 * accessibility action receives null and does nothing.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics

@Composable
fun CardRowWithToggleBtn(
    onSwitchChanged: ((Boolean) -> Unit)? = null,
    checked: Boolean = false,
    text: String,
    description: String = "",
    rowStartRadius: Dp = 0.dp,
    rowEndRadius: Dp = 0.dp,
    verticalSpacing: Dp = AarpTheme.spacing.spacing12,
    showDivider: Boolean = true,
    descriptionSingleLine: Boolean = false,
    descriptionTypography: TextStyle = AarpTheme.typography.footNote,
    descriptionColor: Color = AarpTheme.color.primaryDeepInk,
    enabled: Boolean = true,
) {
    // This is recomputed on every recomposition, so the spoken state and the tap label follow the
    // current `checked` value.
    val (mergedContentDescription, semanticsLabel) = generateCardRowToggleDesc(checked, text, description)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both top corners use `rowStartRadius` and both bottom corners use `rowEndRadius`. The
        // background comes before the padding, so the white shape also covers the 16dp horizontal
        // inset.
        Row(
            modifier =
                Modifier
                    .background(
                        color = AarpTheme.color.primaryWhite,
                        shape = RoundedCornerShape(
                            topStart = rowStartRadius,
                            topEnd = rowStartRadius,
                            bottomStart = rowEndRadius,
                            bottomEnd = rowEndRadius
                        )
                    ).semantics(mergeDescendants = true) { applyToggleSemantics(mergedContentDescription, semanticsLabel, if (enabled) onSwitchChanged else null, checked) }
                    .padding(horizontal = AarpTheme.spacing.spacing16, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` gives the text column all the width the switch leaves free. Long titles
            // therefore wrap or ellipsize instead of pushing the switch off the row.
            Column(
                modifier =
                    Modifier
                        .padding(vertical = verticalSpacing)
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // `descriptionSingleLine` limits this title as well as the description. When it is
                // true, both show one line with an ellipsis. When it is false, both have no line
                // limit and clip.
                Text(
                    modifier =
                        Modifier
                            .testTag(TestTagUtils.createTextTitleTestTag(text))
                            .clearSemantics(),

                    text = text,
                    color = AarpTheme.color.primaryDeepInk,
                    style = AarpTheme.typography.headline.copy(fontWeight = FontWeight.Bold),
                    maxLines = if (descriptionSingleLine) 1 else Int.MAX_VALUE,
                    overflow = if (descriptionSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
                )
                // An empty description drops both the spacer and the text.
                // `generateCardRowToggleDesc` also leaves it out of the spoken description.
                if (description.isNotEmpty()) {
                    Spacer(Modifier.height(AarpTheme.spacing.spacing2))
                    Text(
                        modifier =
                            Modifier
                                .testTag(TestTagUtils.createTextDescriptionTestTag(text))
                                .clearSemantics(),
                        text = description,
                        color = descriptionColor,
                        style = descriptionTypography,
                        maxLines = if (descriptionSingleLine) 1 else Int.MAX_VALUE,
                        overflow = if (descriptionSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
                    )
                }
            }

            // The switch gets its own `enabled` flag and passes the new value it reports straight
            // through to `onSwitchChanged`.
            AarpSwitch(
                modifier =
                    Modifier
                        .padding(vertical = AarpTheme.spacing.spacing8)
                        .padding(start = AarpTheme.spacing.spacing12)
                        .testTag(TestTagUtils.Switch.createSwitchTestTag(text))
                        .clearSemantics(),
                checked = checked,
                enabled = enabled,
                onCheckedChange = { onSwitchValueChanged(onSwitchChanged, it) },
            )
        }
        // The divider starts at spacing16, which lines it up with the row's horizontal padding.
        if (showDivider) {
            AarpHorizontalDivider(
                modifier = Modifier.padding(start = AarpTheme.spacing.spacing16)
            )
        }
    }
}

/**
 * If no callback was given, a switch change is ignored.
 */
private fun onSwitchValueChanged(onSwitchChanged: ((Boolean) -> Unit)?, checked: Boolean) {
    notifyValueChanged(onSwitchChanged, checked)
}

private fun SemanticsPropertyReceiver.applyToggleSemantics(
    mergedContentDescription: String,
    semanticsLabel: String,
    onToggle: ((Boolean) -> Unit)?,
    checked: Boolean,
) {
    contentDescription = mergedContentDescription
    onClick(
        label = semanticsLabel,
        action = { notifyToggle(onToggle, checked) }
    )
}

/**
 * The callback gets the opposite of the current state, so `checked` = true sends false. The
 * function returns true even when `onToggle` is null, which marks the click as handled.
 */
private fun notifyToggle(
    onToggle: ((Boolean) -> Unit)?,
    checked: Boolean,
): Boolean {
    onToggle?.invoke(!checked)
    return true
}

private fun notifyValueChanged(
    onSwitchChanged: ((Boolean) -> Unit)?,
    checked: Boolean,
) {
    onSwitchChanged?.invoke(checked)
}

@Composable
private fun generateCardRowToggleDesc(
    checked: Boolean,
    text: String,
    description: String,
): Pair<String, String> {
    val enabledDisabledValue =
        if (checked) stringResource(R.string.cd_enabled_switch) else stringResource(R.string.cd_disabled_switch)
    // `cd_switch_state` is formatted with the title and the enabled or disabled word.
    // `replaceAarp()` is then applied to the result.
    val mainToggleDesc = stringResource(R.string.cd_switch_state, text, enabledDisabledValue)
    val mergedDescription = StringBuilder(mainToggleDesc.replaceAarp())

    if (description.isNotEmpty()) {
        // A newline separates the state sentence from the description. For example, the state
        // sentence and "Weekly tips" become "<state sentence>\nWeekly tips".
        mergedDescription.append("\n")
        mergedDescription.append(description.replaceAarp())
    }
    val mergedContentDescription = mergedDescription.toString()
    // The label names the action a tap will take, so a checked row reads as tap to disable.
    val semanticsLabel =
        if (checked) stringResource(R.string.cd_tap_to_disable_switch) else stringResource(R.string.cd_tap_to_enable_switch)
    return mergedContentDescription to semanticsLabel
}
