/*
 * Wraps a caller-supplied text field and a dropdown of Places autocomplete predictions in an
 * ExposedDropdownMenuBox. AddressPredictionField builds an accessibility modifier and hands it to
 * the textField lambda, then renders AddressPredictionDropDown under it. The dropdown draws one
 * row per prediction with AddressPredictionText. The caller owns the expanded state: the box
 * forwards toggles through onExpandedChange and the popup forwards dismissal through
 * onDismissRequest. Tapping a row and running the matching accessibility action on the field both
 * call onPredictionClick with the same prediction.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.PopupProperties

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics
import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * Address search field that shows a dropdown of [predictions] below the input.
 *
 * ## Accessibility
 * - While the dropdown is expanded and has results, the text field is an assertive live region
 *   whose content description announces the number of suggestions.
 * - Each prediction is also exposed as a custom accessibility action on the text field.
 * - Each prediction row merges its descendants under a single content description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressPredictionField(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit = {},
    predictions: List<AutocompletePrediction>,
    onPredictionClick: (AutocompletePrediction) -> Unit,
    onDismissRequest: () -> Unit = {},
    textField: @Composable (Modifier) -> Unit,
) {
    // count is passed both as the plural quantity and as the format argument, so the chosen plural
    // form and the number it shows always match.
    val count = predictions.size
    val contentDescription = pluralStringResource(
        R.plurals.cd_address_suggestions,
        count,
        count,
    )

    // Semantics are attached only while the menu is open and has at least one prediction.
    // Otherwise the field gets a plain Modifier, with no live region and no custom actions.
    val textFieldModifier = if (expanded && predictions.isNotEmpty()) {
        Modifier.semantics {
            applyPredictionSemantics(
                role = contentDescription,
                predictions = predictions,
                onPredictionClick = onPredictionClick,
            )
        }
    } else {
        Modifier
    }

    // The caller's modifier goes on the box, not the field. The textField lambda must apply the
    // modifier it receives, or the suggestion semantics are lost.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
    ) {
        textField(textFieldModifier)

        // exposedDropdownSize sizes the menu to the anchor's width, so the dropdown lines up under
        // the field.
        AddressPredictionDropDown(
            modifier = Modifier.exposedDropdownSize(),
            expanded = expanded,
            predictions = predictions,
            onPredictionClick = onPredictionClick,
            onDismissRequest = onDismissRequest,
        )
    }
}

@Composable
private fun AddressPredictionDropDown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    predictions: List<AutocompletePrediction>,
    onPredictionClick: (AutocompletePrediction) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // focusable = false leaves focus on the text field, so typing can continue while the popup is
    // showing. Taps outside the popup reach onDismissRequest.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        properties = PopupProperties(
            focusable = false,
            dismissOnClickOutside = true,
        ),
        containerColor = AarpTheme.color.primaryWhite,
    ) {
        predictions.forEachIndexed { index, prediction ->
            val primary = prediction.getPrimaryText(null).toString()
            val secondary = prediction.getSecondaryText(null).toString()
            // The position is 1-based: the second of three predictions formats as 2 and 3.
            val itemRole = stringResource(
                R.string.cd_address_suggestion_item,
                index + 1,
                predictions.size,
                primary,
                secondary,
            )
            // A divider is drawn under every row except the last. With three predictions, dividers
            // appear under index 0 and index 1 only.
            DropdownMenuItem(
                text = {
                    AddressPredictionText(
                        modifier = Modifier.clearSemantics(),
                        prediction = prediction,
                        showDivider = index != predictions.lastIndex,
                    )
                },
                onClick = { onPredictionClick(prediction) },
                modifier = Modifier.semantics(mergeDescendants = true) {
                    // mergeDescendants makes the row a single node announced by itemRole, rather
                    // than by its separate texts and icon.
                    contentDescription = itemRole
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.LocationOn,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}

@Composable
private fun AddressPredictionText(
    modifier: Modifier = Modifier,
    prediction: AutocompletePrediction,
    showDivider: Boolean = false
) {
    // The top padding on the primary text and the bottom padding on the secondary text frame the
    // pair, so the divider falls at the row's bottom edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = prediction.getPrimaryText(null).toString(),
            modifier = Modifier.padding(
                top = AarpTheme.spacing.spacing12,
            ),
            style = AarpTheme.typography.bodyBold,
            color = AarpTheme.color.primaryDeepInk,
        )

        Text(
            text = prediction.getSecondaryText(null).toString(),
            modifier = Modifier.padding(
                bottom = AarpTheme.spacing.spacing12,
            ),
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.color.primaryPebble,
        )

        // showDivider defaults to false, so a standalone call draws no divider.
        if (showDivider) {
            AarpHorizontalDivider()
        }
    }
}

// Announces the suggestion count and exposes every prediction as a custom action.
private fun SemanticsPropertyReceiver.applyPredictionSemantics(
    role: String,
    predictions: List<AutocompletePrediction>,
    onPredictionClick: (AutocompletePrediction) -> Unit,
) {
    // Assertive live region: when the description changes, for example to a new count, the change
    // is announced immediately.
    liveRegion = LiveRegionMode.Assertive
    contentDescription = role
    // Builds one action per prediction, in list order, labelled "primary, secondary". Each action
    // returns true to report that it was handled.
    customActions = predictions.map { prediction ->
        val primary = prediction.getPrimaryText(null).toString()
        val secondary = prediction.getSecondaryText(null).toString()
        CustomAccessibilityAction(
            label = "$primary, $secondary",
            action = { onPredictionClick(prediction); true },
        )
    }
}
